/*
 * Acts as the client-side proxy for the PropertiesHandler interface: each public method runs one
 * named operation, either as a remote request through the ORB or as a direct call on a servant in
 * the same process. On the remote path, a method writes its arguments in order into the request
 * stream and invokes it. It then reads the reply, or turns a user-exception repository id back
 * into a typed exception. On the local path, it borrows the servant between paired preinvoke and
 * postinvoke calls. A remarshal signal or a refused local borrow sends control round a retry loop,
 * which tests _is_local afresh. The only state is the constant id list and operations class.
 */
package sensei.middleware.domains;

/**
 * Client stub for PropertiesHandler. Calls go straight to the servant when it is
 * co-located, otherwise they are sent as remote requests.
 */
public class _PropertiesHandlerStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.domains.PropertiesHandler
{
  /**
   * Repository id list returned by _ids. It has a single entry, so this reference reports support
   * for exactly one interface. The same array object is returned on every call, so a caller that
   * changed it would change it for all later callers.
   */
  private static final String _ob_ids_[] = {
    "IDL:sensei/middleware/domains/PropertiesHandler:1.0"};

  /**
   * Passed to every _servant_preinvoke call so the ORB can check that a co-located servant
   * implements these operations. Each local path then casts the returned servant to this
   * interface.
   */
  public static final Class _ob_opsClass = sensei.middleware.domains.PropertiesHandlerOperations.class;

  /**
   * ObjectImpl relies on these ids for type checks such as _is_a when a reference is narrowed.
   */
  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Sends enableProperties with no arguments and no result. MemberStateException is the only user
   * exception mapped here; any other user-exception id reaches the caller as CORBA UNKNOWN.
   */
  public void enableProperties () throws sensei.middleware.domains.MemberStateException
  {
    // The same operation name is used for the remote request and the local preinvoke, so both
    // paths address one operation.
    final String $method = "enableProperties";
    try {
      // Loops until an attempt returns or throws. Because _is_local is tested on each pass, a
      // retry after a remarshal or a refused local borrow may take the other path.
      while (true)
      {
        if (!_is_local ())
        {
          // Declared outside the try so the finally block can release whichever reply stream was
          // obtained. It stays null if _request or _invoke fails before a reply arrives.
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           // The true flag asks for a reply, so _invoke waits for the server's answer or exception
           // rather than sending one-way.
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // A void operation has no body to read. Returning here still runs the finally block,
           // which releases the reply.
           $in = _invoke ($out);
           return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           // Reassigning $in means the finally block also releases the stream that carries the
           // exception body.
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            // The exception body is read from the stream only after its id matches. For example,
            // an id equal to MemberStateExceptionHelper.id() yields a MemberStateException thrown
            // to the caller.
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // RemarshalException tells the stub to build and send the request again, for example
            // after a location forward. The next pass creates a fresh request from scratch.
            continue;
          } finally {
            // Runs on every exit from the remote attempt, including a normal return, a thrown
            // exception and the continue for a remarshal.
            _releaseReply ($in);
          }
        }
        else
        {
          // co-located servant: invoke it directly
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          // A null ServantObject means the ORB will not allow a local call at this moment. The
          // loop goes round and may then take the remote path.
          if ($so == null)
            continue;
          // The cast relies on preinvoke having matched the servant against _ob_opsClass.
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // Control reaches the servant directly with no marshalling. Its exceptions propagate
            // as thrown, after postinvoke has run.
            $servant.enableProperties ();
            return;
          } finally {
            // Every successful preinvoke must be paired with postinvoke. Placing it in finally
            // keeps the pairing even when the servant throws.
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      // System exceptions reach the caller unchanged. These include ORB failures and the UNKNOWN
      // built in the user-exception branch.
      throw $ex;
    }
  } // enableProperties

  /**
   * Asks whether properties are enabled. No user exception is declared, so any user-exception
   * reply is converted to UNKNOWN.
   */
  public boolean arePropertiesEnabled ()
  {
    final String $method = "arePropertiesEnabled";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           $in = _invoke ($out);
           // The whole reply body is a single CDR boolean.
           boolean $result = $in.read_boolean ();
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
              // Reached for every user-exception id, since this operation maps none. $in was set
              // just above, so the stream is still released.
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          // As in every local path, a refused borrow simply loops; nothing was sent, so a retry
          // cannot duplicate a remote call.
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // The servant's boolean is returned as is, and postinvoke runs before the caller sees
            // it.
            return $servant.arePropertiesEnabled ();
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // arePropertiesEnabled

  /**
   * Registers a listener object with the handler. PropertiesDisabledException is the only user
   * exception mapped from the reply.
   */
  public void setPropertiesListener (sensei.middleware.domains.PropertiesListener listener) throws sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "setPropertiesListener";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The listener is written into the request through its helper before _invoke. The write
           // order of arguments must match the order the receiving side reads them.
           sensei.middleware.domains.PropertiesListenerHelper.write ($out, listener);
           $in = _invoke ($out);
           return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            // A PropertiesDisabledException id produces that typed exception. MemberStateException
            // is not checked here, so such an id would surface as UNKNOWN.
            if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // The local path passes the caller's listener reference straight to the servant.
            $servant.setPropertiesListener (listener);
            return;
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // setPropertiesListener

  /**
   * Fetches properties as an array of MemberProperties. Two user exceptions are mapped from the
   * reply.
   */
  public sensei.middleware.domains.MemberProperties[] getAllProperties () throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getAllProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           $in = _invoke ($out);
           // The full sequence is read from the reply before returning. The reply stream is then
           // released in finally.
           sensei.middleware.domains.MemberProperties $result[] = sensei.middleware.domains.MemberPropertiesListHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            // Ids are tested in order, MemberStateException first and then
            // PropertiesDisabledException. An id matching neither becomes UNKNOWN.
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // The servant's array is returned without passing through any marshalling.
            return $servant.getAllProperties ();
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getAllProperties

  /**
   * Sends one name and receives a MemberProperties array. It maps the same two user exceptions as
   * getAllProperties.
   */
  public sensei.middleware.domains.MemberProperties[] getPropertyForAllMembers (String name) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getPropertyForAllMembers";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // Written with NameHelper, the helper every name argument in this class uses, so names
           // are encoded the same way for each operation.
           sensei.middleware.domains.NameHelper.write ($out, name);
           $in = _invoke ($out);
           // Uses the same list helper as getAllProperties, so both operations return the same
           // reply shape.
           sensei.middleware.domains.MemberProperties $result[] = sensei.middleware.domains.MemberPropertiesListHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            return $servant.getPropertyForAllMembers (name);
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getPropertyForAllMembers

  /**
   * Sends one integer location and receives a Property array. No check on the location value is
   * made here.
   */
  public sensei.middleware.domains.Property[] getMemberProperties (int location) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getMemberProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The location is the only argument, written with LocationHelper.
           sensei.middleware.domains.LocationHelper.write ($out, location);
           $in = _invoke ($out);
           // PropertiesHelper is the same helper used to write arrays in setProperties,
           // addProperties and removeProperties.
           sensei.middleware.domains.Property $result[] = sensei.middleware.domains.PropertiesHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            return $servant.getMemberProperties (location);
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getMemberProperties

  /**
   * Sends a location and a name, and receives a single value.
   */
  public String getMemberProperty (int location, String name) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getMemberProperty";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The location is written first and the name second. Swapping these two writes would
           // shift every field the receiver reads.
           sensei.middleware.domains.LocationHelper.write ($out, location);
           sensei.middleware.domains.NameHelper.write ($out, name);
           $in = _invoke ($out);
           // A single value is read with ValueHelper, the same reader getProperty uses.
           String $result = sensei.middleware.domains.ValueHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            return $servant.getMemberProperty (location, name);
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getMemberProperty

  /**
   * Fetches a Property array without arguments. Only PropertiesDisabledException is mapped; any
   * other user-exception id becomes UNKNOWN.
   */
  public sensei.middleware.domains.Property[] getProperties () throws sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           $in = _invoke ($out);
           // Reads the same sequence type that the three array-writing operations send.
           sensei.middleware.domains.Property $result[] = sensei.middleware.domains.PropertiesHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            return $servant.getProperties ();
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getProperties

  /**
   * Sends one name and returns a single value. It raises only PropertiesDisabledException as a
   * typed user exception.
   */
  public String getProperty (String name) throws sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "getProperty";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The name goes out through NameHelper, as in getPropertyForAllMembers and
           // getMemberProperty.
           sensei.middleware.domains.NameHelper.write ($out, name);
           $in = _invoke ($out);
           String $result = sensei.middleware.domains.ValueHelper.read ($in);
           return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // The local path hands the name to the servant unchanged and returns its result
            // directly.
            return $servant.getProperty (name);
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // getProperty

  /**
   * Sends a Property array and waits for completion. Both MemberStateException and
   * PropertiesDisabledException are mapped.
   */
  public void setProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "setProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The whole array is the sole argument. setProperties, addProperties and
           // removeProperties share this writer and differ only in the operation name sent.
           sensei.middleware.domains.PropertiesHelper.write ($out, properties);
           $in = _invoke ($out);
           return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // The caller's array reaches the servant by reference here, unlike the remote path,
            // which writes its contents into a stream.
            $servant.setProperties (properties);
            return;
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // setProperties

  /**
   * Sends a Property array under the addProperties operation name. It maps the same two user
   * exceptions as setProperties.
   */
  public void addProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "addProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The argument is encoded exactly as in setProperties; only $method tells the receiver
           // which operation to run.
           sensei.middleware.domains.PropertiesHelper.write ($out, properties);
           $in = _invoke ($out);
           return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            // As in the other void operations, the local call returns as soon as the servant does,
            // and postinvoke runs on the way out.
            $servant.addProperties (properties);
            return;
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    }
  } // addProperties

