// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/**
 * Holds only the viewing player.
 */
public record InventoryView(Player getPlayer) {
}
