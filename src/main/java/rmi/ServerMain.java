package rmi;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Scanner;

public class ServerMain {
	
	public static final String SERVER_NAME = "server";
	/**
	 * Both exported objects share this port, which differs from the registry port.
	 */
	public static final int SERVER_PORT = 9999; 
	public static final int REGISTRY_PORT = 8888;

	public static void main(String[] args) {
		
		try {
				// create the server
				Server server = new Server();
				IServer stub = (IServer) UnicastRemoteObject.exportObject(server, SERVER_PORT);
				
				// bind name and server stub in the registry
				Registry registry = LocateRegistry.createRegistry(REGISTRY_PORT);
				// Looks up, by port, the registry created above in this JVM; rebind replaces any
				// earlier binding.
				registry = LocateRegistry.getRegistry(REGISTRY_PORT);
				registry.rebind(SERVER_NAME, stub);
				System.out.println("Server stub bound in registry at port " + REGISTRY_PORT);
				// print that the server is up
				System.out.println("Server running at (localhost) 127.0.0.1:" + SERVER_PORT);
				
				System.out.println("bye to quit ");
				
			
		} catch (Exception e) {
			System.out.println("Server exception: " + e.getMessage());
			e.printStackTrace();
		}
		
		// loop waiting for "bye" instruction to stop the server
		Scanner scanner = new Scanner(System.in);
		// The registry and exported objects live in this JVM, which this loop keeps running until
		// bye.
		while (true){
			System.out.print("> ");
			String cmd = scanner.nextLine();
			if ("bye".equals(cmd)){
				scanner.close();
				// ensure that the program stops
				System.exit(0);
			}
			
		}
		

	}

}
