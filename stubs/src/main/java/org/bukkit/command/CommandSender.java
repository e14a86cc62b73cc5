// Stand-in.
package org.bukkit.command;

/**
 * Only two methods here; Bukkit's interface declares many more.
 */
public interface CommandSender {

	boolean isOp();

	void sendMessage(String message);
}
