/*
 * Remote view of one applicant's own record, implemented by RegisterBean: getters read the stored
 * fields and skill codes, and updateDetails replaces all of them at once.
 */
package agency;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** An applicant's own details. */
public interface Register extends EJBObject {
    String getLogin() throws RemoteException;

    String getName() throws RemoteException;

    String getEmail() throws RemoteException;

    String getLocation() throws RemoteException;

    String getSummary() throws RemoteException;

    String[] getSkills() throws RemoteException;

    void updateDetails(String name, String email, String location, String summary, String[] skills) throws RemoteException;
}
