/*
 * Client-side RMI-IIOP stub that carries each AdvertiseJob and EJBObject call over CORBA to a
 * remote object. Every method follows the same loop. _request opens an output stream for the named
 * operation and any arguments are written to it. _invoke sends the request and returns the reply
 * stream, from which the result is read as the method's return type. A RemarshalException sends
 * the request again, an ApplicationException is turned into a Java exception from the id in the
 * reply, and a CORBA SystemException is mapped to a RemoteException. The static Class fields are
 * shared caches that classForName fills on first use.
 */
package agency;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Clients reach the remote AdvertiseJob through this class, and the inherited _request, _invoke
 * and _releaseReply handle the transport.
 */
public class _AdvertiseJob_Stub extends Stub implements AdvertiseJob {

	/**
	 * Repository ids returned by _ids(), one for AdvertiseJob and one for EJBObject, so the ORB
	 * can treat the reference as either interface.
	 */
	private final static String _type_ids[] = {
		"RMI:agency.AdvertiseJob:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	public String[] _ids() { return _type_ids; }

	/**
	 * A missing class becomes NoClassDefFoundError, an Error, so callers inside the try blocks
	 * need no checked-exception handling for class loading.
	 */
	static Class classForName(String name) {
		try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}

	public String getCustomer( ) throws RemoteException {
		try {
			// The loop ends only by return or throw, and a RemarshalException is the one case that
			// falls through to another pass.
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_customer", true);
					_istream = (InputStream)_invoke(_ostream);
					// On the first call stringClass is null, so java.lang.String is loaded and
					// cached; later calls reuse the cached Class as the expected value type.
					return (String)_istream.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					// The reply of an ApplicationException begins with the repository id of the
					// remote exception, which is read before anything else.
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					// The finally block runs on return, throw and remarshal alike, so the reply is
					// released on every path; _istream is still null if _invoke threw before
					// returning.
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			// A SystemException from any pass, retries included, leaves the loop and is converted
			// by Util.mapSystemException into a RemoteException subclass.
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Class cache shared by every String read and write in this stub.
	 */
	static Class stringClass;

	public String getDescription( ) throws RemoteException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_description", true);
					_istream = (InputStream)_invoke(_ostream);
					return (String)_istream.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Class cache used only to narrow the home reference.
	 */
	static Class ejbHomeClass;

	public EJBHome getEJBHome( ) throws RemoteException {
		try {
			while (true) {
				// The base CORBA stream types are enough here because an object reference is read,
				// not a value type.
				org.omg.CORBA.portable.InputStream _istream = null;
				try {
					org.omg.CORBA.portable.OutputStream _ostream = _request("_get_EJBHome", true);
					_istream = _invoke(_ostream);
					// read_Object yields a generic CORBA reference, and
					// PortableRemoteObject.narrow converts it to the EJBHome interface before the
					// cast.
					return (EJBHome) PortableRemoteObject.narrow(_istream.read_Object(), ejbHomeClass == null ? ejbHomeClass = classForName("javax.ejb.EJBHome") : ejbHomeClass);
				} catch (ApplicationException _exception) {
					_istream = _exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public Handle getHandle( ) throws RemoteException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_handle", true);
					_istream = (InputStream)_invoke(_ostream);
					// read_abstract_interface accepts the handle whether the sender wrote it as an
					// object reference or as a value.
					return (Handle)_istream.read_abstract_interface();
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public String getLocation( ) throws RemoteException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_location", true);
					_istream = (InputStream)_invoke(_ostream);
					return (String)_istream.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public Object getPrimaryKey( ) throws RemoteException {
		try {
			while (true) {
				org.omg.CORBA.portable.InputStream _istream = null;
				try {
					org.omg.CORBA.portable.OutputStream _ostream = _request("_get_primaryKey", true);
					_istream = _invoke(_ostream);
					// Util.readAny reads a CORBA any, so the primary key's runtime type comes from
					// the reply rather than from a fixed class.
					return Util.readAny(_istream);
				} catch (ApplicationException _exception) {
					_istream = _exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public String getRef( ) throws RemoteException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_ref", true);
					_istream = (InputStream)_invoke(_ostream);
					return (String)_istream.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Cache for the String[] class, loaded by its JVM binary name "[Ljava.lang.String;".
	 */
	static Class stringArrayClass;

	public String[] getSkills( ) throws RemoteException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("_get_skills", true);
					_istream = (InputStream)_invoke(_ostream);
					// The skills array is read as one value of type String[], using the cached
					// array class.
					return (String[])_istream.read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public boolean isIdentical(EJBObject object) throws RemoteException {
		try {
			while (true) {
				org.omg.CORBA.portable.InputStream _istream = null;
				try {
					org.omg.CORBA.portable.OutputStream _ostream = _request("isIdentical", true);
					// The object is sent as a remote reference, not copied by value.
					Util.writeRemoteObject(_ostream, object);
					_istream = _invoke(_ostream);
					// The reply body for isIdentical holds a single boolean.
					return _istream.read_boolean();
				} catch (ApplicationException _exception) {
					_istream = _exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	/**
	 * Class cache used only when a RemoveException is read from a reply.
	 */
	static Class removeExceptionClass;

	public void remove( ) throws RemoteException, RemoveException {
		try {
			while (true) {
				InputStream _istream = null;
				try {
					OutputStream _ostream = _request("remove", true);
					// remove returns nothing, so a normal reply from _invoke is all that is
					// checked.
					_invoke(_ostream);
					return;
				} catch (ApplicationException _exception) {
					_istream = (InputStream)_exception.getInputStream();
					String _exception_id = _istream.read_string();
					// When the id matches the one tested here, the exception body is read from the
					// same stream and thrown as RemoveException; any other id becomes
					// UnexpectedException.
					if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw(RemoveException)_istream.read_value(removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass);
					else throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

	public void updateDetails(String description, String location, String[] skills) throws RemoteException {
		try {
			while (true) {
				org.omg.CORBA.portable.InputStream _istream = null;
				try {
					// The server reads the arguments in this order: description, location, then
					// skills. Reordering these writes breaks the call.
					org.omg.CORBA_2_3.portable.OutputStream _ostream = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateDetails", true);
					// All three arguments are written with write_value, so the String values and
					// the String[] array are sent as value types with their declared classes.
					_ostream.write_value(description, stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
					_ostream.write_value(location, stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);
					_ostream.write_value(skills, stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
					// Like remove, this method returns void, so the reply is not read after
					// _invoke comes back normally.
					this._invoke(_ostream);
					return;
				} catch (ApplicationException _exception) {
					_istream = _exception.getInputStream();
					String _exception_id = _istream.read_string();
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// the request is sent again
				} finally {
					_releaseReply(_istream);
				}
			}
		} catch (SystemException _exception) {
			throw Util.mapSystemException(_exception);
		}
	}

}
