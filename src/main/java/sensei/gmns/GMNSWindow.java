/*
 * Swing frame for the naming service with three parts: a tree of groups and their members, a label
 * with the local replica's number or status, and a read-only log of events. Every observer
 * callback posts its change with SwingUtilities.invokeLater, whatever thread calls it, so the tree
 * model, label and text area are only touched on the event dispatch thread. Groups and members are
 * found by the text their node shows, through findNode.
 */
package sensei.gmns;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Main window of the naming service: the groups with their members, the state of the local
 * replica and the events it goes through. The configuration dialog opens from it.
 */
public class GMNSWindow
extends JFrame
implements GMNSObserver, GMNSAutoObserver
{
	/**
	 * Root of the tree. Its children are group nodes holding the group name, and their children
	 * are member nodes holding the text shown for the member.
	 */
	DefaultMutableTreeNode groups;
	DefaultTreeModel groupsModel;
	JTree groupsTree;
	JLabel replica;
	JTextArea events;

	public GMNSWindow() {
		super("GMNS");
		this.groups = new DefaultMutableTreeNode("Groups");
		this.groupsModel = new DefaultTreeModel(this.groups);
		this.groupsTree = new JTree(this.groupsModel);
		this.replica = new JLabel("Replica: joining");
		this.events = new JTextArea(8, 40);
		this.events.setEditable(false);
		JButton configuration = new JButton("Configuration...");
		configuration.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click opens a new configuration window, with this frame passed as its
				// owner.
				new ConfigurationWindow(GMNSWindow.this).setVisible(true);
			}
		});
		JPanel status = new JPanel();
		status.add(this.replica);
		status.add(configuration);
		this.getContentPane().add(status, BorderLayout.NORTH);
		JScrollPane groupsPane = new JScrollPane(this.groupsTree);
		// Sets the starting size of the tree pane, which pack then uses to size the frame.
		groupsPane.setPreferredSize(new Dimension(500, 300));
		this.getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT,
			groupsPane, new JScrollPane(this.events)), BorderLayout.CENTER);
		// Closing this frame ends the whole process, not just the window.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.pack();
	}

	public void addGroup(final String group) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A second addGroup for a name already in the tree adds no node.
				if (GMNSWindow.this.findNode(GMNSWindow.this.groups, group) == null)
					GMNSWindow.this.groupsModel.insertNodeInto(new DefaultMutableTreeNode(group), GMNSWindow.this.groups, GMNSWindow.this.groups.getChildCount());
				// Row 0 is the root, so expanding it keeps newly added groups in view.
				GMNSWindow.this.groupsTree.expandRow(0);
			}
		});
	}

	public void removeGroup(final String group) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultMutableTreeNode node = GMNSWindow.this.findNode(GMNSWindow.this.groups, group);
				if (node != null)
					GMNSWindow.this.groupsModel.removeNodeFromParent(node);
			}
		});
	}

	/**
	 * A member of a group not in the tree is dropped. Member names are not checked for duplicates,
	 * so adding the same name twice gives two nodes.
	 */
	public void addGroupMember(final String group, final String memberName, final boolean hasPublicReference) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultMutableTreeNode node = GMNSWindow.this.findNode(GMNSWindow.this.groups, group);
				if (node != null) {
					// For example, member "a" joining without a reference is shown as "a (no
					// public reference)".
					String member = hasPublicReference ? memberName : memberName + " (no public reference)";
					GMNSWindow.this.groupsModel.insertNodeInto(new DefaultMutableTreeNode(member), node, node.getChildCount());
					GMNSWindow.this.groupsTree.expandPath(new javax.swing.tree.TreePath(node.getPath()));
				}
			}
		});
	}

	public void removedGroupMember(final String group, final String memberName) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultMutableTreeNode node = GMNSWindow.this.findNode(GMNSWindow.this.groups, group);
				if (node != null) {
					DefaultMutableTreeNode member = GMNSWindow.this.findNode(node, memberName);
					// The removal call does not say whether the member had a public reference, so
					// both shown forms are tried. Only the first match is removed.
					if (member == null)
						member = GMNSWindow.this.findNode(node, memberName + " (no public reference)");
					if (member != null)
						GMNSWindow.this.groupsModel.removeNodeFromParent(member);
				}
			}
		});
	}

	public void joined(final int replica) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GMNSWindow.this.replica.setText("Replica: " + replica);
			}
		});
		// The label update and the log line are queued one after the other on the event thread, so
		// they run in that order.
		this.event("joined as replica " + replica);
	}

	public void changedReplicaNumber(final int replica) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GMNSWindow.this.replica.setText("Replica: " + replica);
			}
		});
		this.event("replica number now " + replica);
	}

	public void excluded() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GMNSWindow.this.replica.setText("Replica: excluded");
			}
		});
		this.event("excluded");
	}

	public void receivingState() {
		this.event("receiving state");
	}

	public void readingStateFromBackup() {
		this.event("reading state from backup");
	}

	public void stateReceived(PersistenceHandler backup) {
		this.event("state received (backup: " + backup.getFileName() + ")");
	}

	public void message(String message) {
		this.event(message);
	}

	/**
	 * Adds a line to the events area.
	 */
	void event(final String line) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GMNSWindow.this.events.append(line + "\n");
			}
		});
	}

	/**
	 * Returns the child of parent that shows the given text, or null.
	 */
	DefaultMutableTreeNode findNode(DefaultMutableTreeNode parent, String text) {
		// Walks the live child list, so callers run it on the event thread, where the model is
		// changed.
		Enumeration children = parent.children();
		while (children.hasMoreElements()) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) children.nextElement();
			// Compares the search text with each child's user object, so text must not be null.
			// The parent itself is never matched.
			if (text.equals(child.getUserObject()))
				return child;
		}
		return null;
	}
}
