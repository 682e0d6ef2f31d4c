package sensei.gmns;

import sensei.util.Configuration;
import sensei.util.logging.Logger;

/**
 * Stores tracing options for the GMNS package.
 */

public class Trace {

	/**
	 * The flags are read once, when the class loads, so later configuration changes have no effect
	 * on tracing.
	 */
	static final boolean TRACE = Configuration.getSingleton().traceGMNS();
	static final boolean TRACE_CODE = Configuration.getSingleton().traceGMNSCode();
	static final boolean TRACE_EXCEPTIONS = Configuration.getSingleton().traceExceptionsGMNS();
	static final boolean TRACE_EXCEPTIONS_LONG_FORMAT = Configuration.getSingleton().traceExceptionsDetailedGMNS();

	static final Logger logger = Logger.getLogger("GMNS",TRACE);

	/**
	 * Logs the information about an execution type, given by a string.
	 * If TRACE_CODE is true, then the string is logged.
	 * @param s Informations about an execution type.
	 */

	public static void code(String s) {
		// This checks only TRACE_CODE, not TRACE, so code tracing can be switched on by itself.
		if (TRACE_CODE) {
			print("Code:" + s);
		}
	}

	/**
	 * Logs messages through the package logger, if there is one.
	 * @param s The message to be logged.
	 */

	public static void print(String s) {
		// The logger may be null, and then every message is dropped.
		if (logger != null) {
			logger.log(s);
		}
	}

	/**
	 * Logs exceptions that have been handled.
	 * If TRACE and TRACE_EXCEPTIONS both true, then the exception is logged.
	 * @param e An exception that has been handled,
	 * 		   and must be logged.
	 */

	public static void handledException(Exception e) {
		// Both flags must be set. TRACE_EXCEPTIONS_LONG_FORMAT only chooses the format.
		if ((TRACE) && (TRACE_EXCEPTIONS)) {
			String toLog;
			if (TRACE_EXCEPTIONS_LONG_FORMAT) {
				toLog = sensei.util.Error.convertExceptionToString(e);
			} else {
				toLog = e.toString();
			}

			print(toLog);
		}

	}

}
