package sensei.util.logging;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;

/**
 * The log server
 */
public class LoggerServer extends Thread {

    ServerSocket serverSocket; // The main listening socket
    DateFormat dateFormat; // Used to format the message date information
    long initialTime; // the logging time (ms) origin

    public LoggerServer(int listeningPort) throws IOException {
	serverSocket = new ServerSocket(listeningPort);
	dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
	message("Logger server activated on port " + listeningPort);
	initialTime = System.currentTimeMillis();
	(new HandleInput()).start();
	// The input handler and the accept loop each run on their own thread, so the constructor
	// returns at once.
	this.start();
    }

    void message(String s) {
	System.out.println(dateFormat.format(new Date()) + " : " + s);
    }

    /**
     * Never ends; a failed accept is reported and listening continues.
     */
    public void run() {
	while(true) {
	    try {
		Socket session = serverSocket.accept();
		// The session reads the handshake on its own thread.
		new LoggingSession(this, session, initialTime);
	    } catch(Exception e) {
		message("Logger Server error: " + e.getMessage());
	    }
	}
    }

    /* 
       Handle input through standard in. Currently the only basic supported function is a time reset
    */
    class HandleInput extends Thread {
	public void run() {
	    byte[] input = new byte[1];
	    int state = 0, nextState;
	    try {
		while(true) {
		    // Stop handling input once standard in is closed
		    if(System.in.read(input) < 0) return;
		    switch(input[0]) {
		    case 'R': case 'r':
			System.out.println("Reset time? Press Y to reset time");
			nextState = 1;
			break;
		    case 'Y': case 'y':
			if(state != 1) { nextState = 0; break; }
			System.out.println("Logger time has been reset");
			// Sessions copy the origin when accepted, so a reset affects only sessions accepted
			// afterwards.
			initialTime = System.currentTimeMillis();
			nextState = 0;
			break;
		    case '\n': case '\r':
			nextState = state;
			break;
		    default:
			nextState = 0;
			break;
		    }
		    state = nextState;
		}
	    } catch(Exception e)  { return; }
	}
    }


	

    /* Simple validation plus command line handling */
    public static void main(String[] arg) {
	// The only argument is the listening port.
	if(arg.length != 1)
	    System.out.println("The listening socket port must be specified as only argument");
	else {
	    try {
		new LoggerServer(Integer.valueOf(arg[0]).intValue());
	    } catch(NumberFormatException e) {
		System.out.println(arg[0] + " is not a valid number");
	    } catch(IOException e) {
		System.out.println(e.getMessage());
	    }
	}
    }
}
