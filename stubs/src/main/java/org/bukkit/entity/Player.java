// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String name, List<String> permissions, PlayerInventory getInventory) implements CommandSender {
	public boolean isOp() {
		return permissions.contains("op");
	}

	/**
	 * Ops pass every check here; Bukkit grants ops only the permissions whose default allows them.
	 */
	public boolean hasPermission(String name) {
		return isOp() || permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public Location getLocation() {
		return new Location(name);
	}

	public World getWorld() {
		return new World();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("Sound " + sound + " at " + location);
	}
}
