/*
 * Builds a skull item once at startup and hands copies of it out through two commands. onEnable
 * stores a default integer list under "MysteryBox" in the config, sets the item's owner and
 * display name, and registers a BoxListener given this plugin. onCommand gives the shared item to
 * one named online player or to every online player, so the item is only fully set up once
 * onEnable has run.
 */
package net.GarreTix.Box;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class BoxMain extends JavaPlugin {
	/**
	 * Assigned in onEnable, so it is null before the plugin starts.
	 */
	FileConfiguration config;
	/**
	 * A single shared stack; both commands pass this same object to addItem.
	 */
	ItemStack mysterybox = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);


	@SuppressWarnings("deprecation")
	public void onEnable() { // What the plugin does at startup
		
		List<Integer> DropList = new ArrayList<Integer>();
		
		DropList.add(264);
		DropList.add(368);
		DropList.add(258);
		DropList.add(354);
		DropList.add(395);
		DropList.add(278);
		DropList.add(133);
		DropList.add(257);
		DropList.add(266);
		DropList.add(265);
		DropList.add(388);

		config = this.getConfig();
		config.addDefault("MysteryBox", DropList);
		// With copyDefaults on, the default list is written only where the key is unset, so an
		// existing "MysteryBox" list is kept when saveConfig runs.
		config.options().copyDefaults(true);
		saveConfig();

		// getItemMeta returns a copy, so the changes take effect only after setItemMeta puts it
		// back.
		SkullMeta giftboxskull = (SkullMeta) mysterybox.getItemMeta();
		giftboxskull.setOwner("MHF_Chest");
		giftboxskull
				.setDisplayName("\u00a7c\u00a7l"
				+ "[" + "\u00a7r\u00a7l" + "MysteryBox" + "\u00a7c\u00a7l"
				+ "]" + "\u00a7r" + " " + "\u00a73\u00a7l" + "- "
				+ "\u00a75\u00a7l" + "Place and break");
		mysterybox.setItemMeta(giftboxskull);

		getServer().getPluginManager().registerEvents(new BoxListener(this),
				this);

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) { // What a command does
		// mysteryboxgive playername
		// mysteryboxgiveall
		if (cmd.getName().equalsIgnoreCase("mysteryboxgive")
				&& sender.hasPermission("mysterybox.allow")) {
			// Any argument count other than one gets the error message, yet still returns true, so
			// Bukkit prints no usage text.
			if (args.length == 1) {

				if (this.getServer().getPlayer(args[0]) != null) {
					this.getServer().getPlayer(args[0]).getInventory()
							.addItem(mysterybox);
				} else {
					sender.sendMessage(ChatColor.RED + ""
							+ "\u00a7c\u00a7l" + "[" + "\u00a7r\u00a7l"
							+ "MysteryBox" + "\u00a7c\u00a7l"
							+ "]" + "\u00a74\u00a7l"
							+ " Player Not Online!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + ""
						+ "\u00a7c\u00a7l" + "[" + "\u00a7r\u00a7l"
						+ "MysteryBox" + "\u00a7c\u00a7l"
						+ "]" + "\u00a74\u00a7l"
						+ " Give it too who???");
			}

			return true;
		} else if (cmd.getName().equalsIgnoreCase("mysteryboxgiveall")
				&& sender.hasPermission("mysterybox.sendall")) {
			for (Player player : this.getServer().getOnlinePlayers()) {
				player.getInventory().addItem(mysterybox);
			}
			return true;
		}
		// Reached on an unknown command or a missing permission, and Bukkit then shows the
		// command's usage.
		return false;
	}
}
