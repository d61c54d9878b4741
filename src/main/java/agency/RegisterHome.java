package agency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home that creates a Register session for the applicant whose login is given.
 */
public interface RegisterHome extends EJBHome {
    Register create(String name) throws RemoteException, CreateException;
}
