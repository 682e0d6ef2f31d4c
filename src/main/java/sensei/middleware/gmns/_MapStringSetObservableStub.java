/*
 * Client-side proxy for registering and removing MapStringSetObserver instances on a
 * MapStringSetObservable, sending each call either as a remote CORBA request or directly to a
 * servant in the same process. Both operations share one retry loop: a RemarshalException or a
 * null result from _servant_preinvoke sends control round again. A user exception from the server
 * is reported as UNKNOWN because neither operation declares one. _ob_opsClass, loaded once in the
 * static initializer, is what the local path passes to _servant_preinvoke.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the MapStringSetObservable interface.
 *
 */
public class _MapStringSetObservableStub extends ObjectImpl implements MapStringSetObservable {
	private static final String _ob_ids_[] = { "IDL:sensei/middleware/gmns/MapStringSetObservable:1.0" }; //$NON-NLS-1$

	/**
	 * This operation registers an observer.
	 *
	 * @param observer
	 *            MapStringSetObserver
	 */
	public void addObserver(MapStringSetObserver observer) {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("addObserver", true); //$NON-NLS-1$
					MapStringSetObserverHelper.write(_out, observer);
					// addObserver has no result, so the reply is taken only to be released in
					// finally.
					_in = this._invoke(_out);
					return;
				} catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("addObserver", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				MapStringSetObservableOperations _self = (MapStringSetObservableOperations) _so.servant;
				try {
					_self.addObserver(observer);
					return;
				 } finally {
					_servant_postinvoke(_so);
				 }
			}
		}
	}

	/**
	 * This operation removes an observer.
	 *
	 * @param observer
	 *            MapStringSetObserver
	 * @return boolean
	 */
	public boolean removeObserver(MapStringSetObserver observer) {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("removeObserver", true); //$NON-NLS-1$
					MapStringSetObserverHelper.write(_out, observer);
					_in = this._invoke(_out);
					// The boolean is the servant's answer, read straight from the reply; the stub
					// gives it no meaning of its own.
					boolean _result = _in.read_boolean();
					return _result;
				} catch (RemarshalException _rx) {
               } catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				// A null result means no usable local servant; continue re-checks _is_local()
				// before trying again.
				ServantObject _so = _servant_preinvoke("removeObserver", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				MapStringSetObservableOperations _self = (MapStringSetObservableOperations) _so.servant;
				try {
					return _self.removeObserver(observer);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String[] _ids() {
		return _ob_ids_;
	}

	// Operations interface used for collocated (local) calls
	public static final Class _ob_opsClass;

	static {
		// operationsClass is still null when this runs, so the operations class is loaded by name
		// once here.
		_ob_opsClass = _MapStringSetObservableStub.operationsClass == null
				? (_MapStringSetObservableStub.operationsClass = loadClass("sensei.middleware.gmns.MapStringSetObservableOperations")) //$NON-NLS-1$
						: _MapStringSetObservableStub.operationsClass;
	}
	static Class operationsClass;

	/**
	 * A missing class becomes a NoClassDefFoundError, so stub initialization fails rather than
	 * leaving _ob_opsClass null.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
