/*
 * Part of the stand-in for the J2EE server's EJB container (see Container): the handle of a home,
 * sent by value and holding the home's remote reference.
 */
package container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

public class HomeHandleImpl implements HomeHandle {
    private static final long serialVersionUID = 1L;

    private final EJBHome home;

    public HomeHandleImpl(EJBHome home) {
        this.home = home;
    }

    public EJBHome getEJBHome() throws RemoteException {
        return home;
    }
}
