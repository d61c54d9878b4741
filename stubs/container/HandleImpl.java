/*
 * Part of the stand-in for the J2EE server's EJB container (see Container): the handle of a bean
 * object, sent by value and holding the object's remote reference.
 */
package container;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class HandleImpl implements Handle {
    private static final long serialVersionUID = 1L;

    private final EJBObject object;

    public HandleImpl(EJBObject object) {
        this.object = object;
    }

    public EJBObject getEJBObject() throws RemoteException {
        return object;
    }
}
