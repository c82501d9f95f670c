// Stand-in for Bukkit's PluginDescriptionFile: the key: value lines of plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PluginDescriptionFile extends Properties {
	/**
	 * Reads Properties, not YAML.
	 */
	public PluginDescriptionFile(InputStream stream) throws IOException {
		load(stream);
	}

	public String getName() {
		return getProperty("name");
	}

	public String getVersion() {
		return getProperty("version");
	}

	public String getMain() {
		return getProperty("main");
	}
}
