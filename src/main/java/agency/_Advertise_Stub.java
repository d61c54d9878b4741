/*
 * Client-side RMI-IIOP proxy for the remote Advertise interface, including the EJBObject methods
 * it carries. Each method asks the inherited _request for an output stream named after the remote
 * operation, writes its arguments, sends them with _invoke and reads the result from the reply
 * stream. An application error arrives as a repository id string followed by a value: known ids
 * are rethrown as the declared checked exception, and any other id as UnexpectedException. A
 * RemarshalException makes the method call itself again with the same arguments, and a CORBA
 * SystemException is turned into a RemoteException by Util.mapSystemException. Class objects used
 * for marshalling are loaded on first use and cached in static fields shared by all methods and
 * instances.
 */
package agency;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _Advertise_Stub extends Stub implements Advertise
{
  /**
   * Repository ids reported by _ids, with the Advertise interface first and the EJBObject
   * interface it includes second.
   */
  private static final String[] _type_ids = {
      "RMI:agency.Advertise:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Returns the one static array itself, not a copy, so every stub and caller sees the same array
   * object.
   */
  public String[] _ids() { return _type_ids; }

  /**
   * Resolves a class by name for the lazy caches below, turning the checked ClassNotFoundException
   * into a NoClassDefFoundError. That is an Error, not a SystemException, so the methods do not
   * map it and it passes straight to the caller.
   */
  private static Class<?> loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public void createJob(String ref) throws java.rmi.RemoteException,DuplicateException,javax.ejb.CreateException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        // The second argument true requests a reply, so _invoke waits for the server's answer
        // before returning.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createJob",true);
        // The cache check loads java.lang.String only when stringClass is still null. Two threads
        // racing here may both load it, but both store the same Class.
        _out.write_value(ref, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // The reply of a void call is not kept, so _in stays null on success and the finally block
        // releases nothing.
        _invoke(_out);
      }
      catch(ApplicationException _ex) {
        // The exception stream starts with the repository id, which must be read before the
        // exception value that follows it.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // Example: the id "IDL:agency/DuplicateEx:1.0" makes the next value be read and thrown as
        // a DuplicateException. An id that matches none of the branches only reaches
        // UnexpectedException.
        if (_id.equals("IDL:agency/DuplicateEx:1.0"))
          throw (DuplicateException)_in.read_value(duplicateExceptionClass != null ? duplicateExceptionClass : (duplicateExceptionClass = loadClass("agency.DuplicateException")));
        else if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
          throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
        else
          throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        // Retries by recursion, adding one stack frame per remarshal. The code sets no limit on
        // the number of retries.
        createJob(ref);
      }
      finally {
        // Hands the reply stream back to the ORB. It runs on every exit path, including the
        // exceptions thrown above.
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      // Wraps the retry as well, so a system failure during a recursive call is mapped at each
      // level as it unwinds.
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Same request pattern as createJob, with one argument and one possible checked exception.
   */
  public void deleteJob(String ref) throws java.rmi.RemoteException,NotFoundException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteJob",true);
        _out.write_value(ref, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        _invoke(_out);
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // Only the NotFoundEx id becomes a NotFoundException. A create or duplicate id here would
        // surface as UnexpectedException.
        if (_id.equals("IDL:agency/NotFoundEx:1.0"))
          throw (NotFoundException)_in.read_value(notFoundExceptionClass != null ? notFoundExceptionClass : (notFoundExceptionClass = loadClass("agency.NotFoundException")));
        else
          throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        deleteJob(ref);
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Attribute read: the operation name is the attribute name with a _get_ prefix, and no arguments
   * are written.
   */
  public String[] getAddress() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        // The stream returned by _invoke is stored in _in so that the finally block releases it
        // after the value is read.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_address",true));
        // The array class is looked up by its JVM name, and the cache is shared with getJobs and
        // updateDetails.
        return (String[])_in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // No checked exceptions are declared, so any application error becomes UnexpectedException
        // carrying the received id.
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getAddress();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    try {
      // A plain CORBA stream is enough here because the result is an object reference, not a value
      // type.
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_request("_get_EJBHome",true));
        // read_Object yields a general CORBA reference, so narrow is needed to get an EJBHome. A
        // reference of another type makes narrow throw ClassCastException, which escapes the
        // SystemException mapping.
        return (javax.ejb.EJBHome)javax.rmi.PortableRemoteObject.narrow(_in.read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      }
      catch(ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getEJBHome();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public String getEmail() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_email",true));
        return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getEmail();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle",true));
        // Read as an abstract interface because a Handle may arrive either as a remote reference
        // or as a serialized value.
        return (javax.ejb.Handle)_in.read_abstract_interface();
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getHandle();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public String[] getJobs() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        // Same attribute pattern as getAddress, reading a String array.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_jobs",true));
        return (String[])_in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getJobs();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public String getLogin() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        // Reads the login attribute as a String value through the shared stringClass cache.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_login",true));
        return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getLogin();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public String getName() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        // Reads the name attribute the same way as getLogin.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_name",true));
        return (String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getName();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        _in = _invoke(_request("_get_primaryKey",true));
        // The key is read as a CORBA any, so its concrete Java type is decided by the data sent,
        // not by this stub.
        return Util.readAny(_in);
      }
      catch(ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return getPrimaryKey();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException
  {
    try {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
        // The argument is written as a remote object reference, so the server compares references
        // rather than receiving a copy of the object.
        Util.writeRemoteObject(_out,object);
        _in = _invoke(_out);
        // The reply carries a single boolean, read directly with no Class lookup.
        return _in.read_boolean();
      }
      catch(ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        return isIdentical(object);
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException
  {
    try {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        _invoke(_request("remove",true));
      }
      catch(ApplicationException _ex) {
        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // RemoveEx is the only id mapped to a checked exception for this call.
        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
        else
          throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        // Retry for a void call: nothing is returned, and the recursive call repeats the whole
        // request.
        remove();
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  public void updateDetails(String name, String email, String[] address) throws java.rmi.RemoteException
  {
    try {
      // A plain CORBA stream is enough here because this method reads only the id string from its
      // exception reply.
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDetails",true);
        // Name and then email are written first and must match the parameter order the server
        // reads.
        _out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        _out.write_value(email, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // Arguments are written in declaration order, which the receiving side must read in the
        // same order. The array is sent as a value, so later changes to address here are not
        // seen remotely.
        _out.write_value(address, stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        _invoke(_out);
      }
      catch(ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      }
      catch(RemarshalException _rm) {
        // On retry the same array reference is marshalled again, so changes made to it since the
        // first attempt are sent.
        updateDetails(name, email, address);
      }
      finally {
        _releaseReply(_in);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  // Type-specific Class fields
  static Class<?> ejbHomeClass;
  static Class<?> removeExceptionClass;
  /**
   * Shared by every method that sends or receives a single String: createJob, deleteJob, getEmail,
   * getLogin, getName and updateDetails.
   */
  static Class<?> stringClass;
  /**
   * Holds the String array class used by getAddress, getJobs and updateDetails. Like the other
   * cache fields, it stays null until its first use.
   */
  static Class<?> stringArrayClass;
  static Class<?> duplicateExceptionClass;
  static Class<?> createExceptionClass;
  static Class<?> notFoundExceptionClass;
}
