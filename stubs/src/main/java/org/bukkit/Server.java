// Bukkit server stand-in: loads the plug-in jars named, then reads README.md's console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Block> blocks = new LinkedHashMap<>();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String jar : args) {
			ClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() });
			Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
			Map<String, Map<String, Object>> declared = (Map) description.get("commands");
			declared.values().forEach(command -> command.put("plugin", plugin));
			server.commands.putAll(declared);
			plugin.onEnable();
		}
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("stop"))
				return;
			server.console(words);
		}
	}

	/** For tests: what main prints for target/classes and these lines. */
	public static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		main(new String[] { "target/classes" });
		System.setOut(console);
		return out.toString("UTF-8");
	}

	private void console(String[] words) {
		String name = words.length > 1 ? words[1] : "";
		Player player = players.get(name);
		Block block = blocks.get(name);
		switch (words[0]) {
		case "join" -> players.put(name, new Player(name, List.of(words).subList(2, words.length), new PlayerInventory()));
		case "give" -> player.getInventory().addItem(new ItemStack(Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1,
				words.length > 4 ? Short.parseShort(words[4]) : 0));
		case "inv" -> List.of(player.getInventory().getContents()).forEach(System.out::println);
		case "place" -> {
			ItemStack placed = player.getInventory().getContents()[0];
			boolean head = placed.getData().getItemTypeId() == Material.SKULL_ITEM.getId();
			if (head) {
				player.getInventory().removeItem(placed);
				blocks.put(name, new Block(Material.SKULL, placed, new Location(name + "'s block")));
			}
			System.out.println(name + (head ? " placed " : " can't place ") + placed);
		}
		case "break" -> {
			BlockBreakEvent event = new BlockBreakEvent(block);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				for (ItemStack drop : block.getDrops())
					block.getWorld().dropItem(block.getLocation(), drop);
				block.setType(Material.AIR);
			}
			System.out.println(block.getLocation() + " is " + block.getType());
		}
		case "craft" -> {
			int[] grid = new int[9];
			for (int i = 0; i < 9; i++)
				grid[i] = Integer.parseInt(words[2 + i / 3].split(",")[i % 3]);
			for (ShapedRecipe recipe : recipes)
				if (recipe.matches(grid)) {
					PrepareItemCraftEvent craft = new PrepareItemCraftEvent(new CraftingInventory(recipe.getResult()), new InventoryView(player), recipe);
					pluginManager.callEvent(craft);
					System.out.println(name + " crafts " + craft.getInventory().getResult());
					return;
				}
			System.out.println("No recipe for that grid");
		}
		default -> {
			// The console is a Player named CONSOLE holding op, so it passes every permission
			// check; Bukkit's console is a ConsoleCommandSender, not a Player.
			CommandSender sender = new Player("CONSOLE", List.of("op"), null);
			if (words[0].equals("as")) {
				sender = player;
				words = Arrays.copyOfRange(words, 2, words.length);
			}
			Map<String, Object> command = commands.get(words[0]);
			if (command == null)
				System.out.println("Unknown command: " + words[0]);
			else if (!((JavaPlugin) command.get("plugin")).onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
		}
		}
	}

	/**
	 * A fixed string; Bukkit returns the running server's own version text.
	 */
	public String getVersion() {
		return "(MC: 1.8)";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only an exact name finds a player here; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}
}
