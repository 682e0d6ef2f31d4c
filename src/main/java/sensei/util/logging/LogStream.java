/*
 * Sink for log lines, implemented by memory, file and socket streams.
 */
package sensei.util.logging;

interface LogStream {
    public void setLogName(String s);
    public void close();
    public void println(String s);
}
