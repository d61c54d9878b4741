/*
 * Checks the customer-side beans against the running server. A customer is first created through
 * Agency, then opened by its login with AdvertiseHome, and its jobs are opened with
 * AdvertiseJobHome by job reference plus customer login. The first test covers a customer's
 * details, address and job list. The second covers a job's details and what becomes of every open
 * and new reference once the customer is deleted.
 */
package agency;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;

class AdvertiseTest {
    @Test
    void aCustomerUpdatesItsDetailsAndKeepsJobs() throws Exception {
        Agency agency = ServerProcess.home("AgencyHome", AgencyHome.class).create();
        agency.createCustomer("Fay", "advertiseF", "fay@example.com");
        Advertise advertise = ServerProcess.home("AdvertiseHome", AdvertiseHome.class).create("advertiseF");
        assertEquals("Fay", advertise.getName());
        // A new customer's address reads back as an empty array rather than null, and stays empty
        // after an update that passes an empty array.
        assertArrayEquals(new String[0], advertise.getAddress());
        advertise.updateDetails("Fay", "fay@example.com", new String[0]);
        assertArrayEquals(new String[0], advertise.getAddress());

        advertise.updateDetails("Fay Ltd", "jobs@fay.example.com", new String[]{"1 High Street", "Leeds"});
        advertise.createJob("J1");
        advertise.createJob("J2");
        advertise.deleteJob("J1");
        assertEquals("advertiseF", advertise.getLogin());
        assertEquals("Fay Ltd", advertise.getName());
        assertEquals("jobs@fay.example.com", advertise.getEmail());
        assertArrayEquals(new String[]{"1 High Street", "Leeds"}, advertise.getAddress());
        // J1 was deleted after both jobs were created, so only J2 is left in the list.
        assertArrayEquals(new String[]{"J2"}, advertise.getJobs());

        // Adding an existing job reference fails with DuplicateException, and deleting one that is
        // gone fails with NotFoundException.
        assertThrows(DuplicateException.class, () -> advertise.createJob("J2"));
        assertThrows(NotFoundException.class, () -> advertise.deleteJob("J1"));

        // getEJBHome returns a bare reference that has to be narrowed. Because ServerProcess
        // switches dynamic stubs off, the result is the generated static stub class.
        AdvertiseHome home = (AdvertiseHome) PortableRemoteObject.narrow(advertise.getEJBHome(), AdvertiseHome.class);
        assertInstanceOf(_AdvertiseHome_Stub.class, home);
        // A new object opened by the same login reads the stored name, so the update outlives the
        // object that made it.
        assertEquals("Fay Ltd", home.create("advertiseF").getName());
    }

    @Test
    void aJobUpdatesItsDetailsAndGoesWithItsCustomer() throws Exception {
        Agency agency = ServerProcess.home("AgencyHome", AgencyHome.class).create();
        agency.createCustomer("Gil", "advertiseG", "gil@example.com");
        Advertise advertise = ServerProcess.home("AdvertiseHome", AdvertiseHome.class).create("advertiseG");
        advertise.createJob("J1");
        AdvertiseJobHome jobs = ServerProcess.home("AdvertiseJobHome", AdvertiseJobHome.class);
        AdvertiseJob job = jobs.create("J1", "advertiseG");
        assertInstanceOf(_AdvertiseJob_Stub.class, job);

        job.updateDetails("Welder", "LBA", new String[]{"TIG", "MIG"});
        job.updateDetails("Senior welder", "LBA", new String[]{"TIG", "FIT"});
        // Opening the job again shows that the second update replaced the first one.
        AdvertiseJob again = jobs.create("J1", "advertiseG");
        assertEquals("J1", again.getRef());
        assertEquals("advertiseG", again.getCustomer());
        assertEquals("Senior welder", again.getDescription());
        assertEquals("LBA", again.getLocation());
        // Skills come back sorted, and only from the last update: {"TIG", "FIT"} gives {"FIT",
        // "TIG"}, and MIG from the first update is gone.
        assertArrayEquals(new String[]{"FIT", "TIG"}, again.getSkills());

        // An unknown customer login cannot open the job.
        assertThrows(CreateException.class, () -> jobs.create("J1", "nobody"));
        agency.deleteCustomer("advertiseG");
        // After the customer is deleted, calls on objects already opened fail as RemoteException,
        // and reopening the job or the customer fails with CreateException.
        assertThrows(RemoteException.class, () -> again.updateDetails("Welder", "LBA", new String[0]));
        assertThrows(RemoteException.class, () -> advertise.updateDetails("Gil", "gil@example.com", new String[0]));
        assertThrows(CreateException.class, () -> jobs.create("J1", "advertiseG"));
        assertThrows(CreateException.class, () -> ServerProcess.home("AdvertiseHome", AdvertiseHome.class).create("advertiseG"));
    }
}
