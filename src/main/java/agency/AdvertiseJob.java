/*
 * Remote view of one job, identified by its reference and owning customer; getters read the job's
 * stored fields and skills, and updateDetails replaces them.
 */
package agency;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** One job of a customer. */
public interface AdvertiseJob extends EJBObject {
    String getRef() throws RemoteException;

    String getCustomer() throws RemoteException;

    String getDescription() throws RemoteException;

    String getLocation() throws RemoteException;

    String[] getSkills() throws RemoteException;

    void updateDetails(String description, String location, String[] skills) throws RemoteException;
}
