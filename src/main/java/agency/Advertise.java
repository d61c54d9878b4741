/*
 * Remote view of one customer's session, served by AdvertiseBean: getters read the customer's
 * stored row and jobs, updateDetails overwrites the details, and createJob and deleteJob add or
 * remove jobs by reference.
 */
package agency;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/** A customer's own details and jobs. */
public interface Advertise extends EJBObject {
    String getLogin() throws RemoteException;

    String getName() throws RemoteException;

    String getEmail() throws RemoteException;

    String[] getAddress() throws RemoteException;

    String[] getJobs() throws RemoteException;

    void updateDetails(String name, String email, String[] address) throws RemoteException;

    /**
     * DuplicateException arises where this customer already has a job with the reference.
     */
    void createJob(String ref) throws RemoteException, DuplicateException, CreateException;

    void deleteJob(String ref) throws RemoteException, NotFoundException;
}
