/*
 * Listener registered by BoxMain whose no-argument constructor adds a shaped recipe for one sponge
 * carrying three lore lines.
 */
package net.GarreTix.Box;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Craft implements Listener {
	FileConfiguration config;

	public Craft(final BoxMain plug) {

	}

	public Craft() {
		spongeRecipe();
	}
	
	ItemStack mysterybox = new ItemStack(Material.SKULL_ITEM, 1, (short)3);


private void spongeRecipe() {
		ItemStack sponge = new ItemStack(Material.SPONGE, 1);
    ItemMeta meta = sponge.getItemMeta();
    meta.setLore(Arrays.asList(new String[] {"Sponge", "is very special", "Use it wisely. 50 $"}));
	sponge.setItemMeta(meta);
	ShapedRecipe recipe = new ShapedRecipe(sponge);
	// Two rows: clay in the outer cells of the top row and across the bottom row, five clay in
	// all; spaces must stay empty.
	recipe.shape(new String[] { "@ @", "@@@"});
    recipe.setIngredient('@', Material.CLAY);
    Bukkit.getServer().addRecipe(recipe);
	}
	
	
}
