/*
 * Remote int holder; setI through a stub changes the server's object, unlike returned copies.
 */
package rmi.types;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IMyRemoteInterface extends Remote {
	int getI() throws RemoteException;
	
	void setI(int i) throws RemoteException;
}
