// Bukkit stand-in.
package org.bukkit;

/**
 * Only a label is kept, with no world or coordinates as in Bukkit.
 */
public record Location(String place) {
	public String toString() {
		return place;
	}
}
