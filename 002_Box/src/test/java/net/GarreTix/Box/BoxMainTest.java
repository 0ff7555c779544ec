/*
 * Checks the default box and the give commands, then checks that a hand-edited box list is used
 * and left unchanged. Without a config the plug-in writes only the eleven-entry list. After the
 * list is rewritten to a single id, breaking a box must drop that id.
 */
package net.GarreTix.Box;

import static org.bukkit.Server.run;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.junit.Test;

public class BoxMainTest {
	static final Path CONFIG = Path.of("plugins/MysteryBox/config.yml");
	static final String BOX = "397:3 x1 name=§c§l\\[§r§lMysteryBox§c§l]§r §3§l- §5§lPlace and break owner=MHF_Chest\n";

	@Test
	public void configBoxBreakingAndCommands() throws Exception {
		Files.deleteIfExists(CONFIG);
		assertTrue(run("mysteryboxgive A", "join A", "join B", "mysteryboxgive", "as B mysteryboxgive A", "as B mysteryboxgiveall", "mysteryboxgiveall",
				"inv B", "place A", "break A").matches("to CONSOLE: .* Player Not Online!\nto CONSOLE: .* Give it too who\\?\\?\\?\nto B: /mysteryboxgive "
						+ "<player>\nto B: /mysteryboxgiveall\n" + BOX + "A placed " + BOX + "Dropped (264|368|258|354|395|278|133|257|266|265|388):0 x1 at A's "
						+ "block\nA's block is AIR\n"));
		assertEquals("MysteryBox:\n- 264\n- 368\n- 258\n- 354\n- 395\n- 278\n- 133\n- 257\n- 266\n- 265\n- 388\n", Files.readString(CONFIG));
		// With one id there is a single possible outcome, so the drop can be checked exactly.
		Files.writeString(CONFIG, "MysteryBox:\n- 264\n");
		assertTrue(run("join A", "mysteryboxgive A", "place A", "break A").contains("Dropped 264:0"));
		assertEquals("MysteryBox:\n- 264\n", Files.readString(CONFIG));
	}
}
