/*
 * Session bean serving one applicant whose login is fixed by ejbCreate after it checks that an
 * applicant row exists; the parameter called name is that login. Each getter runs its own query
 * through Database. updateDetails rewrites the applicant row and its skill rows together in one
 * transaction.
 */
package agency;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** The Register session bean: one applicant's own details. */
public class RegisterBean implements SessionBean {
    private String login;

    public void ejbCreate(String name) throws CreateException {
        if (Database.row("SELECT login FROM applicant WHERE login = ?", name) == null) {
            throw new CreateException("no applicant " + name);
        }
        login = name;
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

    public String getLocation() {
        return column("location");
    }

    public String getSummary() {
        return column("summary");
    }

    public String[] getSkills() {
        // Skills come back sorted by skill code, and an applicant with none gives an empty array.
        return Database.strings("SELECT skill FROM applicant_skill WHERE login = ? ORDER BY skill", login).toArray(new String[0]);
    }

    /** Stores the details; the skills replace the applicant's old ones. Fails where the applicant is gone. */
    public void updateDetails(String name, String email, String location, String summary, String[] skills) {
        List<Object[]> statements = new ArrayList<>();
        statements.add(new Object[]{"UPDATE applicant SET name = ?, email = ?, location = ?, summary = ? WHERE login = ?",
                name, email, location, summary, login});
        // Deleting every old skill row first makes the given array the complete new set, so a
        // skill absent from it is dropped.
        statements.add(new Object[]{"DELETE FROM applicant_skill WHERE login = ?", login});
        for (String skill : skills) {
            statements.add(new Object[]{"INSERT INTO applicant_skill (login, skill) VALUES (?, ?)", login, skill});
        }
        // Zero rows across all statements means the UPDATE found no applicant, since an existing
        // applicant always adds at least 1.
        if (Database.transaction(statements) == 0) {
            throw new EJBException("no applicant " + login);
        }
    }

    private String column(String column) {
        return Database.row("SELECT " + column + " FROM applicant WHERE login = ?", login)[0];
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
