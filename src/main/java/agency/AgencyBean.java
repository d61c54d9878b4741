/*
 * Session bean with no fields, where each Agency operation maps to one SQL statement run through
 * Database. The static helpers add, change and find turn database outcomes into checked
 * exceptions: a rejected insert becomes DuplicateException, and a zero row count or empty result
 * becomes NotFoundException. AdvertiseBean calls add and change for its jobs, so those two are
 * package-visible. Lists come back as ArrayLists of keys, ordered by the key column.
 */
package agency;

import java.util.ArrayList;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** The Agency session bean: the agency's locations, skills, applicants and customers. */
public class AgencyBean implements SessionBean {
    public void ejbCreate() {
    }

    public String getAgencyName() {
        // The name is read from the AGENCY_NAME environment variable on each call and defaults to
        // Job Agency.
        return AgencyServer.setting("AGENCY_NAME", "Job Agency");
    }

    public void addLocation(String locationAirport, String locationName) throws DuplicateException {
        add("location " + locationAirport, "INSERT INTO location (code, name) VALUES (?, ?)", locationAirport, locationName);
    }

    public void updateLocation(String locationAirport, String locationName) throws NotFoundException {
        // Parameters are bound in SQL order, name before code, which reverses the method's
        // argument order.
        change("location " + locationAirport, "UPDATE location SET name = ? WHERE code = ?", locationName, locationAirport);
    }

    public String getLocationDescription(String locationAirport) throws NotFoundException {
        // Returns the name column; an unknown code raises NotFoundException with a message such as
        // "no location XYZ".
        return find("location " + locationAirport, "SELECT name FROM location WHERE code = ?", locationAirport);
    }

    public ArrayList<String> getLocations() {
        // Only the codes are returned, so a name needs a getLocationDescription call per code.
        return Database.strings("SELECT code FROM location ORDER BY code");
    }

    public void removeLocation(String locationAirport) throws NotFoundException {
        change("location " + locationAirport, "DELETE FROM location WHERE code = ?", locationAirport);
    }

    public void addSkill(String skillCode, String skillDescription) throws DuplicateException {
        add("skill " + skillCode, "INSERT INTO skill (code, description) VALUES (?, ?)", skillCode, skillDescription);
    }

    public void updateSkill(String skillCode, String skillDescription) throws NotFoundException {
        change("skill " + skillCode, "UPDATE skill SET description = ? WHERE code = ?", skillDescription, skillCode);
    }

    public String getSkillDescription(String skillCode) throws NotFoundException {
        return find("skill " + skillCode, "SELECT description FROM skill WHERE code = ?", skillCode);
    }

    public ArrayList<String> getSkills() {
        return Database.strings("SELECT code FROM skill ORDER BY code");
    }

    public void removeSkill(String skillCode) throws NotFoundException {
        change("skill " + skillCode, "DELETE FROM skill WHERE code = ?", skillCode);
    }

    /** The surname is the applicant's login, the contract its email. */
    public void createApplicant(String applicantName, String applicantSurname, String contract) throws DuplicateException {
        add("applicant " + applicantSurname, "INSERT INTO applicant (login, name, email) VALUES (?, ?, ?)", applicantSurname, applicantName, contract);
    }

    public ArrayList<String> findAllApplicants() {
        return Database.strings("SELECT login FROM applicant ORDER BY login");
    }

    /** Removes the applicant and, through the schema, its skills. */
    public void deleteApplicant(String applicantSurname) throws NotFoundException {
        change("applicant " + applicantSurname, "DELETE FROM applicant WHERE login = ?", applicantSurname);
    }

    /** The surname is the customer's login, the contract its email. */
    public void createCustomer(String customerName, String customerSurname, String contract) throws DuplicateException {
        add("customer " + customerSurname, "INSERT INTO customer (login, name, email) VALUES (?, ?, ?)", customerSurname, customerName, contract);
    }

    public ArrayList<String> findAllCustomers() {
        return Database.strings("SELECT login FROM customer ORDER BY login");
    }

    /** Removes the customer and, through the schema, its jobs. */
    public void deleteCustomer(String customerSurname) throws NotFoundException {
        change("customer " + customerSurname, "DELETE FROM customer WHERE login = ?", customerSurname);
    }

    /** The logins of the applicants at the location or with the skill that the criteria names. */
    public ArrayList<String> select(String employeeCriteria) {
        // The same criteria value is bound twice, once against the applicant's location and once
        // against skill codes in applicant_skill. An applicant who matches both ways still appears
        // once, since rows come from a single scan of applicant.
        return Database.strings("SELECT login FROM applicant WHERE location = ?"
                + " OR login IN (SELECT login FROM applicant_skill WHERE skill = ?) ORDER BY login",
                employeeCriteria, employeeCriteria);
    }

    static void add(String what, String sql, Object... values) throws DuplicateException {
        // Database.insert returns false only for a unique-key violation; other database failures
        // already surface as EJBException.
        if (!Database.insert(sql, values)) {
            throw new DuplicateException(what + " is known already");
        }
    }

    static void change(String what, String sql, Object... values) throws NotFoundException {
        // A zero row count covers both an UPDATE and a DELETE whose key matches no row.
        if (Database.update(sql, values) == 0) {
            throw new NotFoundException("no " + what);
        }
    }

    private static String find(String what, String sql, String key) throws NotFoundException {
        // Only the first column of the first row is returned, since callers select a single
        // column.
        String[] row = Database.row(sql, key);
        if (row == null) {
            throw new NotFoundException("no " + what);
        }
        return row[0];
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
