package sensei.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reports errors and exceptions that the code handles by going on. Nothing here throws.
 */
public class Error {

	/**
	 * Reports an exception that was not expected, and lets the caller go on.
	 * @param module The module where the exception was caught.
	 * @param exception The exception.
	 */
	public static void unhandledException(String module, Exception exception) {
		System.err.println(module + ": unhandled exception: " + convertExceptionToString(exception));
	}

	/**
	 * Reports an error found by the code.
	 * @param module The module where the error was found.
	 * @param message The error.
	 */
	public static void error(String module, String message) {
		System.err.println(module + ": error: " + message);
	}

	/**
	 * Returns the full text of the exception, with its stack trace.
	 */
	public static String convertExceptionToString(Exception exception) {
		StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
