package rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import rmi.types.IMyRemoteInterface;
import rmi.types.MyLocalClass;

//the stub is created from this interface.
//the RMI operations of this type "speak" Remote stuff
public interface IServer extends Remote {
	/**
	 * Every method declares RemoteException because each stub call can fail in transport.
	 */
	String ping() throws RemoteException;
	
	MyLocalClass getByValue() throws RemoteException;
	
	IMyRemoteInterface getByReference() throws RemoteException;
	
	void dumpData() throws RemoteException;
}
