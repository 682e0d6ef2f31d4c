package sensei.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panels that show the settings of the middleware held by {@link Configuration} and let them be
 * edited. Edited settings are saved in the properties file of the configuration and take effect
 * on the next start; a setting also given as a system property keeps the value given there.
 */
public class SenseiConf {

	/**
	 * Creates the panel of the settings of the group membership naming service.
	 */
	public static JPanel createGMNSPanel() {
		Configuration conf = Configuration.getSingleton();
		final String[] keys = {
			Configuration.GMNS_REFERENCE, Configuration.GMNS_BACKUP, Configuration.GMNS_CHECK_PERIOD,
			Configuration.TRACE_GMNS, Configuration.TRACE_GMNS_CODE,
			Configuration.TRACE_GMNS_EXCEPTIONS, Configuration.TRACE_GMNS_EXCEPTIONS_DETAILED
		};
		final JTextField reference = new JTextField(conf.getGMNSReference(), 20);
		final JTextField backup = new JTextField(conf.getGMNSBackup(), 20);
		final JTextField period = new JTextField(String.valueOf(conf.getGMNSCheckPeriod()), 20);
		final JCheckBox trace = new JCheckBox("Trace", conf.traceGMNS());
		final JCheckBox traceCode = new JCheckBox("Trace code", conf.traceGMNSCode());
		final JCheckBox traceExceptions = new JCheckBox("Trace exceptions", conf.traceExceptionsGMNS());
		final JCheckBox traceDetailed = new JCheckBox("Detailed exceptions", conf.traceExceptionsDetailedGMNS());
		JPanel fields = new JPanel(new GridLayout(0, 2));
		fields.add(new JLabel("Reference file"));
		fields.add(reference);
		fields.add(new JLabel("Backup file"));
		fields.add(backup);
		fields.add(new JLabel("Check period (ms)"));
		fields.add(period);
		fields.add(trace);
		fields.add(traceCode);
		fields.add(traceExceptions);
		fields.add(traceDetailed);
		final JLabel result = new JLabel(" ");
		JButton save = new JButton("Save");
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String[] values = {
					reference.getText(), backup.getText(), period.getText(),
					String.valueOf(trace.isSelected()), String.valueOf(traceCode.isSelected()),
					String.valueOf(traceExceptions.isSelected()), String.valueOf(traceDetailed.isSelected())
				};
				result.setText(save(keys, values));
			}
		});
		JPanel buttons = new JPanel(new BorderLayout());
		buttons.add(save, BorderLayout.WEST);
		buttons.add(result, BorderLayout.CENTER);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(fields, BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.SOUTH);
		return panel;
	}

	/**
	 * Saves the settings in the properties file of the configuration, keeping the others there.
	 * @return a line telling the result.
	 */
	static String save(String[] keys, String[] values) {
		String name = System.getProperty(Configuration.CONFIGURATION_FILE, "sensei.properties");
		Properties file = new Properties();
		try {
			try (FileInputStream input = new FileInputStream(name)) {
				file.load(input);
			} catch (java.io.FileNotFoundException none) {
			}
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(Configuration.GMNS_CHECK_PERIOD))
					Long.parseLong(values[i].trim());
				file.setProperty(keys[i], values[i].trim());
			}
			try (FileOutputStream output = new FileOutputStream(name)) {
				file.store(output, "Sensei settings");
			}
			return "Saved in " + name + " for the next start";
		} catch (NumberFormatException ex) {
			return "Not saved: the check period is not a whole number";
		} catch (IOException ex) {
			Error.unhandledException("SenseiConf", ex);
			return "Not saved: " + ex.getMessage();
		}
	}
}
