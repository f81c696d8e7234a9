/*
 * Checks PeConfig loading. A temporary file in XML properties format sets the keys it names,
 * including a key outside the defaults, while the other keys keep their defaults. A path that does
 * not exist makes createInstance throw an LException naming that path in brackets.
 */
package cz.evbefen.pensum.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.evbefen.lubosslib.LException;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PeConfigTest {

	@Test
	public void settingsFileOverwritesTheDefaults() throws Exception {
		File file = File.createTempFile("pensum", ".cfg");
		file.deleteOnExit();
		// JINY is not a default key, yet getParam still returns it from the file.
		Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n"
				+ "<properties><entry key=\"VALID_TIME\">15</entry><entry key=\"JINY\">hodnota</entry></properties>\n");

		PeConfig conf = PeConfig.createInstance(file.getPath());
		assertEquals("15", conf.getParam("VALID_TIME"));
		assertEquals("hodnota", conf.getParam("JINY"));
		// keys the file does not name keep their defaults
		assertEquals("value is null", conf.getParam("PRINTDIR"));
		// DEBUG_CLIENT defaults to an empty string, and PRINTDIR to the text "value is null".
		assertEquals("", conf.getParam("DEBUG_CLIENT"));
	}

	@Test
	public void missingSettingsFileIsAnError() {
		try {
			// A relative path that no test creates.
			PeConfig.createInstance("neni/takovy.cfg");
			fail("LException expected");
		} catch (LException e) {
			assertEquals("Load config Error [neni/takovy.cfg]", e.getMessage());
		}
	}
}
