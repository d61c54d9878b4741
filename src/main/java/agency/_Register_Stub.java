/*
 * Client-side proxy that turns calls on the Register remote interface into RMI-IIOP requests sent
 * through the ORB. Each remote method opens a request named after its operation with _request,
 * writes any arguments, sends it with _invoke, reads the typed reply, and releases the reply
 * stream in a finally block. The Class objects needed to read and write values are loaded on first
 * use and cached in static fields shared by all instances. Remote user exceptions become
 * UnexpectedException, except the one that remove declares. ORB system exceptions are mapped to
 * RemoteException, and a remarshal request makes the call go out again.
 */
package agency;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;

/**
 * Extends the RMI-IIOP Stub base class, which supplies the _request, _invoke and _releaseReply
 * calls that every remote method below relies on.
 */
public class _Register_Stub extends javax.rmi.CORBA.Stub
                       implements agency.Register
{

    /**
     * Repository IDs of the interfaces this reference supports: Register first, then the inherited
     * EJBObject. The ORB uses them for type checks such as narrowing.
     */
    private static final String[] _type_ids = {
        "RMI:agency.Register:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Caches of the Class objects needed to read and write values. Each stays null until the first
     * method that needs it calls loadClass. Because the fields are static, every instance then
     * reuses the loaded class.
     */
    static Class ejbHomeClass;
    static Class removeExceptionClass;
    static Class stringClass;
    static Class stringArrayClass;

    /**
     * Loads a class by name with Class.forName to fill the caches above. Given the array name
     * "[Ljava.lang.String;", it yields String[].class.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an unchecked error, so the remote methods need not
            // declare ClassNotFoundException. Only the message is kept; the original exception is
            // not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Type-specific CORBA Remote interface methods

    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        try {
            // The loop exists only so that a RemarshalException can resend the whole request.
            // Every other path returns from the method or throws out of the loop.
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply. The name uses the _get_ prefix that the
                    // Java-to-IDL mapping gives property reads, so it must match the operation
                    // name the server dispatches on.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);

                    _in = _invoke(_out);

                    // The reply holds a plain object reference. narrow checks it and converts it
                    // to an EJBHome proxy before the cast. The EJBHome class is loaded only while
                    // its cache is still null.
                    return (javax.ejb.EJBHome)PortableRemoteObject.narrow(_in.read_Object(), 
                                                                          ejbHomeClass != null ? ejbHomeClass : 
                                                                              (ejbHomeClass = loadClass("javax.ejb.EJBHome")));            
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // An ApplicationException means the server raised a user exception, and its
                    // reply stream starts with that exception's repository ID. This method
                    // declares none, so any ID is wrapped in an UnexpectedException that carries
                    // it.
                    _in = _exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asked for the request to be sent again. continue restarts the loop,
                    // which builds a fresh request from scratch.
                    continue;
                } finally {
                    // Runs on every exit, including before a retry, so the reply stream from each
                    // attempt is handed back. _in is still null when _invoke threw before
                    // producing a reply.
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            // ORB system exceptions, such as communication failures, are converted into the
            // RemoteException that the interface method declares.
            throw Util.mapSystemException(_exception);
        }
    } // end getEJBHome

    public java.lang.String getEmail()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                // Uses the CORBA 2.3 stream type because read_value, which unmarshals valuetypes
                // such as String, is only defined there.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_email", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // Strings travel as valuetypes, so read_value is given the expected class.
                    // That class comes from the shared stringClass cache.
                    return (java.lang.String)_in.read_value(stringClass != null ? stringClass : 
                        (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getEmail

    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // A Handle is mapped as an abstract interface, so read_abstract_interface
                    // returns either a remote reference or a serialized value, depending on what
                    // the server sent.
                    return (javax.ejb.Handle)_in.read_abstract_interface();            
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getHandle

    public java.lang.String getLocation()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_location", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // Shares the stringClass cache with the other String getters and with
                    // updateDetails, so whichever method runs first loads the class.
                    return (java.lang.String)_in.read_value(stringClass != null ? stringClass : 
                        (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getLocation

    public java.lang.String getLogin()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments are written for this property read, so the request carries only
                    // the operation name.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_login", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    return (java.lang.String)_in.read_value(stringClass != null ? stringClass : 
                        (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getLogin

    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_name", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    return (java.lang.String)_in.read_value(stringClass != null ? stringClass : 
                        (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getName

    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The plain input stream is enough here because Util.readAny takes a CORBA
                    // InputStream.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);

                    _in = _invoke(_out);

                    // The primary key has the static type Object, so it is sent as a CORBA any.
                    // Util.readAny unpacks whatever type the server placed in it.
                    return javax.rmi.CORBA.Util.readAny(_in);            
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getPrimaryKey

    public java.lang.String[] getSkills()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_skills", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // The array name "[Ljava.lang.String;" is the form Class.forName needs for
                    // String[]. This cache is shared with updateDetails, which writes the same
                    // type.
                    return (java.lang.String[])_in.read_value(stringArrayClass != null ? stringArrayClass : 
                        (stringArrayClass = loadClass("[Ljava.lang.String;")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getSkills

    public java.lang.String getSummary()
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_summary", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    return (java.lang.String)_in.read_value(stringClass != null ? stringClass : 
                        (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end getSummary

    public boolean isIdentical(javax.ejb.EJBObject object)
        throws java.rmi.RemoteException
    {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // Writes the argument as a CORBA object reference, so the server can compare
                    // it with the object this stub refers to.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out, object);

                    _in = _invoke(_out);

                    // The reply body is a single boolean; the comparison itself happens on the
                    // server.
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } // end while
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end isIdentical

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try {
            // Unlike the getters, remove has no retry loop. A remarshal is handled by the
            // recursive call below instead.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("remove", true);

                // The reply has no body, so the stream returned by _invoke is not kept, and _in
                // stays null on success.
                _invoke(_out);

                return;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _id = _in.read_string();
                // RemoveException is the only user exception remove declares, and it is recognised
                // by its IDL repository ID. Its state follows the ID as a valuetype and is
                // rethrown as it is; any other ID becomes an UnexpectedException.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : 
                        (removeExceptionClass = loadClass("javax.ejb.RemoveException")));            
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Resends by calling remove again. Each further remarshal adds a stack frame, and
                // exceptions from the inner call pass out through this frame's finally block.
                remove();
            } finally {
                // On the remarshal path _in is still null here, because the exception came from
                // _invoke before any reply stream was taken.
                _releaseReply(_in);
            }
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end remove

    public void updateDetails(java.lang.String name, java.lang.String email, java.lang.String location, java.lang.String summary, java.lang.String[] skills)
        throws java.rmi.RemoteException
    {
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // Needs the CORBA 2.3 output stream for write_value. The arguments must be written
                // in declaration order, because the server reads them back in that order.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDetails", true);
                _out.write_value(name, 
                                 stringClass != null ? stringClass : 
                                     (stringClass = loadClass("java.lang.String")));
                _out.write_value(email, 
                                 stringClass != null ? stringClass : 
                                     (stringClass = loadClass("java.lang.String")));
                _out.write_value(location, 
                                 stringClass != null ? stringClass : 
                                     (stringClass = loadClass("java.lang.String")));
                _out.write_value(summary, 
                                 stringClass != null ? stringClass : 
                                     (stringClass = loadClass("java.lang.String")));
                // The skills array goes out as a single valuetype, using the cached String[]
                // class.
                _out.write_value(skills, 
                                 stringArrayClass != null ? stringArrayClass : 
                                     (stringArrayClass = loadClass("[Ljava.lang.String;")));

                // The operation returns void, so the reply is not read, and _in stays null on
                // success for the finally block.
                _invoke(_out);

                return;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _in = _exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // A remarshal resends by calling updateDetails again with the same five arguments,
                // which rebuilds and rewrites the whole request.
                updateDetails(name,email,location,summary,skills);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException _exception) {
            throw Util.mapSystemException(_exception);
        }
    } // end updateDetails

    // End of type-specific CORBA Remote interface methods
}
