package sensei.util.logging;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;

public class LoggingSession extends Thread {
    Socket socket;
    DataInputStream input;
    boolean validated;
    LoggerServer parent;
    FileLogStream logStream;
    long initialTime; // the logging time (ms) origin

    // The parent is used for messaging
    public LoggingSession(LoggerServer parent, Socket socket, long initialTime) {
	this.parent = parent; this.socket = socket; this.initialTime = initialTime;
	input = null;
	validated = false;
	logStream = null;

	message("Starting new logging session");
	try {
	    input = new DataInputStream(socket.getInputStream());
	    start();
	} catch(IOException e) { releaseResources(); }
    }

    void releaseResources() {
	if(logStream != null) logStream.close();
	if(input != null) try { input.close(); } catch(IOException e) {}
	try { socket.close(); } catch(IOException e) {}
	logStream = null;
	input = null ; socket = null ; parent = null;
    }



    void message(String s) {
	if(logStream != null)
	    parent.message("[" + logStream + "] : " + s); 
	else
	    parent.message("[@uncompleted session] : " + s); 
    }


    public static final int INIT = 3483;
    public static final int CHANGE_NAME = 17584;
    public static final int PRINT = 38247;
    public static final String PASSWORD = "LoggingSession";

    /**
     * The client must send INIT then PASSWORD as a UTF string, as SocketLogStream does; anything
     * else returns false and run releases the socket.
     */
    boolean validateSession() {
	try {
	    if(input.readInt() == INIT) {
		String pwd = input.readUTF();
		if(pwd.equals(PASSWORD)) {
		    logStream = new FileLogStream(false);
		    validated = true;
		    message("Session validated");
		}
	    }
	} catch(IOException e) {
	    message("Error validating session due to exception " + e.getMessage());
	    validated = false;
	}
	return validated;
    }

    /**
     * Each command is an int code followed by one UTF string; an unknown code ends the session.
     */
    public void run() {
	// The handshake is read here, on the session's own thread, so a client that never sends it
	// holds up no other client.
	if(!validateSession()) { releaseResources(); return; }
	try {
	    while(true) {
		int commandType = input.readInt();
		String message = input.readUTF();
		if(commandType == CHANGE_NAME) {
		    if(isInCurrentDirectory(message)) {
			logStream.setLogName(message);
			message("Changed logging file name");
		    } else {
			message("Ignored logging file name outside the current directory");
		    }
		} else if(commandType == PRINT) {
		    // No separator is added: a remote line arrives without time, like " : net : up", and
		    // is written as "2031 : net : up".
		    logStream.println(String.valueOf(System.currentTimeMillis() - initialTime) + message);
		} else {
		    message("Received invalid logging, closing the logging session");
		    break;
		}
	    }
	} catch(IOException e) {
	    message("Closing session, received socket exception" + e.getMessage());
	    validated = false;
	}
	releaseResources();
    }

    // Check that the requested log file lies inside the current directory
    private static boolean isInCurrentDirectory(String name) {
	try {
	    String base = new File(".").getCanonicalPath();
	    // The trailing separator keeps a sibling like /logs2 from matching a base of /logs.
	    if(!base.endsWith(File.separator)) base = base + File.separator;
	    // Canonical paths resolve "..", so a name like "../x" falls outside the base and is
	    // refused.
	    String target = new File(name + FileLogStream.DEFAULT_SUFFIX).getCanonicalPath();
	    return target.startsWith(base);
	} catch(IOException e) {
	    return false;
	}
    }
}
