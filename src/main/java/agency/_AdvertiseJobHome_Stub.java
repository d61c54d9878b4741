/*
 * Client-side proxy for AdvertiseJobHome that turns each method into an IIOP request to the home
 * the Container exported. Each method writes its arguments into a new request, invokes it and
 * reads the reply. Declared exceptions are recognised by the repository id at the head of an
 * application exception reply and rethrown. When the ORB asks for remarshalling, the request is
 * rebuilt from the start, and CORBA system exceptions are mapped to RMI exceptions. Classes needed
 * for marshalling are cached in static fields and loaded by name the first time a method uses
 * them.
 */
package agency;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

/**
 * The superclass provides the request, invoke and release calls used below; they act through the
 * ORB delegate this stub is bound to.
 */
public class _AdvertiseJobHome_Stub extends javax.rmi.CORBA.Stub implements AdvertiseJobHome {
    
    /**
     * This holds the interfaces the remote object answers to, AdvertiseJobHome before its parent
     * EJBHome, and the ORB reads them through _ids.
     */
    private static final String[] _type_ids = {
        "RMI:agency.AdvertiseJobHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() { return _type_ids; }

    /**
     * Creates an AdvertiseJob session object; the Container passes ref and customer, in this
     * order, to the new bean's ejbCreate.
     */
    public agency.AdvertiseJob create(java.lang.String ref, java.lang.String customer) throws java.rmi.RemoteException, javax.ejb.CreateException {

        try {
            // The loop repeats only after a RemarshalException; every other path returns or throws
            // out of it.
            while(true) {
                // This is reset to null on each attempt and holds the reply or exception stream
                // once one arrives, so the finally block releases it.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        // The CORBA 2.3 stream is needed for write_value with an expected class,
                        // and true marks a request that waits for a reply.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                        // Both strings are marshalled as value types using the String class as
                        // their expected type, in declared order.
                        out.write_value(ref, 
                                        (stringClass != null
                                         ? stringClass
                                         : (stringClass = _AdvertiseJobHome_Stub.loadClassByName("java.lang.String"))));
                        // This reuses the cached class without a null check, which holds only
                        // because the write of ref above has already filled stringClass.
                        out.write_value(customer, stringClass);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // narrow turns the raw reference into an AdvertiseJob proxy and throws
                        // ClassCastException if the remote object does not implement that type.
                        return (agency.AdvertiseJob)PortableRemoteObject.narrow($in.read_Object(),
                                                                            advertiseJobClass != null ? advertiseJobClass :
                                                                            (advertiseJobClass = _AdvertiseJobHome_Stub.loadClassByName("agency.AdvertiseJob")));
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    // The repository id comes first in an application exception reply, so it is
                    // read before deciding how to decode the exception body.
                    String id = $in.read_string();
                    // Under the RMI-IIOP mapping CreateException has the IDL name CreateEx; an
                    // unknown id is wrapped in UnexpectedException, which is a RemoteException and
                    // so fits the declared throws.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)$in.read_value((createExceptionClass != null 
                                                                         ? createExceptionClass :  
                                                                         (createExceptionClass = _AdvertiseJobHome_Stub.loadClassByName("javax.ejb.CreateException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    // The ORB requested remarshalling. Loop back and build a new request, which
                    // writes ref and customer again into a fresh stream.
                    continue;
                } finally {
                    // This releases the reply stream on every exit, including a retry, so each
                    // attempt gives its stream back to the ORB.
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            // This maps a CORBA system exception, such as a lost connection, to the matching
            // RemoteException, so callers handle only RMI exceptions.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The metadata is a MetaData object built by the Container and sent by value, hence read_value
     * with the EJBMetaData class.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        // The operation name follows the IDL attribute mapping for getters: _get_
                        // plus the property name.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (javax.ejb.EJBMetaData)
                            $in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass :
                                           (ejbMetaDataClass = _AdvertiseJobHome_Stub.loadClassByName("javax.ejb.EJBMetaData")));
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    // This method declares no application exception, so any id received here
                    // becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The handle may arrive as an object reference or as a value, and
                        // read_abstract_interface reads the leading flag to tell which.
                        return (javax.ejb.HomeHandle)$in.read_abstract_interface();
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Session objects have no primary key, so the Container answers this call with a
     * RemoveException, rethrown below under the RemoveEx id.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        // The parameter type is appended to the overloaded name so that the server
                        // can tell this remove from the Handle form.
                        org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                        // Because the key is typed Object, it is sent as a CORBA any that carries
                        // its own type code.
                        Util.writeAny(out,primaryKey);
                        _invoke(out);                
                        return;
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null 
                                                                         ? removeExceptionClass :  
                                                                         (removeExceptionClass = _AdvertiseJobHome_Stub.loadClassByName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The Container takes the object behind the handle and removes it, which calls the bean's
     * ejbRemove and unexports that object.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, so either a reference or
                        // a value can be sent, depending on what the caller passed.
                        Util.writeAbstractObject(out,handle);
                        _invoke(out);                
                        return;
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null 
                                                                         ? removeExceptionClass :  
                                                                         (removeExceptionClass = _AdvertiseJobHome_Stub.loadClassByName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            throw Util.mapSystemException(ex);
        }
    }
    /**
     * These fields are null until a method first needs the class; after that, every instance and
     * method shares the loaded Class.
     */
    static Class stringClass;
    static Class createExceptionClass;
        
    /**
     * Class.forName resolves the name through this class's loader; failure becomes
     * NoClassDefFoundError, which no catch in the callers handles.
     */
    static Class loadClassByName(String name) {
        try {
            return Class.forName(name);
        } catch ( ClassNotFoundException ex ) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    static Class ejbMetaDataClass;
    static Class removeExceptionClass;
    static Class advertiseJobClass;
    } // class _AdvertiseJobHome_Stub
