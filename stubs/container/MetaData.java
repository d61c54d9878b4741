/*
 * Part of the stand-in for the J2EE server's EJB container (see Container): the metadata of a
 * session bean's home, sent by value.
 */
package container;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

public class MetaData implements EJBMetaData, java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private final EJBHome home;
    private final Class<?> homeInterface;
    private final Class<?> remoteInterface;
    private final boolean stateless;

    public MetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface, boolean stateless) {
        this.home = home;
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
        this.stateless = stateless;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeInterface;
    }

    public Class getRemoteInterfaceClass() {
        return remoteInterface;
    }

    public Class getPrimaryKeyClass() {
        throw new javax.ejb.EJBException("a session bean has no primary key");
    }

    public boolean isSession() {
        // This stub always reports a session bean, whereas the container's real metadata returns
        // false for entity beans.
        return true;
    }

    public boolean isStatelessSession() {
        return stateless;
    }
}
