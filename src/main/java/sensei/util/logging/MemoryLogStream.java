/*
 * Holds log lines and an optional name in memory until they are replayed into another stream. If
 * neither replayed nor closed, the shutdown hook prints them to standard output.
 */
package sensei.util.logging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.util.ShutdownHook;
import sensei.util.ShutdownHooker;

class MemoryLogStream implements LogStream, ShutdownHooker {
    List log = new ArrayList(50);
    String name = null;

    public MemoryLogStream() {
	ShutdownHook.register(this);
    }

    public synchronized void shuttingDown() {
	if(!log.isEmpty()) {
	    Iterator iter = log.iterator();
	    while(iter.hasNext()) System.out.println((String)iter.next());
	}
	log.clear();
    }


    public synchronized void dumpToLogStream(LogStream stream) {
	if(!log.isEmpty()) {
	    Iterator iter = log.iterator();
	    while(iter.hasNext()) stream.println((String)iter.next());
	} 
	// The name is passed on even when no lines were buffered.
	if(name != null) stream.setLogName(name);
	log.clear();
    }

    public void setLogName(String s) {
	name = new String(s);
    }

    public synchronized void println(String s) {
	log.add(s);
    }

    public synchronized void close() {
	log.clear();
	name = null;
	// Unregistering stops the shutdown hook from printing anything later.
	ShutdownHook.unregister(this);
    }
}
