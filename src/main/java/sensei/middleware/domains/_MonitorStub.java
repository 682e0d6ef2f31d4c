/*
 * Client-side proxy for a remote Monitor. Both lock and unlock loop until one call completes. If
 * the target is remote, they send a request with no arguments through the ORB; if it is colocated,
 * they call the servant directly. User-exception replies are matched by repository id and rebuilt
 * through their helpers, and any other id becomes CORBA UNKNOWN.
 */
package sensei.middleware.domains;

public class _MonitorStub extends org.omg.CORBA.portable.ObjectImpl
		implements Monitor
{

	public String [] _ids ()
	{
		return __ids;
	}

	private static final String [] __ids = {
		"IDL:sensei/middleware/domains/Monitor:1.0"};

	public void lock ()
			throws 
			MemberStateException
	{
		while (true) {
			if (!_is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("lock", true);


					$in = _invoke ($out);
					return;

				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// A RemarshalException asks for the request to be rebuilt and resent, so the
					// loop starts over and may take the local path this time.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String $_id = $ex.getId ();

					// lock declares only MemberStateException, so that is the only repository id
					// the helper reads from the reply stream.
					if ($_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ())) {
						throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
					} else
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $_id);
				} finally {
					// Runs on success and on every exception path; $in is still null if _invoke
					// threw before returning.
					_releaseReply ($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("lock", _ob_opsClass);
				if ($so == null) {
					// servant no longer available locally, retry
					continue;
				}
				MonitorOperations $self = (MonitorOperations) $so.servant;
				try {
					$self.lock ();
					return;
				} finally {
					// Pairs with _servant_preinvoke and runs even if the servant throws, so the
					// ORB can release what it set up for the local call.
					_servant_postinvoke ($so);
				}

			}
		}
	}

	public void unlock ()
			throws 
			MonitorException, 
			MemberStateException
	{
		while (true) {
			if (!_is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("unlock", true);


					$in = _invoke ($out);
					return;

				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String $_id = $ex.getId ();

					// Each matching id throws, so the MemberStateException test is reached only
					// when this one fails.
					if ($_id.equals (sensei.middleware.domains.MonitorExceptionHelper.id ())) {
						throw sensei.middleware.domains.MonitorExceptionHelper.read ($in);
					}
					if ($_id.equals (sensei.middleware.domains.MemberStateExceptionHelper.id ())) {
						throw sensei.middleware.domains.MemberStateExceptionHelper.read ($in);
					} else
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $_id);
				} finally {
					_releaseReply ($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("unlock", _ob_opsClass);
				if ($so == null) {
					// servant no longer available locally, retry
					continue;
				}
				MonitorOperations $self = (MonitorOperations) $so.servant;
				try {
					$self.unlock ();
					return;
				} finally {
					_servant_postinvoke ($so);
				}

			}
		}
	}

	/**
	 * Resolved once by name when the class is initialised and passed to _servant_preinvoke as the
	 * expected servant type; a missing class becomes NoClassDefFoundError.
	 */
	public static final java.lang.Class _ob_opsClass = _MonitorStub.cachedMonitorOperations == null ? (cachedMonitorOperations = loadClass ("sensei.middleware.domains.MonitorOperations")) : _MonitorStub.cachedMonitorOperations;
	static java.lang.Class cachedMonitorOperations;
	static java.lang.Class loadClass (java.lang.String className)
	{
		try {
			return java.lang.Class.forName (className);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError (e.getMessage ());
		}
	}
}
