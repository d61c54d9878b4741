/*
 * Remote interface of the agency's shared session, implemented by AgencyBean, with a search over
 * applicants. It manages locations keyed by airport code, skills keyed by skill code, and
 * applicant and customer records keyed by login. Add and create methods throw DuplicateException
 * for a known key. Update, remove, delete and description lookups throw NotFoundException for an
 * unknown one.
 */
package agency;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/** The agency's remote interface: locations, skills, applicants, customers and the search over applicants. */
public interface Agency extends EJBObject {
    String getAgencyName() throws RemoteException;

    void addLocation(String locationAirport, String locationName) throws RemoteException, DuplicateException;

    void updateLocation(String locationAirport, String locationName) throws RemoteException, NotFoundException;

    String getLocationDescription(String locationAirport) throws RemoteException, NotFoundException;

    Collection getLocations() throws RemoteException;

    void removeLocation(String locationAirport) throws RemoteException, NotFoundException;

    void addSkill(String skillCode, String skillDescription) throws RemoteException, DuplicateException;

    void updateSkill(String skillCode, String skillDescription) throws RemoteException, NotFoundException;

    String getSkillDescription(String skillCode) throws RemoteException, NotFoundException;

    Collection getSkills() throws RemoteException;

    void removeSkill(String skillCode) throws RemoteException, NotFoundException;

    /**
     * The surname becomes the applicant's login and the contract its email.
     */
    void createApplicant(String applicantName, String applicantSurname, String contract) throws RemoteException, DuplicateException, CreateException;

    Collection findAllApplicants() throws RemoteException;

    void deleteApplicant(String applicantSurname) throws RemoteException, NotFoundException;

    void createCustomer(String customerName, String customerSurname, String contract) throws RemoteException, DuplicateException, CreateException;

    Collection findAllCustomers() throws RemoteException;

    void deleteCustomer(String customerSurname) throws RemoteException, NotFoundException;

    /**
     * Returns the logins of applicants whose location, or one of whose skills, equals the single
     * criteria string.
     */
    List select(String employeeCriteria) throws RemoteException;
}
