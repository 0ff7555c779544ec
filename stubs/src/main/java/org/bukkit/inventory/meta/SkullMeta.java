// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean hasOwner() {
		return owner != null;
	}

	public String getOwner() {
		return owner;
	}

	/**
	 * Always returns true; Bukkit refuses names over sixteen characters.
	 */
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public String toString() {
		return super.toString() + (owner == null ? "" : " owner=" + owner);
	}
}
