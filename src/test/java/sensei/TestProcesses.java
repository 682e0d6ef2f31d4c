package sensei;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A Java process started by a test, on the test's own class path: its standard output and error
 * are read line by line, and it is killed on close.
 */
public class TestProcesses implements AutoCloseable {

	final Process process;
	final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();

	/**
	 * Starts mainClass with the given arguments; options are JVM options such as -Dkey=value.
	 * @param directory The working directory, or null for the current one.
	 */
	public TestProcesses(File directory, List<String> options, String mainClass, String... args) throws IOException {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.addAll(options);
		command.add(mainClass);
		for (String arg : args) {
			command.add(arg);
		}
		ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
		if (directory != null) {
			builder.directory(directory);
		}
		process = builder.start();
		Thread reader = new Thread() {
			public void run() {
				try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
					for (String line = in.readLine(); line != null; line = in.readLine()) {
						System.out.println("[" + mainClass + "] " + line);
						lines.add(line);
					}
				} catch (IOException ex) {
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Returns the next output line that contains the given text, or null after the timeout (ms).
	 */
	public String waitFor(String text, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		for (long left = timeout; left > 0; left = end - System.currentTimeMillis()) {
			String line = lines.poll(left, TimeUnit.MILLISECONDS);
			if (line != null && line.contains(text)) {
				return line;
			}
		}
		return null;
	}

	/**
	 * Writes a line to the standard input of the process.
	 */
	public void send(String line) throws IOException {
		OutputStream out = process.getOutputStream();
		out.write((line + "\n").getBytes());
		out.flush();
	}

	public Process process() {
		return process;
	}

	/**
	 * Waits up to the timeout (ms) for the process to end by itself; returns whether it ended.
	 */
	public boolean waitExit(long timeout) throws InterruptedException {
		return process.waitFor(timeout, TimeUnit.MILLISECONDS);
	}

	public void close() {
		process.destroyForcibly();
	}
}
