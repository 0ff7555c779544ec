// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only five materials exist, with their legacy ids; Bukkit defines every material.
	 */
	AIR(0), SPONGE(19), CLAY(82), SKULL(144), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
