/*
 * Client-side proxy for a remote PropertiesListener. propertiesUpdated forwards one location
 * value, either as a remote request or as a direct call on a colocated servant, and retries until
 * one path completes. The operation declares no user exceptions, so any user-exception reply is
 * reported as CORBA UNKNOWN.
 */
package sensei.middleware.domains;

public class _PropertiesListenerStub extends org.omg.CORBA.portable.ObjectImpl
		implements PropertiesListener
{

	public String [] _ids ()
	{
		return __ids;
	}

	private static final String [] __ids = {
		"IDL:sensei/middleware/domains/PropertiesListener:1.0"};

	public void propertiesUpdated (int location)
	{
		while (true) {
			if (!_is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("propertiesUpdated", true);

					// The argument must be written after _request and before _invoke, which sends
					// the stream as it stands.
					sensei.middleware.domains.LocationHelper.write ($out, location);

					$in = _invoke ($out);
					return;

				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String $_id = $ex.getId ();
					// No id is checked here because no user exception is declared.
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $_id);
				} finally {
					_releaseReply ($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("propertiesUpdated", _ob_opsClass);
				if ($so == null) {
					// servant no longer available locally, retry
					continue;
				}
				PropertiesListenerOperations $self = (PropertiesListenerOperations) $so.servant;
				try {
					// On the local path the same int goes straight to the servant without
					// marshalling.
					$self.propertiesUpdated (location);
					return;
				} finally {
					_servant_postinvoke ($so);
				}

			}
		}
	}

	/**
	 * Resolved once through loadClass when the class is initialised and used as the expected
	 * servant type in _servant_preinvoke.
	 */
	public static final java.lang.Class _ob_opsClass = _PropertiesListenerStub.cachedPropertiesListenerOperations == null ? (cachedPropertiesListenerOperations = loadClass ("sensei.middleware.domains.PropertiesListenerOperations")) : _PropertiesListenerStub.cachedPropertiesListenerOperations;
	static java.lang.Class cachedPropertiesListenerOperations;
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
