package agency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home through which clients create an Advertise session for an existing customer's login.
 */
public interface AdvertiseHome extends EJBHome {
    Advertise create(String login) throws RemoteException, CreateException;
}
