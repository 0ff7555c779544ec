// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final int type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(int type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount) {
		this(type.getId(), amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type.getId(), amount, damage);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		meta = type == Material.SKULL_ITEM.getId() ? new SkullMeta() : new ItemMeta();
	}

	/**
	 * Keeps only the type id; Bukkit's data also carries the damage value.
	 */
	public MaterialData getData() {
		return new MaterialData(type);
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public boolean equals(Object o) {
		return o instanceof ItemStack && toString().equals(o.toString());
	}

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, damage);
		copy.meta = meta;
		return copy;
	}

	/**
	 * Tests match this type:damage xamount form, not Bukkit's.
	 */
	public String toString() {
		return type + ":" + damage + " x" + amount + getItemMeta();
	}
}
