/*
 * Session bean serving one customer, fixed at creation by login; every later call reads or writes
 * that customer's rows through Database, keyed by the login. ejbCreate must run first, because it
 * rejects logins with no customer row and sets the field that every other method uses. Job
 * creation and removal reuse AgencyBean's add and change helpers, so a duplicate or missing job
 * becomes the declared checked exception.
 */
package agency;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** The Advertise session bean: one customer's own details and jobs. */
public class AdvertiseBean implements SessionBean {
    private String login;

    public void ejbCreate(String login) throws CreateException {
        if (Database.row("SELECT login FROM customer WHERE login = ?", login) == null) {
            throw new CreateException("no customer " + login);
        }
        this.login = login;
    }

    public String getLogin() {
        return login;
    }

    public String getName() {
        return column("name");
    }

    public String getEmail() {
        return column("email");
    }

    /** The address lines, stored one a line; no lines are stored as null. */
    public String[] getAddress() {
        String address = column("address");
        // The limit of -1 keeps trailing empty lines, so a stored "a\n" comes back as two lines,
        // "a" and "".
        return address == null ? new String[0] : address.split("\n", -1);
    }

    public String[] getJobs() {
        return Database.strings("SELECT ref FROM job WHERE customer = ? ORDER BY ref", login).toArray(new String[0]);
    }

    public void updateDetails(String name, String email, String[] address) {
        // A zero row count means the customer row was removed after this session was created, so
        // the failure surfaces as EJBException.
        if (Database.update("UPDATE customer SET name = ?, email = ?, address = ? WHERE login = ?",
                name, email, address.length == 0 ? null : String.join("\n", address), login) == 0) {
            throw new EJBException("no customer " + login);
        }
    }

    public void createJob(String ref) throws DuplicateException {
        AgencyBean.add("job " + ref, "INSERT INTO job (customer, ref) VALUES (?, ?)", login, ref);
    }

    public void deleteJob(String ref) throws NotFoundException {
        AgencyBean.change("job " + ref, "DELETE FROM job WHERE customer = ? AND ref = ?", login, ref);
    }

    private String column(String column) {
        // Column names come only from the fixed names passed by the getters above; the login is
        // bound as a parameter.
        return Database.row("SELECT " + column + " FROM customer WHERE login = ?", login)[0];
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
