// Bukkit stand-in.
package org.bukkit.block;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;
	private final ItemStack drop;
	private final Location location;

	public Block(Material type, ItemStack drop, Location location) {
		this.type = type;
		this.drop = drop;
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Gives back a copy of whatever item was placed; Bukkit derives drops from the block.
	 */
	public Collection<ItemStack> getDrops() {
		return type == Material.AIR ? List.of() : List.of(drop.clone());
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		return location;
	}
}
