// Stand-in for Gravity's Updater: it prints the check asked for.
package net.gravitydevelopment.updater;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
	public enum UpdateType {
		DEFAULT
	}

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		System.out.println("Updater: check project " + id + " with " + file.getName() + ", type " + type);
	}
}
