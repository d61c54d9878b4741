/*
 * Session bean serving one job, keyed by the pair of reference and customer login that ejbCreate
 * sets once that job row is found. Getters read the job row or its skill rows through Database.
 * updateDetails rewrites the job row and its skill rows as one transaction.
 */
package agency;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** The AdvertiseJob session bean: one job of a customer. */
public class AdvertiseJobBean implements SessionBean {
    private String ref;
    private String customer;

    public void ejbCreate(String ref, String customer) throws CreateException {
        if (Database.row("SELECT ref FROM job WHERE customer = ? AND ref = ?", customer, ref) == null) {
            throw new CreateException("no job " + ref + " of customer " + customer);
        }
        this.ref = ref;
        this.customer = customer;
    }

    public String getRef() {
        return ref;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDescription() {
        return column("description");
    }

    public String getLocation() {
        return column("location");
    }

    public String[] getSkills() {
        // Skills come back sorted by skill code, and a job with none gives an empty array.
        return Database.strings("SELECT skill FROM job_skill WHERE customer = ? AND ref = ? ORDER BY skill", customer, ref)
                .toArray(new String[0]);
    }

    /** Stores the details; the skills replace the job's old ones. Fails where the job is gone. */
    public void updateDetails(String description, String location, String[] skills) {
        List<Object[]> statements = new ArrayList<>();
        statements.add(new Object[]{"UPDATE job SET description = ?, location = ? WHERE customer = ? AND ref = ?",
                description, location, customer, ref});
        statements.add(new Object[]{"DELETE FROM job_skill WHERE customer = ? AND ref = ?", customer, ref});
        for (String skill : skills) {
            statements.add(new Object[]{"INSERT INTO job_skill (customer, ref, skill) VALUES (?, ?, ?)", customer, ref, skill});
        }
        // The total sums rows from every statement: an existing job with two old skills and three
        // new ones gives 1 + 2 + 3 = 6. Zero arises only when the UPDATE found no job and no other
        // statement changed anything.
        if (Database.transaction(statements) == 0) {
            throw new EJBException("no job " + ref + " of customer " + customer);
        }
    }

    private String column(String column) {
        // Only the fixed names from the getters reach this concatenation; the keys are bound as
        // parameters.
        return Database.row("SELECT " + column + " FROM job WHERE customer = ? AND ref = ?", customer, ref)[0];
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
