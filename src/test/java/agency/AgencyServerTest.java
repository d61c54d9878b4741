/*
 * Checks the EJB plumbing the container gives the agency bean. It covers the stub classes returned
 * by lookup, handles and identity, home metadata, the absence of a primary key on session objects,
 * and the two ways of removing an object.
 */
package agency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;

class AgencyServerTest {
    @Test
    void agencyHomeCreatesAnAgencyThatTellsItsName() throws Exception {
        AgencyHome home = ServerProcess.home("AgencyHome", AgencyHome.class);
        // Both the home and the object it creates are the generated static stubs, since
        // ServerProcess switches dynamic stubs off.
        assertInstanceOf(_AgencyHome_Stub.class, home);
        Agency agency = home.create();
        assertInstanceOf(_Agency_Stub.class, agency);
        // The name is the AGENCY_NAME value that ServerProcess passes to the server in its
        // environment.
        assertEquals(ServerProcess.AGENCY_NAME, agency.getAgencyName());
    }

    @Test
    void handlesAndMetaDataLeadBackToTheirObjects() throws Exception {
        AgencyHome home = ServerProcess.home("AgencyHome", AgencyHome.class);
        Agency agency = home.create();
        assertTrue(agency.isIdentical(agency.getHandle().getEJBObject()));
        // Two create calls give two distinct objects, while a handle leads back to the very same
        // object.
        assertTrue(!agency.isIdentical(home.create()));

        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(Agency.class, metaData.getRemoteInterfaceClass());
        assertEquals(AgencyHome.class, metaData.getHomeInterfaceClass());
        // The home has a no-argument create, and from that the metadata reports the bean as a
        // stateless session bean.
        assertTrue(metaData.isSession() && metaData.isStatelessSession());

        // A home handle and an object's getEJBHome both give a reference that, once narrowed,
        // creates working agencies.
        AgencyHome again = (AgencyHome) PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), AgencyHome.class);
        assertEquals(ServerProcess.AGENCY_NAME, again.create().getAgencyName());
        AgencyHome fromObject = (AgencyHome) PortableRemoteObject.narrow(agency.getEJBHome(), AgencyHome.class);
        assertEquals(ServerProcess.AGENCY_NAME, fromObject.create().getAgencyName());
    }

    @Test
    void sessionObjectsHaveNoPrimaryKey() throws Exception {
        AgencyHome home = ServerProcess.home("AgencyHome", AgencyHome.class);
        // Session objects have no key. getPrimaryKey fails as RemoteException, and removal by key
        // fails as RemoveException.
        assertThrows(RemoteException.class, () -> home.create().getPrimaryKey());
        assertThrows(RemoveException.class, () -> home.remove("key"));
    }

    @Test
    void aRemovedObjectAnswersNoMore() throws Exception {
        AgencyHome home = ServerProcess.home("AgencyHome", AgencyHome.class);
        Agency agency = home.create();
        agency.remove();
        // Once removed, whether directly or through the home with a handle, the object is
        // unexported, and later calls get NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, agency::getAgencyName);

        Agency other = home.create();
        home.remove(other.getHandle());
        assertThrows(NoSuchObjectException.class, other::getAgencyName);
    }
}
