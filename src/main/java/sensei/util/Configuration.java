package sensei.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import sensei.util.logging.Logger;

/**
 * The settings of the middleware. Each setting is read from the Java system properties or else
 * from the properties file named by the system property sensei.config (by default
 * sensei.properties in the working directory, if it exists).
 * The configured logging mode is applied when the singleton is created.
 */
public class Configuration {

	public static final String CONFIGURATION_FILE = "sensei.config";
	public static final String LOGGING = "sensei.logging";
	public static final String LOGGING_PORT = "sensei.logging.port";
	public static final String LOGGING_NAME = "sensei.logging.name";
	public static final String GMNS_REFERENCE = "sensei.gmns.reference";
	public static final String GMNS_BACKUP = "sensei.gmns.backup";
	public static final String GMNS_CHECK_PERIOD = "sensei.gmns.checkPeriod";
	public static final String TRACE_GMNS = "sensei.trace.gmns";
	public static final String TRACE_GMNS_CODE = "sensei.trace.gmns.code";
	public static final String TRACE_GMNS_EXCEPTIONS = "sensei.trace.gmns.exceptions";
	public static final String TRACE_GMNS_EXCEPTIONS_DETAILED = "sensei.trace.gmns.exceptions.detailed";

	static Configuration singleton;

	Properties file = new Properties();

	/**
	 * Returns the configuration, reading it the first time.
	 */
	public static synchronized Configuration getSingleton() {
		if (singleton == null) {
			singleton = new Configuration();
			singleton.applyLoggingMode();
		}
		return singleton;
	}

	Configuration() {
		String name = System.getProperty(CONFIGURATION_FILE, "sensei.properties");
		try (FileInputStream input = new FileInputStream(name)) {
			file.load(input);
		} catch (IOException ex) {
			if (System.getProperty(CONFIGURATION_FILE) != null) {
				Error.unhandledException("Configuration", ex);
			}
		}
	}

	/**
	 * Returns a setting, or the given default when it is not set.
	 */
	public String getProperty(String key, String defaultValue) {
		return System.getProperty(key, file.getProperty(key, defaultValue));
	}

	/**
	 * Returns a boolean setting, false when it is not set.
	 */
	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getProperty(key, "false").trim());
	}

	/**
	 * Applies the logging mode: "memory" (the default: lines are printed at exit), "local" (a
	 * log file), "remote" (a LoggerServer on the local host, at sensei.logging.port) or "none".
	 */
	void applyLoggingMode() {
		String mode = getProperty(LOGGING, "memory").trim();
		if (mode.equals("local")) {
			Logger.useLocalLogging();
		} else if (mode.equals("remote")) {
			Logger.useRemoteLogging(Integer.parseInt(getProperty(LOGGING_PORT, "0").trim()));
		} else if (mode.equals("none")) {
			Logger.doNotUseLogging();
		}
		String name = getProperty(LOGGING_NAME, null);
		if (name != null) {
			Logger.setLogName(name);
		}
	}

	public boolean traceGMS() {
		return getBoolean("sensei.trace.gms");
	}

	public boolean traceGMSToken() {
		return getBoolean("sensei.trace.gms.token");
	}

	public boolean traceDOMAINS() {
		return getBoolean("sensei.trace.domains");
	}

	public boolean traceDOMAINSCode() {
		return getBoolean("sensei.trace.domains.code");
	}

	public boolean traceExceptionsDOMAINS() {
		return getBoolean("sensei.trace.domains.exceptions");
	}

	public boolean traceExceptionsDetailedDOMAINS() {
		return getBoolean("sensei.trace.domains.exceptions.detailed");
	}

	public boolean traceGMNS() {
		return getBoolean(TRACE_GMNS);
	}

	public boolean traceGMNSCode() {
		return getBoolean(TRACE_GMNS_CODE);
	}

	public boolean traceExceptionsGMNS() {
		return getBoolean(TRACE_GMNS_EXCEPTIONS);
	}

	public boolean traceExceptionsDetailedGMNS() {
		return getBoolean(TRACE_GMNS_EXCEPTIONS_DETAILED);
	}

	/**
	 * Returns the file for the reference of the naming service (by default gmns.ref).
	 */
	public String getGMNSReference() {
		return getProperty(GMNS_REFERENCE, "gmns.ref");
	}

	/**
	 * Returns the backup file of the naming service state (by default gmns.backup).
	 */
	public String getGMNSBackup() {
		return getProperty(GMNS_BACKUP, "gmns.backup");
	}

	/**
	 * Returns the period in milliseconds of the naming service checks and backups (by default
	 * 5000).
	 */
	public long getGMNSCheckPeriod() {
		return Long.parseLong(getProperty(GMNS_CHECK_PERIOD, "5000").trim());
	}
}
