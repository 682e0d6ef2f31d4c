/*
 * Sends log lines to a logger server on the local host, framed as LoggingSession reads them: an
 * int command code followed by a UTF string. Each session starts with the INIT code and password.
 * After any failed write, ok stays false and later lines are silently dropped.
 */
package sensei.util.logging;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

class SocketLogStream implements LogStream {
    Socket server = null;
    DataOutputStream output = null;
    boolean ok;


    public SocketLogStream(int remoteLoggerPort) {
        try {
	    server = new Socket(InetAddress.getLocalHost(), remoteLoggerPort);
	    output = new DataOutputStream(server.getOutputStream());
	    ok = initiateSession();
        } catch(Exception e) {
	    System.out.println("Logging remote on port " + remoteLoggerPort + " not possible. " + e.getMessage());
	    ok = false;
        } 
    }

    public void setLogName(String s) {
	if(ok)
	    try {
		output.writeInt(LoggingSession.CHANGE_NAME);
		output.writeUTF(s);
	    } catch(IOException e) {
		sensei.util.Error.unhandledException(Logger.LOGGING, e);
		ok = false;
		close();
	    }
    }

    public synchronized void close() {
	if(server != null) {
	    if(output != null) { 
		try { output.close(); } catch(IOException e) {} 
	    }
	    try { server.close(); } catch(IOException exx) {}
	    server = null;
	    output = null;
	}
	// ok is cleared even when no socket was open, so println and setLogName become no-ops.
	ok = false;
    }

    public void println(String s) {
	if(ok)
	    try {
		output.writeInt(LoggingSession.PRINT);
		output.writeUTF(s);		
	    } catch(IOException e) {
		sensei.util.Error.unhandledException(Logger.LOGGING, e);
		ok = false;
		close();
	    }
    }

    boolean initiateSession() {
	// Set first so a failed handshake write can clear it; the constructor stores the result.
	ok = true;
	try {
	    output.writeInt(LoggingSession.INIT);
	    output.writeUTF(LoggingSession.PASSWORD);
	} catch(IOException e) {
	    System.out.println("Logging remote not possible. " + e.getMessage());
	    ok = false;
	    close();
	}
	return ok;
    }    
}
