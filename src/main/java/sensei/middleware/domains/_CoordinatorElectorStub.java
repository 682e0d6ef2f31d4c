/*
 * Client-side proxy for the CoordinatorElector interface, whose single operation sends a location
 * and a list of coordinator information and gets back a location. The call loops: remote requests
 * retry on RemarshalException and turn undeclared application exceptions into UNKNOWN, while a
 * servant in the same process is called directly once _servant_preinvoke grants it.
 */
package sensei.middleware.domains;

public class _CoordinatorElectorStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.domains.CoordinatorElector {

	private static final String[] _ob_ids_ = { "IDL:sensei/middleware/domains/CoordinatorElector:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	public final static java.lang.Class _ob_opsClass = sensei.middleware.domains.CoordinatorElectorOperations.class;

	@Override
	public int getCoordinator(int location, sensei.middleware.domains.CoordinatorInformation[] coordinatorInfo) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("getCoordinator", true);
					sensei.middleware.domains.LocationHelper.write(_os, location);
					// The array is written as a whole list by its helper, and the result is read
					// back as a Location carried in an int.
					sensei.middleware.domains.CoordinatorInformationListHelper.write(_os, coordinatorInfo);
					_is = this._invoke(_os);
					int _result = sensei.middleware.domains.LocationHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCoordinator", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CoordinatorElectorOperations _self = (sensei.middleware.domains.CoordinatorElectorOperations) _so.servant;
				try {
					// The array reaches the servant uncopied, so the servant can read and change
					// the caller's own array; postinvoke still runs before the value is returned.
					return _self.getCoordinator(location, coordinatorInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static java.lang.Class class$sensei$middleware$domains$CoordinatorElectorOperations;
}
