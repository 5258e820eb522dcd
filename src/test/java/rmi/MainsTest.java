package rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

// Runs the mains as their own processes, as the README does; the fixed ports keep these one at a time.
public class MainsTest {

	private static Process start(String option, String mainClass, File out) throws IOException {
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", option, "-cp", "target/classes", mainClass)
				.redirectErrorStream(true).redirectOutput(out).start();
	}

	private static String read(File out) throws IOException {
		return Files.readString(out.toPath());
	}

	// waits for the server's prompt, which it prints once the stub is bound
	private static Process startServer(File out) throws Exception {
		Process server = start("-Djava.rmi.server.hostname=127.0.0.1", "rmi.ServerMain", out);
		long deadline = System.currentTimeMillis() + 20000;
		while (server.isAlive() && !read(out).contains("> ") && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		String printed = read(out);
		boolean bound = printed.contains("Server stub bound in registry at port 8888\n");
		// no test's finally holds it yet, so it is ended here if it did not come up
		if (!bound) {
			server.destroyForcibly();
		}
		assertTrue(printed, bound);
		return server;
	}

	private static void bye(Process server) throws Exception {
		server.getOutputStream().write("bye\n".getBytes());
		server.getOutputStream().close();
		assertTrue(server.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, server.exitValue());
	}

	private static String runClient() throws Exception {
		File out = File.createTempFile("client", ".out");
		Process client = start("-Djava.security.policy=client.policy", "rmi.ClientMain", out);
		try {
			assertTrue(client.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, client.exitValue());
			return read(out);
		} finally {
			client.destroyForcibly();
		}
	}

	@Test
	public void serverBindsAnswersPingAndQuitsOnBye() throws Exception {
		File out = File.createTempFile("server", ".out");
		Process server = startServer(out);
		try {
			IServer stub = (IServer) LocateRegistry.getRegistry("127.0.0.1", ServerMain.REGISTRY_PORT)
					.lookup(ServerMain.SERVER_NAME);
			assertEquals("ping", stub.ping());
			bye(server);
		} finally {
			server.destroyForcibly();
		}
	}

	@Test
	public void clientChangesCopyAndRemoteObject() throws Exception {
		File out = File.createTempFile("server", ".out");
		Process server = startServer(out);
		try {
			String client = runClient();
			assertTrue(client, client.contains("\nping\n[MyLocalClass 99]\nMyRemoteClass 33\n"));
			bye(server);
			// the copy's 99 never reaches the server; the remote object's 33 does
			assertTrue(read(out), read(out).contains("[MyLocalClass 0][MyRemoteClass 0]\n[MyLocalClass 0][MyRemoteClass 33]\n"));
		} finally {
			server.destroyForcibly();
		}
	}

	@Test
	public void clientReportsRefusedConnectionWithoutServer() throws Exception {
		String client = runClient();
		assertTrue(client, client.contains("java.rmi.ConnectException: Connection refused to host: 127.0.0.1"));
	}
}
