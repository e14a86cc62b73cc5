// Stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {

	private final String name;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ops get any permission here; Bukkit checks the actual permission.
	 */
	public boolean hasPermission(Permission permission) {
		return op;
	}
}
