/*
 * Turns a player-head block whose owner is MHF_Chest into a mystery box. Breaking one removes the
 * block without its normal drop and may drop one item picked from the MysteryBox config list. It
 * also clears the crafting result when a prepared recipe yields the plugin's box item and the
 * viewer has neither mysterybox.craft nor op. Both handlers read config and the mysterybox field
 * through the BoxMain passed in.
 */
package net.GarreTix.Box;

import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class BoxListener implements Listener {
	private BoxMain plugin;

	public BoxListener(final BoxMain plug) {
		this.plugin = plug;
	}

	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled=true)
		public void blockBreak(final BlockBreakEvent event) {
			if (event.getBlock().getType().equals(Material.SKULL)) {
				Pattern pattern = Pattern.compile("\\(MC: (.+?)\\)");
				Matcher matcher = pattern.matcher(plugin.getServer().getVersion());
				matcher.find();
					// Owner data comes from the first item the skull block would drop, so this
					// assumes that drop list is not empty.
					SkullMeta brokenblockskull = (SkullMeta)event.getBlock().getDrops().iterator().next().getItemMeta();
					if (!brokenblockskull.hasOwner())
						return;
					if (!brokenblockskull.getOwner().equals("MHF_Chest"))
						return;
					// Cancelling stops the vanilla head drop, so the block is cleared by hand
					// instead.
					event.setCancelled(true);
					event.getBlock().setType(Material.AIR);
	    
                 Random rand = new Random();

                 // "Random" of 0 always drops, otherwise a 1 in N chance
                 if (plugin.getConfig().getInt("Random") == 0
						|| rand.nextInt(plugin.getConfig().getInt("Random")) == 0) {
                 List<Integer> itemIDList = plugin.getConfig().getIntegerList("MysteryBox");
                 // Uniform pick over the list; an empty MysteryBox list makes nextInt throw.
                 Integer itemID = itemIDList.get(rand.nextInt(itemIDList.size()));

					event.getBlock().getWorld().dropItem(event.getBlock().getLocation(),new ItemStack(itemID));

                 }

			}

		}

	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void playerCraftItem (PrepareItemCraftEvent event) {
		
		// ItemStack equals also compares meta, so only results carrying the same owner and display
		// name are blocked.
		if (event.getRecipe().getResult().equals(plugin.mysterybox)) {
		
				if (!event.getView().getPlayer().hasPermission("mysterybox.craft") 
					&& !event.getView().getPlayer().isOp()) {
		
					event.getInventory().setResult(null);
					
				}
		
		}	
	}  		
}
