/*
 * Runs the plug-in on the stub server and matches what it prints, and the config.yml it writes,
 * against regular expressions. Server.run feeds each test's strings to the console in order and
 * returns the captured output. removeConfig deletes the file before every test, so each test
 * starts without a saved config.
 */
package net.GarreTix.Box;

import static org.bukkit.Server.run;
import static org.junit.Assert.assertTrue;

import java.nio.file.*;

import org.junit.*;

public class BoxMainTest {
	static final Path CONFIG = Path.of("plugins/MysteryBox/config.yml");
	static final String BOX = "397:3 x1 name=Set the name in config Example: Test me please owner=MHF_Chest\n";

	@Before
	public void removeConfig() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void defaultsGiveTheConfigRecipesAndBox() throws Exception {
		// The leading space and trailing newline let it finish one console line and start the next
		// within the same argument.
		String grid = " 41,41,41 41,54,41 41,41,41\n";
		// Only B, who holds mysterybox.craft, gets the box. A plain skull item given with damage 3
		// drops itself unchanged, while the box drops one of the listed ids.
		assertTrue(run("join A", "join B mysterybox.craft", "craft B" + grid + "craft A" + grid + "craft A 82,0,82 82,82,82 0,0,0", "mysteryboxgive A",
				"place A", "break A", "give A 397 1 3", "place A", "break A").matches("B crafts " + BOX + "A crafts null\nA crafts 19:0 x1 lore=\\[Sponge, is "
						+ "very special, Use it wisely. 50 \\$]\n.*\n.*\nA placed " + BOX + "Dropped (264|368|258|354|395|278|133|257|266|265|388):0 x1 at A's block\n"
						+ "A's block is AIR\nA placed 397:3 x1\nDropped 397:3 x1 at A's block\nA's block is AIR\n"));
		// With no file present the plug-in writes its defaults, including exactly eleven box
		// entries.
		assertTrue(Files.readString(CONFIG).matches("auto-update: false\nCraft:\n  Pos1: .*\n  Pos2: .*\n  Pos3: .*\nMysteryBox:\n(- \\d+\n){11}Name:\n"
				+ "  Box: .*\nRandom: (?s).*Randomizer: .*Name: .*"));
	}

	@Test
	public void editedConfigIsKeptAndUsed() throws Exception {
		String yml = "auto-update: true\nCraft:\n  Pos1: 1,1,1\n  Pos2: 1,0,1\n  Pos3: 1,1,1\nMysteryBox:\n- 264\nName:\n  Box: '&cLucky'\nRandom: 1\n";
		Files.writeString(CONFIG, yml);
		assertTrue(run("join A op", "craft A 1,1,1 1,0,1 1,1,1", "mysteryboxgive A", "place A", "break A").matches("Updater: check project 78864 with "
				+ "classes, type DEFAULT\nA crafts 397:3 x1 name=§cLucky owner=MHF_Chest\n(?s).*Dropped 264:0 x1 at A's block\nA's block is AIR\n"));
		// The edited values stay as written, and the missing defaults are appended after them,
		// starting at Developer.
		assertTrue(Files.readString(CONFIG).startsWith(yml + "Developer:"));
	}

	@Test
	public void giveCommandsAndTheirErrors() throws Exception {
		String sound = "Sound CHICKEN_EGG_POP at A\nEffect ENDER_SIGNAL at A\n";
		assertTrue(run("mysteryboxgive A", "join A", "join B mysterybox.allow", "mysteryboxgive", "mysteryboxgive C", "as A mysteryboxgive A",
				"as B mysteryboxgiveall", "as B mysteryboxgive A", "mysteryboxgiveall", "inv A", "inv B").matches(".* Player Not Online!\n.* Give"
						+ " it too who\\?\\?\\?\n.* Player Not Online!\nto A: /mysteryboxgive <player>\nto B: /mysteryboxgiveall\n" + sound
						+ ".* Boxes sent!\n" + sound + ".* Boxes sent!\n.* at B\n.* at B\n" + BOX + BOX + BOX));
	}
}
