// Stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours exist here; Bukkit defines the full set.
	 */
	DARK_GREEN, AQUA, DARK_RED;

	public String toString() {
		return "\u00a7" + "2b4".charAt(ordinal());
	}
}
