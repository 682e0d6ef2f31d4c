package sensei.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A simple interface to access execution stack trace information.
 *
 * Use a TraceInfo object as follows:
 * <br><code>
 * ...						<br>
 * try {					<br>
 * ... <code>new TraceInfo()</code ...	<br>
 * } catch(Exception e) {			<br>
 * ... <code>new TraceInfo(e)</code ...	<br>
 * }					<br>
 * ...					<br>
 * </code>
 *
 */
public class TraceInfo extends Thread {
    String exception; // the exception name
    List trace; // trace stack
    Reader reader;
    boolean error;

    /** Initialize tracing with exception information */
    public TraceInfo(Throwable e) {
	parse(e);
	// The first printed line describes the throwable itself, not a frame. If reading failed,
	// exception stays null.
	if(!error) exception = (String)trace.remove(0);
    }

    /** Create a <code>TraceInfo</code> object for the current stack */
    public TraceInfo() {
	Exception e = new Exception();
	e.fillInStackTrace();
	parse(e);
	if(!error) {
	    exception = (String)trace.remove(0);
	    // Also drops the frame of this constructor, where the Exception was made, so index 0 is
	    // the caller.
	    trace.remove(0);
	}
    }

    /** Get exception name */
    public String getException() {
	return exception;
    }

    /** Get the size of the stack trace */
    public int getStackSize() {
	return trace.size();
    }

    /** Get a stack trace frame, starting from the frame where the program was called
     * (index==0) to the base stack (the frame just below the trace stack of this class)
     * (where index==the size of the trace stack begin traced - 1)
     * @param index the frame number in the trace stack, from 0 to (size of trace stack -1)
     * @throws IndexOutOfBoundsException If an invalid index is requested
     */
    public String getStackLine(int index) {
	return transform((String)trace.get(index));
    }

    /** Get the frame where the traced program was called from (the base stack) */
    public String getStackOrigin() {
	return getStackLine(getStackSize()-1);
    }

    /** Get the frame where the traced program was called (the trace stack) */
    public String getStackEnd() {
	return getStackLine(0);
    }

    /** Modify a trace frame information */
    private String transform(String s) {
	// Frame lines print as a tab plus "at "; "\tat a.B.c(B.java:9)" becomes "a.B.c(B.java:9)".
	return s.trim().substring(3);
    }

    /** Produce a string representation of the trace stack */
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	Iterator iter = trace.iterator();
	boolean first = true;
	while(iter.hasNext()) {
	    if(first) first = false; else buffer.append(" - ");
	    buffer.append(transform((String)iter.next()));
	}
	return buffer.toString();
    }

    /**
     * Runs printStackTrace into a pipe that this object's own thread drains, so the writer cannot
     * block once the pipe buffer fills.
     */
    void parse(Throwable e) {
	trace = new ArrayList();
	try {
	    PipedWriter pipem = new PipedWriter();
	    PrintWriter pipem_print = new PrintWriter(pipem);
	    reader = new PipedReader(pipem);
	    start();
	    e.printStackTrace(pipem_print);
	    // Closing ends the stream so readLine in run() returns null; join then waits until every
	    // line is in trace.
	    pipem_print.close();
	    try {
		join();
	    } catch(InterruptedException ee) {}
	} catch(Exception ex) {}
    }

    public void run() {
	BufferedReader buffer;
	String line;
	boolean frames = true;
	error = false; // optimistic!
	try {
	    buffer = new BufferedReader(reader);
	    line = buffer.readLine();
	    while(line != null) {
		// Only the throwable's own frames are kept: the lines of its causes begin at the first line
		// that is not a frame. They are still read, so the writer is not blocked.
		if(!trace.isEmpty() && !line.startsWith("\tat ")) frames = false;
		if(frames) trace.add(line);
		line = buffer.readLine();
	    }
	} catch(IOException e) {
	    error = true;
	}
    }
}
