// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Appends a copy without stacking, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		items.add(item.clone());
	}

	public void removeItem(ItemStack item) {
		items.remove(item);
	}

	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
