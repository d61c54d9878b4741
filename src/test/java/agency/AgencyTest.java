/*
 * Exercises the Agency bean's business methods: adding, updating, reading and removing locations
 * and skills, creating and deleting applicants and customers, and select. Each test reaches the
 * server through agency objects created from AgencyHome. For every kind of record it also checks
 * the failures: a repeated key gives DuplicateException, and a missing key gives
 * NotFoundException.
 */
package agency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Each test keeps to keys of its own, as the tests share one server. */
class AgencyTest {
    /**
     * Each call creates a new session object from the home, so a test can read through a different
     * object from the one that wrote.
     */
    private static Agency agency() throws Exception {
        return ServerProcess.home("AgencyHome", AgencyHome.class).create();
    }

    @Test
    void locations() throws Exception {
        Agency agency = agency();
        agency.addLocation("LHR", "London Heathrow");
        agency.addLocation("MAN", "Manchester");
        agency.updateLocation("MAN", "Manchester Airport");
        agency.removeLocation("LHR");
        // List.copyOf accepts any collection, so the comparison holds whatever collection type
        // getLocations returns. One location was added and one removed, which leaves only MAN.
        assertEquals(List.of("MAN"), List.copyOf(agency.getLocations()));
        // A second, separate agency object sees the updated description, which shows that the data
        // is kept on the server and not in one session object.
        assertEquals("Manchester Airport", agency().getLocationDescription("MAN"));

        assertThrows(DuplicateException.class, () -> agency.addLocation("MAN", "again"));
        // After LHR has been removed, updating it, reading it and removing it again each fail with
        // NotFoundException.
        assertThrows(NotFoundException.class, () -> agency.updateLocation("LHR", "gone"));
        assertThrows(NotFoundException.class, () -> agency.getLocationDescription("LHR"));
        assertThrows(NotFoundException.class, () -> agency.removeLocation("LHR"));
    }

    @Test
    void skills() throws Exception {
        Agency agency = agency();
        agency.addSkill("JAVA", "Java");
        agency.addSkill("SQL", "SQL");
        agency.updateSkill("JAVA", "Java 17");
        agency.removeSkill("SQL");
        assertEquals(List.of("JAVA"), List.copyOf(agency.getSkills()));
        assertEquals("Java 17", agency.getSkillDescription("JAVA"));

        assertThrows(DuplicateException.class, () -> agency.addSkill("JAVA", "again"));
        assertThrows(NotFoundException.class, () -> agency.updateSkill("SQL", "gone"));
        assertThrows(NotFoundException.class, () -> agency.getSkillDescription("SQL"));
        assertThrows(NotFoundException.class, () -> agency.removeSkill("SQL"));
    }

    @Test
    void applicants() throws Exception {
        Agency agency = agency();
        agency.createApplicant("Ann", "applicantA", "ann@example.com");
        agency.createApplicant("Bob", "applicantB", "bob@example.com");
        agency.deleteApplicant("applicantA");
        // The lists are checked with contains and not for equality, because applicants created by
        // other tests share the same server.
        assertTrue(agency().findAllApplicants().contains("applicantB"));
        assertTrue(!agency.findAllApplicants().contains("applicantA"));

        // The duplicate is detected by login alone, even though the email differs.
        assertThrows(DuplicateException.class, () -> agency.createApplicant("Bob", "applicantB", "other"));
        assertThrows(NotFoundException.class, () -> agency.deleteApplicant("applicantA"));
    }

    @Test
    void customers() throws Exception {
        Agency agency = agency();
        agency.createCustomer("Cat", "customerC", "cat@example.com");
        agency.createCustomer("Dan", "customerD", "dan@example.com");
        agency.deleteCustomer("customerC");
        assertTrue(agency().findAllCustomers().contains("customerD"));
        assertTrue(!agency.findAllCustomers().contains("customerC"));

        assertThrows(DuplicateException.class, () -> agency.createCustomer("Dan", "customerD", "other"));
        assertThrows(NotFoundException.class, () -> agency.deleteCustomer("customerC"));
    }

    @Test
    void selectFindsApplicantsByLocationOrSkillOnce() throws Exception {
        Agency agency = agency();
        // Logins with a prefix used only by this test keep its select results apart from
        // applicants created by other tests.
        for (String login : new String[]{"selectA", "selectB", "selectC"}) {
            agency.createApplicant("Name", login, login + "@example.com");
        }
        RegisterHome registers = ServerProcess.home("RegisterHome", RegisterHome.class);
        // updateDetails takes name, email, location, summary and skills. selectC is given WELD as
        // its location, the same code that the other two hold as a skill.
        registers.create("selectA").updateDetails("A", "a@example.com", "EDI", "", new String[]{"WELD"});
        registers.create("selectB").updateDetails("B", "b@example.com", "GLA", "", new String[]{"WELD", "PAINT"});
        registers.create("selectC").updateDetails("C", "c@example.com", "WELD", "", new String[0]);

        assertEquals(List.of("selectA"), agency.select("EDI"));
        // select matches a code against both locations and skills. WELD finds selectA and selectB
        // through their skills and selectC through its location, and each login appears once.
        assertEquals(List.of("selectA", "selectB", "selectC"), agency.select("WELD"));
        assertEquals(List.of(), agency.select("NONE"));

        agency.deleteApplicant("selectB");
        // PAINT belonged only to selectB, so deleting that applicant leaves select with nothing to
        // return.
        assertEquals(List.of(), agency.select("PAINT"));
    }
}
