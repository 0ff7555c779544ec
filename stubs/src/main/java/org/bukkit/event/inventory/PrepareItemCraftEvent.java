// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

/**
 * Has no repair flag, unlike Bukkit.
 */
public record PrepareItemCraftEvent(CraftingInventory getInventory, InventoryView getView, ShapedRecipe getRecipe) {
}
