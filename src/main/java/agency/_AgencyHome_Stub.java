/*
 * A client-side proxy for an EJB home reached over IIOP. Each method builds a request under its
 * Java-to-IDL operation name, sends it with the inherited stub calls and unmarshals either the
 * result or the user exception the server raised. All methods share one pattern: a loop restarted
 * on RemarshalException, a finally block that releases the reply stream, and an outer catch that
 * turns CORBA system exceptions into RemoteException. Classes needed for unmarshalling are loaded
 * on first use through loadClassByName and kept in static fields shared by every instance.
 */
package agency;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

public class _AgencyHome_Stub extends javax.rmi.CORBA.Stub implements AgencyHome {
    
    /**
     * Repository ids this proxy claims, most derived interface first; _ids hands back this same
     * array, not a copy.
     */
    private static final String[] _type_ids = {
        "RMI:agency.AgencyHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() { return _type_ids; }

    /**
     * Returns a typed reference to a new remote Agency; CreateException is the only declared user
     * exception the reply may carry.
     */
    public agency.Agency create() throws java.rmi.RemoteException, javax.ejb.CreateException {

        try {
            // The loop repeats only on RemarshalException; each pass builds a fresh request, while
            // every other outcome returns or throws out of it.
            while(true) {
                // Starts as null so the finally block has a value even when _invoke fails before
                // any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("create", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply holds an object reference, and narrow checks it against Agency
                        // to produce a typed proxy; the Agency class is loaded on the first call
                        // only.
                        return (agency.Agency)PortableRemoteObject.narrow($in.read_Object(),
                                                                          agencyClass != null ? agencyClass :
                                                                          (agencyClass = _AgencyHome_Stub.loadClassByName("agency.Agency")));
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    // The user exception's stream begins with its repository id, which must be
                    // read before the exception body.
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    // An id other than CreateException's becomes UnexpectedException carrying that
                    // id, so the caller still gets a RemoteException subtype.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)$in.read_value((createExceptionClass != null 
                                                                         ? createExceptionClass :  
                                                                         (createExceptionClass = _AgencyHome_Stub.loadClassByName("javax.ejb.CreateException"))));
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch ( org.omg.CORBA.portable.RemarshalException $rm ) {
                    // Re-sends the whole invocation, as the ORB requests when the target must be
                    // contacted again.
                    continue;
                } finally {
                    // Runs on every exit from the try, including return, throw and continue, so a
                    // reply stream that was obtained is handed back each time.
                    _releaseReply($in);
                }
            }
        } catch ( org.omg.CORBA.SystemException ex ) {
            // Maps CORBA system failures such as communication or marshalling errors onto the
            // RemoteException family the interface declares.
            throw Util.mapSystemException(ex);
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        // The getter maps to an IDL attribute, hence the _get_ prefix; the
                        // metadata comes back as a serialized value.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (javax.ejb.EJBMetaData)
                            $in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass :
                                           (ejbMetaDataClass = _AgencyHome_Stub.loadClassByName("javax.ejb.EJBMetaData")));
                    }
                } catch ( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = 
                        (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    // No user exceptions are declared for this operation, so every id is reported
                    // as unexpected.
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
                        // HomeHandle is read as an abstract interface, so the reply may contain
                        // either a value or an object reference.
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

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        // remove is overloaded, so each overload's operation name carries its
                        // parameter type and the server dispatches on this exact string.
                        org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                        // The key's static type is Object, so it travels as a CORBA any that
                        // records its own runtime type.
                        Util.writeAny(out,primaryKey);
                        // Nothing is returned, so the reply is not read and $in stays null on
                        // success.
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
                                                                         (removeExceptionClass = _AgencyHome_Stub.loadClassByName("javax.ejb.RemoveException"))));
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

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                        // Written as an abstract interface, which sends a value or a reference
                        // depending on the runtime object.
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
                                                                         (removeExceptionClass = _AgencyHome_Stub.loadClassByName("javax.ejb.RemoveException"))));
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
     * Lazily filled class cache; stays null until a CreateException reply first needs it, and the
     * fields below work the same way.
     */
    static Class createExceptionClass;
        
    /**
     * Turns a missing class into NoClassDefFoundError, an Error that none of the stub's catch
     * clauses intercept, so it reaches the caller as is.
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
    static Class agencyClass;
    } // class _AgencyHome_Stub
