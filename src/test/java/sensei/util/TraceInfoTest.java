/*
 * Checks that TraceInfo reads only the outer exception's own stack, not its cause's.
 */
package sensei.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The stack of an exception, read back frame by frame.
 */
public class TraceInfoTest {

	@Test
	public void onlyTheFramesOfTheExceptionItselfAreTraced() {
		// The inner cause has frames of its own; the size matches only the outer array. The end is
		// the first frame and the origin is the last.
		Exception e = new Exception("outer", new Exception("inner"));
		StackTraceElement[] frames = e.getStackTrace();
		TraceInfo info = new TraceInfo(e);
		assertEquals(e.toString(), info.getException());
		assertEquals(frames.length, info.getStackSize());
		assertEquals(frames[0].toString(), info.getStackEnd());
		assertEquals(frames[frames.length - 1].toString(), info.getStackOrigin());
	}
}
