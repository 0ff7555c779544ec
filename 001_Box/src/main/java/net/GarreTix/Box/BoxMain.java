/*
 * Plugin entry point that builds the mystery box item, its configurable 3x3 crafting recipe and
 * two give commands. onEnable may start the updater, registers Craft, writes config defaults, then
 * sets the box head's owner and name and registers the recipe and BoxListener. The listener
 * compares crafting results and broken blocks against the mysterybox field filled in here. Config
 * defaults must be copied before the recipe rows are parsed, since each Craft.PosN needs three
 * comma-separated numeric item ids.
 */
package net.GarreTix.Box;

import java.util.ArrayList;
import java.util.List;

import net.gravitydevelopment.updater.Updater;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class BoxMain extends JavaPlugin {
	FileConfiguration config;
	/**
	 * Skull item with damage value 3, shared by the recipe, both commands and the listener's
	 * comparison; its meta is filled in during onEnable.
	 */
	ItemStack mysterybox = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
	ShapedRecipe craftmysterybox;
	
	public void onEnable() {
		// Read before defaults exist, so a first run yields false and false becomes the default; a
		// value already in the file is kept.
		boolean update = getConfig().getBoolean("auto-update");
		
		if (update) {
			new Updater(this, 78864, this.getFile(), Updater.UpdateType.DEFAULT, true);
		}

		Bukkit.getServer().getPluginManager().registerEvents(new Craft(), this);
		
		// Default item ids for the MysteryBox list; the listener reads the list from config, so
		// edits there replace these.
		List<Integer> DropList = new ArrayList<Integer>();
		DropList.add(Integer.valueOf(264));
		DropList.add(Integer.valueOf(368));
		DropList.add(Integer.valueOf(258));
		DropList.add(Integer.valueOf(354));
		DropList.add(Integer.valueOf(395));
		DropList.add(Integer.valueOf(278));
		DropList.add(Integer.valueOf(133));
		DropList.add(Integer.valueOf(257));
		DropList.add(Integer.valueOf(266));
		DropList.add(Integer.valueOf(265));
		DropList.add(Integer.valueOf(388));
		
	
		config = getConfig();
		config.addDefault("auto-update", update);
		config.addDefault("Craft.Pos1", "41,41,41");
		config.addDefault("Craft.Pos2", "41,54,41");
		config.addDefault("Craft.Pos3", "41,41,41");
		config.addDefault("MysteryBox", DropList);
		config.addDefault("Name.Box", "Set the name in config Example: Test me please");
		config.addDefault("Random", "Set here Chance of Droping anything use 0-1-2 Example: Use 0 for always drop Items");
		config.addDefault("Developer.Notes.Randomizer", "How to use Random setting use 1 for rare of notting and set 2 for rare to get anything Recommend only up to 10 11-100 can make it harder for players to get items " );
		config.addDefault("Developer.Notes.Name", "Name: Example : &cO-MysteryBoxes &7> Place and Break");
		// Writes any missing keys into the saved file while keeping values already set.
		config.options().copyDefaults(true);
		saveConfig();
		
        SkullMeta boxMeta =(SkullMeta) this.mysterybox.getItemMeta();
        boxMeta.setOwner("MHF_Chest");
        String boxName = getConfig().getString("Name.Box");
		// Converts & colour codes to section signs, so "&cBox" becomes "§cBox".
		boxName = boxName.replaceAll("&", "§");
		boxMeta.setDisplayName(boxName);
		this.mysterybox.setItemMeta(boxMeta);
        craftmysterybox = new ShapedRecipe(this.mysterybox);
		// Each digit is one grid cell: Pos1 fills the top row, Pos2 the middle, Pos3 the bottom,
		// so the defaults put 54 in the centre and 41 elsewhere.
		craftmysterybox.shape(new String[] { "123", "456", "789"});
		// A row with fewer than three parts throws ArrayIndexOutOfBoundsException and a
		// non-numeric part throws NumberFormatException, stopping onEnable before the recipe and
		// listener are registered.
		String[] LineOne = getConfig().getString("Craft.Pos1").split(",");
		String[] LineTwo = getConfig().getString("Craft.Pos2").split(",");
		String[] LineThree = getConfig().getString("Craft.Pos3").split(",");
		craftmysterybox.setIngredient('1', new ItemStack(Integer.parseInt(LineOne[0])).getData());
		craftmysterybox.setIngredient('2', new ItemStack(Integer.parseInt(LineOne[1])).getData());
		craftmysterybox.setIngredient('3', new ItemStack(Integer.parseInt(LineOne[2])).getData());
		craftmysterybox.setIngredient('4', new ItemStack(Integer.parseInt(LineTwo[0])).getData());
		craftmysterybox.setIngredient('5', new ItemStack(Integer.parseInt(LineTwo[1])).getData());
		craftmysterybox.setIngredient('6', new ItemStack(Integer.parseInt(LineTwo[2])).getData());
		craftmysterybox.setIngredient('7', new ItemStack(Integer.parseInt(LineThree[0])).getData());
		craftmysterybox.setIngredient('8', new ItemStack(Integer.parseInt(LineThree[1])).getData());
		craftmysterybox.setIngredient('9', new ItemStack(Integer.parseInt(LineThree[2])).getData());
		getServer().addRecipe(craftmysterybox);
		getServer().getPluginManager().registerEvents(new BoxListener(this), this);	
	
	}
		
	/**
	 * Each command needs its own permission; a sender without it matches neither branch and gets
	 * false.
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("mysteryboxgive") && sender.hasPermission("mysterybox.allow")) {
			
			// Only exactly one argument is taken as a player name; zero or several get the usage
			// message.
			if (args.length == 1) {
			
				if (getServer().getPlayer(args[0]) != null) {
				
					getServer().getPlayer(args[0]).getInventory().addItem(mysterybox);
					Player onlinePlayer = getServer().getPlayer(args[0]);
					onlinePlayer.playSound(onlinePlayer.getLocation(), Sound.CHICKEN_EGG_POP, 100F, 1F);
					onlinePlayer.getWorld().playEffect(onlinePlayer.getLocation(), Effect.ENDER_SIGNAL, 100);
				}	else {
				
					sender.sendMessage(ChatColor.RED + "§c§l[§r§lMysteryBox§c§l]§4§l Player Not Online!");
				
				}
			
				} else {
			
					sender.sendMessage(ChatColor.RED + "§c§l[§r§lMysteryBox§c§l]§4§l Give it too who???");
			
				}
			
					// Returning true keeps the server from also printing the command's usage text.
					return true;
			
			} else 	if (cmd.getName().equalsIgnoreCase("mysteryboxgiveall") && sender.hasPermission("mysterybox.sendall")) {
						for (Player player : getServer().getOnlinePlayers()) {
						player.getInventory().addItem(mysterybox);
						// Sent inside the loop, so with three players online the sender sees it
						// three times, and with none it is not sent.
						sender.sendMessage("§c§l[§r§lMysteryBox§c§l]§a Boxes sent!");
						player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 100F, 1F);
						player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 100);
			
					}
						return true;
				}
		return false;
	}
}
