package sensei.gms;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.MessageId;
import sensei.util.Configuration;

/**
 * Class to do tracing with graphical output.
 */
public class TraceGraphical extends JPanel implements ItemListener {
	/**
	 * True if all messages should be printed, false if no message should be printed.
	 */
	final boolean printMessages;

	/**
	 * True if message about exclusions should be shown, false otherwise.
	 */
	final boolean showExclusion;

	JLabel viewMembers;       // Shows the number of InternalView members if the member is in a view.
	JLabel rank;              // Shows the rank of the member.
	JLabel viewId;            // Shows the id of the current InternalView.

	JLabel messageId;         // Shows the id of the last message received.

	JProgressBar tokensReceived;    // A progress bar for the number of tokens received.
	JRadioButton tokenOwned;        // A radio buttons that is true if the member is the token owner.
	JRadioButton messageConfirmed;  // A radio button that is true if the last message was confirmed.

	JCheckBox slowToken;    // A check box to slow the token down.
	JCheckBox updateToken;  // A check box to accept the updates to the token.
	JCheckBox catchToken;   // A check box to catch the token.

	/**
	 * Indicates whether the token must be slow.
	 */
	boolean slow;

	/**
	 * Indicates whether the token should update the progress bar.
	 */
	boolean update;

	/**
	 * Indicates whether the token should be instructed to be caught.
	 */
	boolean catchIt;

	/**
	 * Upper bound of the token progress bar. token() counts received tokens from 0 up to this
	 * value, then wraps back to 0.
	 */
	final static int MAX_PROGRESS = 1000;

	/**
	 * Creates a new TraceGraphical object.
	 *
	 * @param printMessages  True if all messages should be printed, false otherwise.
	 * @param showExclusion  True if messages about exclusions should be shown, false otherwise.
	 */
	public TraceGraphical(boolean printMessages, boolean showExclusion) {
		Trace.code("TraceGraphical.java -> TraceGraphical ( boolean printMessages , boolean showExclusion )");
		this.printMessages = printMessages;
		this.showExclusion = showExclusion;

		// The configuration is read once, here. Only tracePanel creates the widgets that the view,
		// message and token update methods write to.
		if (Configuration.getSingleton().traceGMS())
			tracePanel(Configuration.getSingleton().traceGMSToken());
		else
			noTracePanel();

		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Group Member Info"));
	}

	/**
	 * Creates the sub-panel that indicates that no info will be traced.
	 */
	void noTracePanel() {
		Trace.code("TraceGraphical.java -> void noTracePanel ( )");
		Box vbox = Box.createVerticalBox();

		vbox.add(new JLabel( "Trace not activated, no group info available"));

		add(vbox);
	}

	/**
	 * Creates the activated sub-panel with all the widgets.
	 *
	 * @param traceToken  True if messages and actions on the token should be shown, false otherwise.
	 */
	void tracePanel(boolean traceToken) {
		Trace.code("TraceGraphical.java -> void tracePanel ( boolean traceToken )");
		Box panel = Box.createVerticalBox(), hbox1 = Box.createHorizontalBox(),
			hbox2 = Box.createHorizontalBox(), hbox3 = Box.createHorizontalBox();
		Dimension separator = new Dimension(10, 10);

		viewMembers = new JLabel("??", JLabel.CENTER);
		viewMembers.setFont(new Font("Serif", Font.BOLD, 18));
		viewMembers.setBorder(BorderFactory.createLoweredBevelBorder());
		hbox1.add(new JLabel("InternalView members: "));
		hbox1.add(viewMembers);

		hbox1.add(Box.createRigidArea(separator));

		rank = new JLabel("??", JLabel.CENTER);
		rank.setFont(new Font("Serif", Font.BOLD, 18));
		rank.setBorder(BorderFactory.createLoweredBevelBorder());
		hbox1.add(new JLabel("Rank: "));
		hbox1.add(rank);

		hbox1.add(Box.createRigidArea(separator));

		viewId = new JLabel("?.?", JLabel.CENTER);
		viewId.setFont(new Font("Serif", Font.BOLD, 18));
		viewId.setBorder(BorderFactory.createLoweredBevelBorder());
		hbox1.add(new JLabel("InternalView Id: "));
		hbox1.add(viewId);

		messageId = new JLabel("?.?", JLabel.CENTER);
		messageId.setFont(new Font("Serif", Font.BOLD, 18));
		messageId.setBorder(BorderFactory.createLoweredBevelBorder());
		hbox2.add(new JLabel("Last message Id: "));
		hbox2.add(messageId);

		hbox2.add(Box.createRigidArea(separator));

		messageConfirmed = new JRadioButton("Confirmed");
		// The radio buttons are disabled so they act only as indicators. Their state is set by
		// token() and messageReceived(), never by the user.
		messageConfirmed.setEnabled(false);
		hbox2.add(messageConfirmed);

		hbox2.add(Box.createRigidArea(separator));

		panel.add(hbox1);
		panel.add(Box.createRigidArea(separator));
		panel.add(hbox2);

		// The token indicator, the progress bar and the three check boxes exist only when token
		// tracing is on. token() and itemStateChanged() use them.
		if (traceToken) {
			tokenOwned = new JRadioButton("Token!");
			tokenOwned.setEnabled(false);
			hbox3.add(tokenOwned);
			hbox3.add(Box.createRigidArea(separator));

			tokensReceived = new JProgressBar(JProgressBar.HORIZONTAL, 0, MAX_PROGRESS);
			hbox3.add(tokensReceived);
			hbox3.add(Box.createRigidArea(separator));

			slow = false;
			slowToken = new JCheckBox("Slow", slow);
			slowToken.addItemListener(this);
			hbox3.add(slowToken);
			hbox3.add(Box.createRigidArea(separator));

			update = false;
			updateToken = new JCheckBox("Update", update);
			updateToken.addItemListener(this);
			hbox3.add(updateToken);
			hbox3.add(Box.createRigidArea(separator));

			// The box starts from the current catchIt value, which a new instance leaves at false.
			catchToken = new JCheckBox("Catch it", catchIt);
			catchToken.addItemListener(this);
			hbox3.add(catchToken);

			panel.add(Box.createRigidArea(separator));
			panel.add(hbox3);
		}

		add(panel);
	}

