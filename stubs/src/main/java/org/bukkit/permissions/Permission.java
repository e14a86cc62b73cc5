// Stand-in.
package org.bukkit.permissions;

public class Permission {

	/**
	 * The name is dropped here; Bukkit keeps it.
	 */
	public Permission(String name) {
	}
}
