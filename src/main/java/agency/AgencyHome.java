package agency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home that creates the agency's Agency session; it takes no arguments.
 */
public interface AgencyHome extends EJBHome {
    Agency create() throws RemoteException, CreateException;
}
