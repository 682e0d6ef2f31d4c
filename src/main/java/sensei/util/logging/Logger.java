/*
 * Hands out one logger per key from a shared map and sends all their lines to a single common
 * stream. Until a mode is chosen, lines collect in a memory buffer. Only the first call to
 * useRemoteLogging, useLocalLogging or doNotUseLogging takes effect; later calls report an error.
 * The remote and local choices replay the buffer into the new stream. All static state changes and
 * all writes lock on the loggers map.
 */
package sensei.util.logging;

import java.util.HashMap;

public class Logger {
    final String loggingPart;
    final boolean noAutoLogging;
    StringBuffer string;
    
    static HashMap loggers = new HashMap();
    static LogStream commonWriter = null;
    static MemoryLogStream initialWriter = null;
    static boolean includeTime = true, doLogging = true;


    /**
     * Returns null when log is false, so callers must check the result before logging.
     */
    public static Logger getLogger(String which, boolean log) {
	Logger logger = null;
	if(log)
	    synchronized(loggers) {
		logger = (Logger)loggers.get(which);
		if(logger == null) {
		    if(commonWriter == null) commonWriter = initialWriter = new MemoryLogStream();
		    logger = new Logger(which);
		    loggers.put(which, logger);
		}
	    }
	return logger;
    }


    public static void setLogName(String name) {
	synchronized(loggers) {
	    if(commonWriter == null) commonWriter = initialWriter = new MemoryLogStream();
	    // A null initialWriter means the mode is already chosen, so the name goes to the live
	    // stream; otherwise the memory buffer keeps it and passes it on when it is dumped.
	    if(initialWriter == null) {
		commonWriter.setLogName(name);
	    } else {
		initialWriter.setLogName(name);
	    }
	}
    }


    public static void useRemoteLogging(int port) {
	synchronized(loggers) {
	    if(commonWriter == null) commonWriter = initialWriter = new MemoryLogStream();
	    if(initialWriter == null) {
		sensei.util.Error.error(Logger.LOGGING, "Calling Logger::useRemoteLogging when the mode is already set");
	    } else {
		commonWriter = new SocketLogStream(port);
		initialWriter.dumpToLogStream(commonWriter);
		initialWriter = null;
		// Lines are sent without a leading time, since the server prepends its own.
		includeTime = false;
	    }
	}
    }


    public static void useLocalLogging() {
	synchronized(loggers) {
	    if(commonWriter == null) commonWriter = initialWriter = new MemoryLogStream();
	    if(initialWriter == null) {
		sensei.util.Error.error(Logger.LOGGING, "Calling Logger::useLocalLogging when the mode is already set");
	    } else {
		commonWriter = new FileLogStream(true);
		initialWriter.dumpToLogStream(commonWriter);
		initialWriter = null;
	    }
	}
    }


    public static void doNotUseLogging() {
	synchronized(loggers) {
	    if(commonWriter == null) commonWriter = initialWriter = new MemoryLogStream();
	    if(initialWriter == null) {
		sensei.util.Error.error(Logger.LOGGING, "Calling Logger::doNotUseLogging when the mode is already set");
	    } else {
		initialWriter.close();
		initialWriter = null;
	    }
	}
    }



    private Logger(String which) {
	loggingPart = which;
	// False only for the logger keyed by the LOGGING constant, whose messages log prints straight
	// to standard output.
	noAutoLogging = (loggingPart != Logger.LOGGING);
	string = new StringBuffer();
    }


    static final String LOGGING = "sensei.util.Logging";

    /// The time (ms) at which logging started
    static final long initialTime = System.currentTimeMillis();



    public void log(String s) {
	if(doLogging)
	    synchronized(loggers) {
		if(doLogging) {
		    try {
			if(noAutoLogging && commonWriter != null) {
			    // The per-logger buffer is reused and only touched while the map lock is held,
			    // e.g. "1520 : part : message".
			    string.delete(0, Integer.MAX_VALUE);
			    /*
			      No time information is added in remote mode;
			      the logging server adds its own.
			    */
			    if(includeTime) 
				string.append(String.valueOf(System.currentTimeMillis() - initialTime));
			    string.append(" : ");
			    string.append(loggingPart);
			    string.append(" : ");
			    string.append(s);
			    commonWriter.println(string.toString());
			} else System.out.println(s);
		    } catch(Exception ex) {
			sensei.util.Error.unhandledException(Logger.LOGGING, ex);
		    }
		}
	    }
    }
}
