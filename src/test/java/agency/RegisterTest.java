/*
 * Checks the applicant-side Register bean. After an applicant is created through Agency, it is
 * opened by login through RegisterHome, its details are read and replaced, and the location and
 * skills it stores feed Agency.select.
 */
package agency;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;

import org.junit.jupiter.api.Test;

class RegisterTest {
    @Test
    void anApplicantReadsAndUpdatesItsDetails() throws Exception {
        Agency agency = ServerProcess.home("AgencyHome", AgencyHome.class).create();
        agency.createApplicant("Eve", "registerE", "eve@example.com");
        RegisterHome home = ServerProcess.home("RegisterHome", RegisterHome.class);
        Register register = home.create("registerE");
        assertEquals("registerE", register.getLogin());
        assertEquals("Eve", register.getName());
        assertEquals("eve@example.com", register.getEmail());
        // A new applicant has a null location but an empty skill array.
        assertNull(register.getLocation());
        assertArrayEquals(new String[0], register.getSkills());

        register.updateDetails("Eva", "eva@example.com", "BRS", "welder", new String[]{"TIG", "MIG"});
        register.updateDetails("Eva", "eva@example.com", "BRS", "welder and fitter", new String[]{"MIG", "FIT"});
        Register again = home.create("registerE");
        assertEquals("Eva", again.getName());
        assertEquals("eva@example.com", again.getEmail());
        assertEquals("BRS", again.getLocation());
        assertEquals("welder and fitter", again.getSummary());
        // The second update replaced the skills, which come back sorted: {"MIG", "FIT"} gives
        // {"FIT", "MIG"}. That is why TIG no longer selects the applicant.
        assertArrayEquals(new String[]{"FIT", "MIG"}, again.getSkills());
        assertEquals(List.of("registerE"), agency.select("BRS"));
        assertEquals(List.of("registerE"), agency.select("FIT"));
        assertEquals(List.of(), agency.select("TIG"));

        // remove unexports only this object. The object opened again on the same login keeps
        // working until the applicant is deleted, and then its calls fail as RemoteException.
        register.remove();
        assertThrows(NoSuchObjectException.class, register::getName);
        agency.deleteApplicant("registerE");
        assertThrows(RemoteException.class, () -> again.updateDetails("Eva", "eva@example.com", "BRS", "welder", new String[0]));
    }

    @Test
    void anUnknownLoginCannotBeOpened() throws Exception {
        RegisterHome home = ServerProcess.home("RegisterHome", RegisterHome.class);
        // A login that no applicant has cannot be opened.
        assertThrows(CreateException.class, () -> home.create("nobody"));
    }
}
