// Bukkit stand-in.
package org.bukkit;

public enum Sound {
	CHICKEN_EGG_POP
}
