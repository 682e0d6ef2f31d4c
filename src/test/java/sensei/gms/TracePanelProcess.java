package sensei.gms;

import javax.swing.SwingUtilities;

/**
 * A process with two members of one group and GMS tracing on (set by the caller with
 * -Dsensei.trace.gms=true -Dsensei.trace.gms.token=true, under a display): it prints what the
 * trace panel shows ("PANEL ...", "MESSAGE ...", "TOKENS ..."), and what happens to the group when
 * the panel's "Catch it" box holds the token ("CAUGHT ...", "RELEASED ...").
 */
public class TracePanelProcess {

	public static void main(String[] args) throws Exception {
		// the ORB's threads would keep a failed process alive: it always exits
		try {
			show();
		} finally {
			System.exit(0);
		}
	}

	static void show() throws Exception {
		final TestMember first = new TestMember().create(TestMember.service());
		final TestMember second = new TestMember().join(TestMember.service(), first.handler);
		TestMember.waitFor(20000, () -> "2:1,2:2".equals(first.lastView()) && "2:1,2:2".equals(second.lastView()));
		final TraceGraphical panel = Trace.graphical;
		System.out.println("SHOWN " + panel.isShowing());
		System.out.println("PANEL members=" + panel.viewMembers.getText() + " view=" + panel.viewId.getText());

		first.handler.castMessage(new TextMessageImpl("a"));
		TestMember.waitFor(20000, () -> second.casts.size() == 1);
		System.out.println("MESSAGE " + panel.messageId.getText() + " confirmed=" + panel.messageConfirmed.isSelected());

		SwingUtilities.invokeAndWait(() -> panel.updateToken.doClick());
		Thread.sleep(500);
		System.out.println("TOKENS " + (panel.tokensReceived.getValue() > 0));

		SwingUtilities.invokeAndWait(() -> panel.catchToken.doClick());
		Thread.sleep(300);
		first.handler.castMessage(new TextMessageImpl("b"));
		Thread.sleep(1000);
		System.out.println("CAUGHT delivered=" + second.casts.size());
		SwingUtilities.invokeAndWait(() -> panel.catchToken.doClick());
		TestMember.waitFor(20000, () -> second.casts.size() == 2);
		System.out.println("RELEASED delivered=" + second.casts.size());
	}
}
