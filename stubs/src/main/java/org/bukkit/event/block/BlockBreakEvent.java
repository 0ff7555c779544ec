// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Carries no breaking player, unlike Bukkit's event.
 */
public class BlockBreakEvent {
	private final Block block;
	private boolean cancelled;

	public BlockBreakEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
