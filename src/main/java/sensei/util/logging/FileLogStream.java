package sensei.util.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import sensei.util.ShutdownHook;
import sensei.util.ShutdownHooker;

/**
 * Manage the writing of a logging file in the current directory.
 *
 */
class FileLogStream implements LogStream, ShutdownHooker {
    File file = null, finalFile = null;
    PrintWriter writer = null;
    boolean nameGiven = false, echoFileName;

    /// The prefix and suffix of the log files
    static final String DEFAULT_SUFFIX = ".log", DEFAULT_PREFIX = "sensei";

    /**
     * Create a new log file.
     * @param echoFileName Optionally, when the file is closed then the
     * logging name is echoed to the standard output
     */
    public FileLogStream(boolean echoFileName) {
	this.echoFileName = echoFileName;
	try {
	    // Logs go to a uniquely named temporary file in the current directory, like sensei123.log;
	    // the final name is applied only on close.
	    file = finalFile = File.createTempFile(DEFAULT_PREFIX, DEFAULT_SUFFIX, new File("."));
	    writer = new PrintWriter(new FileOutputStream(file));
	    
	    // Register this object in the shutdown hooker registry
	    ShutdownHook.register(this);
	} catch(IOException e) {
	    // With writer still null, close does nothing and later println calls are dropped.
	    close();
	    System.out.println("Logging local not possible. " + e.getMessage());
	}
    }

    public String toString() {
	if(nameGiven)
	    return file.toString() + "(" + finalFile.toString() + ")";
	else
	    return file.toString();
    }

    /**
     * Close the logging file.
     */
    public void shuttingDown() {
	this.close();
    }

    public void setLogName(String s) {
	// Relative to the current directory; "run1" gives run1.log.
	finalFile = new File(s + DEFAULT_SUFFIX);
	nameGiven = true;
    }

    public void println(String s) {
	if(writer != null) writer.println(s);
    }

    public synchronized void close() {
	if(writer != null) {
	    try {
		writer.close();
		// Nulling the writer makes any later close, such as from the shutdown hook, a no-op.
		writer = null;
		if(nameGiven) {
		    // An existing file with the final name is replaced.
		    finalFile.delete();
		    file.renameTo(finalFile);
		} else {
		    if(echoFileName)
			System.out.println("Created logging file with name " + file.getName());
		}
		
		finalFile = null;
		file = null;

	    } catch(Exception e) {
		sensei.util.Error.unhandledException(Logger.LOGGING, e);
	    }
	}
    }
}
