/*
 * Holds the permission node that lets a player's chat skip the word filter.
 */
package me.Coal.SimpleCommands;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission ovf = new Permission("dh.noswear.override");
}
