/*
 * Points Configuration.CONFIGURATION_FILE at a temporary file and saves a GMNS check period
 * through SenseiConf: a value with a unit is refused without writing anything, and a padded number
 * is saved trimmed. The property is cleared afterwards for the tests that follow.
 */
package sensei.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The settings saved from the naming service's configuration panel are read at the next start.
 */
public class SenseiConfTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aCheckPeriodThatIsNotANumberIsNotSaved() throws Exception {
		File file = new File(folder.getRoot(), "sensei.properties");
		System.setProperty(Configuration.CONFIGURATION_FILE, file.getPath());
		try {
			String[] keys = { Configuration.GMNS_CHECK_PERIOD };
			// "5 s" is not a number, so the save is refused and no file is written.
			assertTrue(SenseiConf.save(keys, new String[] { "5 s" }).startsWith("Not saved"));
			assertFalse(file.exists());
			// The surrounding spaces are accepted here and removed before saving, so the file
			// holds "7000".
			assertTrue(SenseiConf.save(keys, new String[] { " 7000 " }).startsWith("Saved"));
			Properties saved = new Properties();
			try (FileInputStream input = new FileInputStream(file)) {
				saved.load(input);
			}
			assertEquals("7000", saved.getProperty(Configuration.GMNS_CHECK_PERIOD));
		} finally {
			// Cleared even on failure, so later tests read the default configuration file.
			System.clearProperty(Configuration.CONFIGURATION_FILE);
		}
	}
}
