/*
 * Client-side RMI-IIOP proxy for the remote Agency bean: each Agency or EJBObject method becomes a
 * CORBA request on the server object, with arguments written in declaration order and the reply
 * read back into the Java return type. Every method has the same shape: open a request with
 * _request, write the arguments, call _invoke, then read the result. A user exception in the reply
 * is matched by its repository id string and rethrown as the declared checked exception, and
 * unknown ids become UnexpectedException. A RemarshalException reissues the whole call, and CORBA
 * system exceptions are mapped to RemoteException. Class objects needed for value marshalling are
 * looked up by name through classForName on first use and kept in shared static fields that all
 * methods reuse.
 */
package agency;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * _request, _invoke and _releaseReply all go through the delegate held by the Stub superclass, so
 * an instance must be bound to a remote reference, for example by narrowing, before any method
 * here is called.
 */
public class _Agency_Stub extends Stub implements Agency {
    /**
     * Repository IDs this reference claims to support, with Agency listed before its EJBObject
     * supertype; the ORB reads them through _ids for type checks.
     */
    private static final String[] _type_ids = new String[]{"RMI:agency.Agency:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Each cached Class field starts null and is filled by the conditional assignment at its call
     * site on first use; later calls skip the name lookup.
     */
    static Class ejbHomeClass;
    static Class removeExceptionClass;
    static Class stringClass;
    static Class collectionClass;
    static Class duplicateExceptionClass;
    static Class createExceptionClass;
    static Class notFoundExceptionClass;
    static Class listClass;

    /**
     * Returns the shared static array itself rather than a fresh copy on each call.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The model for the other void methods: write both strings, invoke, and translate a user
     * exception reply into DuplicateException or UnexpectedException.
     */
    public void addLocation(String locationAirport, String locationName) throws RemoteException, DuplicateException {
        try {
            InputStream in = null;

            try {
                // The second argument true asks for a reply, so _invoke waits for the server's
                // outcome and can surface its exceptions.
                OutputStream out = (OutputStream) this._request("addLocation", true);
                // Strings are sent with write_value and the String class, following the RMI-IIOP
                // mapping of String to a value type, rather than with write_string.
                out.write_value(locationAirport, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // Values must be written in the server's parameter order: airport first, then
                // name.
                out.write_value(locationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The reply stream returned here is not kept, so in is still null when finally
                // runs on the success path.
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                // A user exception reply starts with the exception's repository id, and reading it
                // first decides which value type follows in the stream.
                String id = in.read_string();
                // Example: a server-side DuplicateException arrives with the id
                // IDL:agency/DuplicateEx:1.0, so its value is read from the rest of the stream and
                // thrown to the caller as the declared checked exception.
                if (id.equals("IDL:agency/DuplicateEx:1.0")) {
                    throw (DuplicateException) in.read_value(duplicateExceptionClass != null ? duplicateExceptionClass : (duplicateExceptionClass = classForName("agency.DuplicateException")));
                } else {
                    // Any id not declared for this operation is wrapped in UnexpectedException, a
                    // RemoteException subtype, with the id as its message.
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                // RemarshalException means the ORB wants the request sent again. The whole call,
                // including marshalling, is repeated with the same arguments, and that nested call
                // returns or throws on its own.
                this.addLocation(locationAirport, locationName);
            } finally {
                // Runs on every path, so a reply stream taken from an ApplicationException is
                // handed back even when an exception is being thrown above.
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            // CORBA system exceptions such as communication failures become the matching
            // RemoteException subtype, so callers only see exceptions from the throws clause or
            // Errors.
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Follows the same request shape as addLocation, with the operation name addSkill; the skill
     * code is written before the description.
     */
    public void addSkill(String skillCode, String skillDescription) throws RemoteException, DuplicateException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("addSkill", true);
                out.write_value(skillCode, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(skillDescription, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // The same DuplicateEx id as in addLocation maps to DuplicateException here too.
                if (id.equals("IDL:agency/DuplicateEx:1.0")) {
                    throw (DuplicateException) in.read_value(duplicateExceptionClass != null ? duplicateExceptionClass : (duplicateExceptionClass = classForName("agency.DuplicateException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                // A retry re-marshals code and description in the same order.
                this.addSkill(skillCode, skillDescription);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    // Resolves a class by name for the cached class fields.
    static Class classForName(String className) {
        // Class.forName with one argument resolves through the defining loader of this class.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as NoClassDefFoundError, an Error, so it escapes the call
            // site undeclared and is not caught by the SystemException handler.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Declares two checked exceptions. The id chain below tests them one at a time, so a further
     * declared exception would need its own branch before the final else.
     */
    public void createApplicant(String applicantName, String applicantSurname, String contract) throws RemoteException, DuplicateException, CreateException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("createApplicant", true);
                out.write_value(applicantName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(applicantSurname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The contract value is written third, after name and surname, and the order must
                // match the server's parameter order.
                out.write_value(contract, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/DuplicateEx:1.0")) {
                    throw (DuplicateException) in.read_value(duplicateExceptionClass != null ? duplicateExceptionClass : (duplicateExceptionClass = classForName("agency.DuplicateException")));
                } else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.createApplicant(applicantName, applicantSurname, contract);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Mirrors createApplicant with the operation name createCustomer and the same two declared
     * user exceptions.
     */
    public void createCustomer(String customerName, String customerSurname, String contract) throws RemoteException, DuplicateException, CreateException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("createCustomer", true);
                out.write_value(customerName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(customerSurname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(contract, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // DuplicateEx is tested before CreateEx, but since each id matches only one branch
                // the order does not change the outcome.
                if (id.equals("IDL:agency/DuplicateEx:1.0")) {
                    throw (DuplicateException) in.read_value(duplicateExceptionClass != null ? duplicateExceptionClass : (duplicateExceptionClass = classForName("agency.DuplicateException")));
                } else if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.createCustomer(customerName, customerSurname, contract);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * The applicant is identified by the surname string alone. A NotFoundEx reply surfaces as
     * NotFoundException.
     */
    public void deleteApplicant(String applicantSurname) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("deleteApplicant", true);
                out.write_value(applicantSurname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // The NotFoundException class is cached in notFoundExceptionClass and shared by
                // every method that can raise it.
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.deleteApplicant(applicantSurname);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Same shape as deleteApplicant, sending only the customer surname to the deleteCustomer
     * operation.
     */
    public void deleteCustomer(String customerSurname) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("deleteCustomer", true);
                out.write_value(customerSurname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.deleteCustomer(customerSurname);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * With no arguments, the request is created and sent in a single expression, and the reply's
     * first value is read back as a Collection.
     */
    public Collection findAllApplicants() throws RemoteException {
        try {
            InputStream in = null;

            // result is only assigned on the remarshal path. The normal path returns from inside
            // the try, and finally releases the reply before the value reaches the caller.
            Collection result;
            try {
                in = (InputStream) this._invoke(this._request("findAllApplicants", true));
                // read_value returns whatever object the server serialized; it is only cast to
                // Collection here, so its concrete class comes from the server.
                return (Collection) in.read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // No checked exceptions are declared, so every user exception id ends in
                // UnexpectedException.
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                // The retried call's value is stored in result and returned after finally has
                // released this attempt's stream.
                result = this.findAllApplicants();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Same reply handling as findAllApplicants, with the operation name findAllCustomers.
     */
    public Collection findAllCustomers() throws RemoteException {
        try {
            InputStream in = null;

            Collection result;
            try {
                in = (InputStream) this._invoke(this._request("findAllCustomers", true));
                return (Collection) in.read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.findAllCustomers();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * A Java getter maps to the read accessor of the IDL attribute agencyName, so the operation
     * name carries the _get_ prefix instead of the method name.
     */
    public String getAgencyName() throws RemoteException {
        try {
            InputStream in = null;

            String result;
            try {
                in = (InputStream) this._invoke(this._request("_get_agencyName", true));
                return (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getAgencyName();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            // Uses the base portable stream types because only read_Object and read_string are
            // needed, not the value-type reads of the CORBA_2_3 streams.
            org.omg.CORBA.portable.InputStream in = null;

            EJBHome result;
            try {
                in = this._invoke(this._request("_get_EJBHome", true));
                // The reply holds an object reference rather than a value.
                // PortableRemoteObject.narrow checks it and returns a proxy usable as EJBHome,
                // which a plain Java cast of the raw reference would not give.
                return (EJBHome) PortableRemoteObject.narrow(in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            } catch (ApplicationException e) {
                in = e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getEJBHome();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * getHandle is likewise sent as the attribute accessor _get_handle.
     */
    public Handle getHandle() throws RemoteException {
        try {
            InputStream in = null;

            Handle result;
            try {
                in = (InputStream) this._invoke(this._request("_get_handle", true));
                // Handle is read with read_abstract_interface, which accepts either an object
                // reference or a serialized value, depending on what the server sent.
                return (Handle) in.read_abstract_interface();
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getHandle();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Sends one airport string and reads one string back. A NotFoundEx reply becomes
     * NotFoundException.
     */
    public String getLocationDescription(String locationAirport) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            String result;
            try {
                OutputStream out = (OutputStream) this._request("getLocationDescription", true);
                out.write_value(locationAirport, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                in = (InputStream) this._invoke(out);
                return (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                result = this.getLocationDescription(locationAirport);
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Getter for the locations attribute, read back as a Collection like the find methods.
     */
    public Collection getLocations() throws RemoteException {
        try {
            InputStream in = null;

            Collection result;
            try {
                in = (InputStream) this._invoke(this._request("_get_locations", true));
                return (Collection) in.read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getLocations();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * The primary key's Java type is not fixed, so it travels as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;

            Object result;
            try {
                in = this._invoke(this._request("_get_primaryKey", true));
                // Util.readAny reads the any and converts its contents back into a Java object,
                // which may be a value, a reference or a boxed primitive.
                return Util.readAny(in);
            } catch (ApplicationException e) {
                in = e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getPrimaryKey();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Same shape as getLocationDescription, keyed by skill code and sent to the
     * getSkillDescription operation.
     */
    public String getSkillDescription(String skillCode) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            String result;
            try {
                OutputStream out = (OutputStream) this._request("getSkillDescription", true);
                out.write_value(skillCode, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                in = (InputStream) this._invoke(out);
                return (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                result = this.getSkillDescription(skillCode);
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Getter for the skills attribute, with the same Collection reply handling as getLocations.
     */
    public Collection getSkills() throws RemoteException {
        try {
            InputStream in = null;

            Collection result;
            try {
                in = (InputStream) this._invoke(this._request("_get_skills", true));
                return (Collection) in.read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.getSkills();
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Compares this bean with another EJBObject on the server side rather than by local equality.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        try {
            org.omg.CORBA.portable.InputStream in = null;

            boolean result;
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                // The argument is written as a remote object reference with
                // Util.writeRemoteObject, not serialized by value, so the server receives a
                // reference to that bean object.
                Util.writeRemoteObject(out, object);
                in = this._invoke(out);
                // The reply carries a single CORBA boolean, read directly with no value-type class
                // needed.
                return in.read_boolean();
            } catch (ApplicationException e) {
                in = e.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.isIdentical(object);
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Asks the server to remove the bean this reference points to.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            InputStream in = null;

            try {
                // No return follows _invoke. On success, control passes through finally and the
                // method ends normally with in still null.
                this._invoke(this._request("remove", true));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    // RemoveException is read with the javax.ejb class cached in
                    // removeExceptionClass; it is the only user exception declared here.
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                // A remarshal retry sends remove again, with nothing to re-marshal.
                this.remove();
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Removes by airport code; an unknown code on the server side arrives as the NotFoundEx id.
     */
    public void removeLocation(String locationAirport) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("removeLocation", true);
                out.write_value(locationAirport, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.removeLocation(locationAirport);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Same shape as removeLocation, sending the skill code to the removeSkill operation.
     */
    public void removeSkill(String skillCode) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("removeSkill", true);
                out.write_value(skillCode, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.removeSkill(skillCode);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Sends the criteria string as a single value and reads the reply as a List.
     */
    public List select(String employeeCriteria) throws RemoteException {
        try {
            InputStream in = null;

            List result;
            try {
                OutputStream out = (OutputStream) this._request("select", true);
                out.write_value(employeeCriteria, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // The list's element types and order are whatever the server serialized; the stub
                // only casts the result to List.
                return (List) in.read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // select declares no checked exceptions, so any user exception id becomes
                // UnexpectedException.
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                result = this.select(employeeCriteria);
            } finally {
                this._releaseReply(in);
            }

            return result;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Takes the same arguments as addLocation, but the declared failure is NotFoundException
     * rather than DuplicateException.
     */
    public void updateLocation(String locationAirport, String locationName) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("updateLocation", true);
                out.write_value(locationAirport, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(locationName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // Only NotFoundEx is recognised here, so a DuplicateEx id from this operation
                // would fall through to UnexpectedException.
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                this.updateLocation(locationAirport, locationName);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }

    /**
     * Same shape as updateLocation: code, then description, with NotFoundException as the only
     * declared user exception.
     */
    public void updateSkill(String skillCode, String skillDescription) throws RemoteException, NotFoundException {
        try {
            InputStream in = null;

            try {
                OutputStream out = (OutputStream) this._request("updateSkill", true);
                out.write_value(skillCode, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                out.write_value(skillDescription, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                this._invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:agency/NotFoundEx:1.0")) {
                    throw (NotFoundException) in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = classForName("agency.NotFoundException")));
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException e) {
                // A retry re-marshals both strings in the same order, as the first attempt did.
                this.updateSkill(skillCode, skillDescription);
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
}
