// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Integer> ingredients = new HashMap<>();
	private String[] rows;

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	/**
	 * Unchecked here; Bukkit requires one to three rows of one to three characters.
	 */
	public void shape(String... rows) {
		this.rows = rows;
	}

	/**
	 * Drops the data value; Bukkit keeps it.
	 */
	public void setIngredient(char key, MaterialData ingredient) {
		ingredients.put(key, ingredient.getItemTypeId());
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient.getId());
	}

	public ItemStack getResult() {
		return result.clone();
	}

	/** Whether a 3x3 grid of ids holds the shape anywhere, and nothing else. */
	public boolean matches(int[] grid) {
		for (int offset = 0; offset < 9; offset++) {
			boolean match = offset / 3 + rows.length <= 3 && offset % 3 + rows[0].length() <= 3;
			for (int i = 0; i < 9; i++) {
				int row = i / 3 - offset / 3, column = i % 3 - offset % 3;
				char key = row >= 0 && row < rows.length && column >= 0 && column < rows[0].length() ? rows[row].charAt(column) : ' ';
				match &= grid[i] == ingredients.getOrDefault(key, 0);
			}
			if (match)
				return true;
		}
		return false;
	}
}
