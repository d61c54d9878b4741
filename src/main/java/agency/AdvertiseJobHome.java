package agency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home that creates an AdvertiseJob session for an existing job, given its reference and customer
 * login.
 */
public interface AdvertiseJobHome extends EJBHome {
    AdvertiseJob create(String ref, String customer) throws RemoteException, CreateException;
}
