// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	/**
	 * Only prints; Bukkit spawns and returns an Item.
	 */
	public void dropItem(Location location, ItemStack item) {
		System.out.println("Dropped " + item + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("Effect " + effect + " at " + location);
	}
}
