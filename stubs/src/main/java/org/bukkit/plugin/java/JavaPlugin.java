// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml on construction and lazily creates the config at plugins/<name>/config.yml.
 */
public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getFile() {
		return new File(getClass().getProtectionDomain().getCodeSource().getLocation().getPath());
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(Path.of("plugins", (String) description.get("name"), "config.yml"));
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
