/*
 * Stand-in for the EJB container of a J2EE server, which is a host program and is not rebuilt here.
 * It does only what the agency's beans and the client stubs call: it exports a home and the bean
 * objects over IIOP, forwards create to a new bean's ejbCreate and each business call to the bean,
 * and answers the EJBObject and EJBHome calls itself. A bean's runtime exception reaches the client
 * as a RemoteException.
 */
package container;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.function.Supplier;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

public class Container {
    private final ORB orb;

    public Container(ORB orb) {
        this.orb = orb;
    }

    /**
     * Exports a home of the given interface, whose create methods make beans from the supplier, and
     * returns the reference to bind in naming.
     */
    public Remote deploy(Class<? extends EJBHome> homeInterface, Class<? extends EJBObject> remoteInterface,
                         Supplier<? extends SessionBean> beans) throws RemoteException {
        Remote[] home = new Remote[1];
        home[0] = export(homeInterface, (proxy, method, args) -> {
            switch (method.getName()) {
                case "create":
                    return create(home[0], remoteInterface, beans.get(), method, args);
                case "getEJBMetaData":
                    return new MetaData((EJBHome) home[0], homeInterface, remoteInterface, noArgumentCreate(homeInterface));
                case "getHomeHandle":
                    return new HomeHandleImpl((EJBHome) home[0]);
                default: // remove(Handle) or remove(Object)
                    if (args[0] instanceof Handle) {
                        ((Handle) args[0]).getEJBObject().remove();
                        return null;
                    }
                    throw new RemoveException("a session object has no primary key");
            }
        });
        return home[0];
    }

    private static boolean noArgumentCreate(Class<?> homeInterface) {
        try {
            homeInterface.getMethod("create");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private Remote create(Remote home, Class<? extends EJBObject> remoteInterface, SessionBean bean,
                          Method create, Object[] args) throws Throwable {
        call(bean, "ejbCreate", create.getParameterTypes(), args);
        Remote[] object = new Remote[1];
        object[0] = export(remoteInterface, (proxy, method, margs) -> {
            switch (method.getName()) {
                case "getEJBHome":
                    return home;
                case "getHandle":
                    return new HandleImpl((EJBObject) object[0]);
                case "isIdentical":
                    return margs[0] != null && ((org.omg.CORBA.Object) object[0])._is_equivalent((org.omg.CORBA.Object) margs[0]);
                case "getPrimaryKey":
                    throw new RemoteException("a session object has no primary key");
                case "remove":
                    bean.ejbRemove();
                    PortableRemoteObject.unexportObject((Remote) proxy);
                    return null;
                default:
                    return call(bean, method.getName(), method.getParameterTypes(), margs);
            }
        });
        return object[0];
    }

    /**
     * Exports a proxy of the interface that hands each call of the interface to the handler, and
     * returns its stub. The proxy answers equals, hashCode and toString as the object itself.
     */
    private Remote export(Class<?> remoteInterface, InvocationHandler handler) throws RemoteException {
        Remote servant = (Remote) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[]{remoteInterface},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class ? local(proxy, method, args) : handler.invoke(proxy, method, args));
        PortableRemoteObject.exportObject(servant);
        Util.getTie(servant).orb(orb);
        return PortableRemoteObject.toStub(servant);
    }

    private static Object call(Object bean, String name, Class<?>[] types, Object[] args) throws Throwable {
        try {
            return bean.getClass().getMethod(name, types).invoke(bean, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) { // sent as text, for a client without the server's classes
                throw new RemoteException(e.getCause().toString());
            }
            throw e.getCause();
        }
    }

    private static Object local(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }
}
