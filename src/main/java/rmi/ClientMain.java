package rmi;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import rmi.types.IMyRemoteInterface;
import rmi.types.MyLocalClass;

public class ClientMain {

	public static void main(String[] args) {
		// Installed only when absent; its policy must then permit the RMI sockets.
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new SecurityManager());
		}
		try {
			//locate the server's registry
			String serverHostname = "127.0.0.1";
			Registry registry = LocateRegistry.getRegistry(serverHostname, ServerMain.REGISTRY_PORT);

			// get the server stub
			IServer serverStub = (IServer) registry.lookup(ServerMain.SERVER_NAME);
			System.out.println("Got stub from registry " + serverStub);

			// call the remote method "ping" and print the result
			String result = serverStub.ping();
			System.out.println(result);
			
			MyLocalClass lc = serverStub.getByValue();
			lc.setI(99);
			System.out.println(lc.toString());
			serverStub.dumpData();
//			we can see that changes made to a copy of the object are not reflected in the server
			
			IMyRemoteInterface rc = serverStub.getByReference();
			// Runs on the server's exported object, so the server's own instance changes.
			rc.setI(33);
			System.out.println("MyRemoteClass " + rc.getI());
			serverStub.dumpData();
//			we can see that changes made to the remote object are reflected in the server
			
		} catch (RemoteException | NotBoundException e) {
			e.printStackTrace();
		}

	}

}
