/*
 * Connects to the agency server's naming service over IIOP and looks up the Agency home bound as
 * AgencyHome. It then creates an Agency session and prints the agency's name, so the server must
 * already be running on the same port.
 */
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import agency.Agency;
import agency.AgencyHome;

/** Looks up the Agency home on the started server and prints the agency's name. */
public class AgencyClient {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        // The port comes from AGENCY_PORT, falling back to 1050, which is the same default the
        // server uses.
        env.put(Context.PROVIDER_URL, "iiop://localhost:" + System.getenv().getOrDefault("AGENCY_PORT", "1050"));
        Object ref = new InitialContext(env).lookup("AgencyHome");
        AgencyHome home = (AgencyHome) PortableRemoteObject.narrow(ref, AgencyHome.class);
        Agency agency = home.create();
        System.out.println(agency.getAgencyName());
    }
}