	/**
	 * Handles events caused by check boxes changes.
	 */
	public void itemStateChanged(ItemEvent e) {
		Trace.code("TraceGraphical.java -> void itemStateChanged ( ItemEvent e )");
		// Each flag is flipped on every ItemEvent, so it tracks its box only while both start
		// equal. Clearing "Slow" also clears the token indicator.
		if (e.getItem().equals(slowToken)) {
			slow = !slow;
			if (!slow)
				tokenOwned.setSelected(false);
		}
		else if (e.getItem().equals(updateToken))
			update = !update;
		else if (e.getItem().equals(catchToken)) {
			// Toggling either way notifies, so a thread blocked in token() continues. It blocks
			// again on the next received token while catchIt stays true.
			catchIt = !catchIt;
			synchronized(this) {notify();}		// Release a thread waiting in token().
		}
	}

	/**
	 * Shows a message indicating that the member is too slow.
	 */
	public void memberTooSlow() {
		Trace.code("TraceGraphical.java -> void memberTooSlow ( )");
		printAlways("Member too slow");
	}

	/**
	 * Shows a message indicating that the member is
	 * excluding itself from the group.
	 */
	public void memberExitGroup() {
		Trace.code("TraceGraphical.java -> void memberExitGroup ( )");
		// Exclusion messages are gated by showExclusion, not printMessages. memberTooSlow always
		// shows its message.
		if (showExclusion)
			printAlways("Member excluded from the group");
	}

	/**
	 * Updates the GUI's token fields.
	 */
	public void token(boolean received) {
		Trace.code("TraceGraphical.java -> void token ( boolean received )");
		// The indicator follows every call, so a call with received false clears it.
		tokenOwned.setSelected(received);

		if (received) {
			if (update) {
				// Example: at 1000 the next value would be 1001, which exceeds MAX_PROGRESS, so
				// the bar restarts at 0.
				int newValue = tokensReceived.getValue() + 1;

				if (newValue > MAX_PROGRESS)
					newValue = 0;

				tokensReceived.setValue(newValue);
			}

			if (slow)
				try {
					// This holds the calling thread for one second per received token, which
					// delays whoever delivered it.
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					// Exceptions unplausible in this application.
				}

			// This blocks the calling thread on this panel's monitor until the "Catch it" box is
			// toggled. An interrupt is swallowed, and the call then returns normally.
			if (catchIt) {
				synchronized(this) {
					try {
						wait();
					} catch(InterruptedException e) {
						// At this time it is not reasonable to deal with exceptions.
					}
				}
			}
		}
	}

	/**
	 * Updates the GUI's members fields.
	 */
	public void viewAccepted(InternalView view, int rank) {
		Trace.code("TraceGraphical.java -> void viewAccepted ( InternalView view , int rank )");
		// Accepted and installed views are shown the same way.
		viewInstalled(view, rank);
	}

	/**
	 * Updates the GUI's members fields.
	 */
	public void viewInstalled(InternalView view, int rank) {
		Trace.code("TraceGraphical.java -> void viewInstalled ( InternalView view , int rank )");
		viewMembers.setText(Integer.toString(view.members.length));
		this.rank.setText(Integer.toString(rank));
		// The view id is shown as "id.installing", e.g. id 4 with installing 1 gives "4.1".
		viewId.setText(Integer.toString(view.viewId.id) + "." + Integer.toString(view.viewId.installing));
	}

	/**
	 * Updates the GUI's message fields.
	 */
	public void messageReceived(MessageId id, boolean confirmation) {
		Trace.code("TraceGraphical.java -> void messageReceived ( MessageId messageId , boolean confirmation )");
		// The message id is shown as "view.id", e.g. view 3, message 17 gives "3.17".
		messageId.setText(Integer.toString(id.view) + "." + Integer.toString(id.id));
		messageConfirmed.setSelected(confirmation);
	}

	/**
	 * Shows a message into a dialog window.
	 */
	public void print(final String message) {
		Trace.code("TraceGraphical.java -> void print ( final String message )");
		if (printMessages)
			printAlways(message);
	}

	/**
	 * Always shown, regardless of printMessages. Example: ("Join", {1, 4, 7}) gives "Join Members
	 * : [ 1 - 4 - 7 ]", and an empty array gives "Join Members : [  ]".
	 */
	public void printMembers(String message, int members[]) {
		Trace.code("TraceGraphical.java -> void printMembers ( String message , int members [ ] )");
		StringBuffer textBuffer = new StringBuffer(message + " Members : [ ");

		for(int i = 0; i < members.length; i++) {
			if (i > 0)
				textBuffer.append(" - ");

			textBuffer.append(members[i]);
		}

		textBuffer.append(" ]");

		printAlways(textBuffer.toString());
	}

	void printAlways(final String message) {
		Trace.code("TraceGraphical.java -> void printAlways ( final String message )");
		// Each dialog runs on its own thread so the modal dialog does not block the caller.
		// Several dialogs can be open at once.
		new Thread() {
			public void run() {
				JOptionPane.showMessageDialog(TraceGraphical.this, message, "Trace", JOptionPane.INFORMATION_MESSAGE);
			}
		}.start();
	}
}