  /**
   * Sends a Property array under the removeProperties operation name. It maps the same two user
   * exceptions as setProperties and addProperties.
   */
  public void removeProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException
  {
    final String $method = "removeProperties";
    try {
      while (true)
      {
        if (!_is_local ())
        {
          org.omg.CORBA.portable.InputStream $in = null;
          try {
           org.omg.CORBA.portable.OutputStream $out = _request ($method, true);
           // The array is written with PropertiesHelper, just as in setProperties and
           // addProperties.
           sensei.middleware.domains.PropertiesHelper.write ($out, properties);
           $in = _invoke ($out);
           return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
           $in = $ex.getInputStream ();
           String _id = $ex.getId ();
            if (_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ()))
                throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
            else if (_id.equals (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id ()))
                throw sensei.middleware.domains.PropertiesDisabledExceptionHelper.read ($in);
            else
              throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
          } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // A remarshal here also rebuilds the request and writes the properties argument again
            // on the next pass.
            continue;
          } finally {
            _releaseReply ($in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ($method, _ob_opsClass);
          if ($so == null)
            continue;
          sensei.middleware.domains.PropertiesHandlerOperations $servant = (sensei.middleware.domains.PropertiesHandlerOperations)$so.servant;
          try {
            $servant.removeProperties (properties);
            return;
          } finally {
            _servant_postinvoke ($so);
          }
        }
      }
    } catch (org.omg.CORBA.SystemException $ex) {
      // Passes system exceptions through unchanged, matching every other operation in the class.
      throw $ex;
    }
  } // removeProperties

} // class _PropertiesHandlerStub
