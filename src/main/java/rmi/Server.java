package rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import rmi.types.IMyRemoteInterface;
import rmi.types.MyLocalClass;
import rmi.types.MyRemoteClass;

public class Server implements IServer {

	// this is supposed to be saved in the server so a client can change its value
	private IMyRemoteInterface remote;
	// this is supposed to be copyable
	private MyLocalClass local;

	public Server() throws RemoteException {
		super();
		remote = new MyRemoteClass();
		local = new MyLocalClass();
		// Only this field is exported here; the Server itself is exported by ServerMain.
		UnicastRemoteObject.exportObject(remote, ServerMain.SERVER_PORT);
	}

	@Override
	public String ping() {
		return "ping";
	}

	@Override
	public MyLocalClass getByValue() {
		return local;
	}

	@Override
	public IMyRemoteInterface getByReference() {
		// Being exported, it reaches clients as a stub, so their calls change this instance.
		return remote;
	}

	@Override
	public void dumpData() {
		System.out.println(local.toString() + remote.toString());
	}
	
	

}
