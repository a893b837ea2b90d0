// Stand-in for Bukkit's ChatColor: each colour prints as its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, DARK_RED, GOLD, GREEN, AQUA, RED, RESET;

	public String toString() {
		return "\u00a7" + "346abcr".charAt(ordinal());
	}
}
