/*
 * Loads values.properties from the class path once, when the class is first initialized, into a
 * shared Properties, and get looks keys up there, returning null for any key that was not loaded.
 */
package com.quametec.benbencarshare.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesParser {

	private static Properties properties = new Properties();

	static {
		InputStream inputStream = null;
		try {
			inputStream = PropertiesParser.class.getClassLoader()
					.getResourceAsStream("values.properties");
			properties.load(inputStream);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {
			}
		}
	};

	public static Object get(String key) {
		return properties.get(key);
	}

}
