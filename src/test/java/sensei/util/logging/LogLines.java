package sensei.util.logging;

/**
 * A process of the logging tests: it logs each argument as a line through the GMNS trace, as the
 * middleware does, with the logging mode given by its settings.
 */
public class LogLines {

	public static void main(String[] args) {
		for (String line : args) {
			sensei.gmns.Trace.print(line);
		}
	}
}
