/*
 * Starts the agency server once per test JVM and looks up its homes for the tests. start takes a
 * free port and launches agency.AgencyServer in a child JVM, passing the port, an H2 in-memory
 * database URL and the agency name through its environment. It then blocks until the child prints
 * its ready line. home calls start before every lookup, and a nonzero port marks the server as
 * already started.
 */
package agency;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * The real server, started once as a child process on a free port with a fresh in-memory database,
 * and the tests' client side on the static stubs.
 */
final class ServerProcess {
    static final String AGENCY_NAME = "Test Agency";
    private static int port;

    private ServerProcess() {
    }

    /**
     * Being synchronized, concurrent first calls start one server and the rest return on the port
     * check.
     */
    private static synchronized void start() throws Exception {
        if (port != 0) {
            return;
        }
        // These properties are set in this JVM before any ORB is made. The second makes narrow
        // return generated static stub classes, which the tests assert.
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "agency.AgencyServer").redirectErrorStream(true);
        builder.environment().put("AGENCY_PORT", String.valueOf(port));
        // Including the port in the database name gives each server run its own in-memory
        // database.
        builder.environment().put("AGENCY_DB_URL", "jdbc:h2:mem:test" + port);
        builder.environment().put("AGENCY_NAME", AGENCY_NAME);
        Process server = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Startup output is echoed until the ready line appears. A null line means the child's
        // output closed first.
        for (String line = output.readLine(); line == null || !line.startsWith("Agency server ready"); line = output.readLine()) {
            if (line == null) {
                throw new IllegalStateException("the server stopped before it was ready");
            }
            System.out.println(line);
        }
        // Output after the ready line is drained on a daemon thread, so the child does not block
        // on a full pipe and the thread does not keep the JVM alive.
        Thread drain = new Thread(() -> output.lines().forEach(System.out::println));
        drain.setDaemon(true);
        drain.start();
    }

    /** Looks the home up by its name through a new naming connection, as a client does. */
    static <T> T home(String name, Class<T> type) throws Exception {
        start();
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        env.put(Context.PROVIDER_URL, "iiop://localhost:" + port);
        return type.cast(PortableRemoteObject.narrow(new InitialContext(env).lookup(name), type));
    }
}
