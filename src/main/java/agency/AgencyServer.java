package agency;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.omg.CORBA.ORB;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import container.Container;

/**
 * Starts the back end: the ORB with its name service, the database, and the beans' homes, bound in
 * naming under their interface names. Settings come from the environment: AGENCY_PORT,
 * AGENCY_DB_URL and AGENCY_NAME.
 */
public class AgencyServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        String port = setting("AGENCY_PORT", "1050");
        Database.open(setting("AGENCY_DB_URL", "jdbc:h2:./agencydb/agency"));

        Properties orbSettings = new Properties();
        orbSettings.setProperty("org.omg.CORBA.ORBInitialPort", port);
        orbSettings.setProperty("com.sun.corba.ee.ORBServerPort", port);
        ORB orb = ORB.init(args, orbSettings);
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);

        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        env.put("java.naming.corba.orb", orb);
        Context naming = new InitialContext(env);
        Container container = new Container(orb);
        naming.rebind("AgencyHome", container.deploy(AgencyHome.class, Agency.class, AgencyBean::new));
        naming.rebind("RegisterHome", container.deploy(RegisterHome.class, Register.class, RegisterBean::new));
        naming.rebind("AdvertiseHome", container.deploy(AdvertiseHome.class, Advertise.class, AdvertiseBean::new));
        naming.rebind("AdvertiseJobHome", container.deploy(AdvertiseJobHome.class, AdvertiseJob.class, AdvertiseJobBean::new));

        System.out.println("Agency server ready on port " + port);
        orb.run();
    }

    /** The environment variable's value, or the fallback where it is not set. */
    static String setting(String name, String fallback) {
        String value = System.getenv(name);
        return value != null ? value : fallback;
    }
}
