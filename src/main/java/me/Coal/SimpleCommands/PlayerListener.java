/*
 * Enforces chat rules for the plugin. On join it sends the player two coloured lines taken from
 * config. On chat it cancels any message that matches a filtered word, unless the player holds the
 * override node from Permissions. When that player holds the node, it logs the bypass instead.
 * Config is read through the Main instance passed to the constructor.
 */
package me.Coal.SimpleCommands;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public Main plugin;
	

	public PlayerListener(Main instance){
		// Kept so each handler can call getConfig on the plugin.
		this.plugin = instance;
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent e){
		// If the onJoin or onJoinb key is missing, getString returns null and the concatenation
		// shows the text null after the colour code.
		e.getPlayer().sendMessage(ChatColor.DARK_GREEN + plugin.getConfig().getString("onJoin"));
		e.getPlayer().sendMessage(ChatColor.AQUA + plugin.getConfig().getString("onJoinb"));
	}
	
	// Cancels messages containing a filtered word unless the player holds the override permission
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onAsyncPlayerChatEvent(AsyncPlayerChatEvent evt) throws IOException {
	// The chat checks only ever set cancelled to true. A later check can't undo an earlier one, so
	// their order doesn't change the result.
	Player p = evt.getPlayer();
	// contains is a case-sensitive substring test, so upper-case spellings pass and each word but ass also
	// matches inside longer words. Each check runs independently: an override holder's message
	// with several matches logs one bypass line per match.
	if (evt.getMessage().contains("cunt")) {
			// A fresh Permissions object is built for each check. The result doesn't depend on
			// that, since hasPermission matches on the node name.
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	if (evt.getMessage().contains("fuck")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	if (evt.getMessage().contains("bitch")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	// matches must cover the whole message, hence the .* on both ends. The \b boundaries limit the
	// hit to a standalone word, so "class" passes but "an ass here" is caught.
	if (evt.getMessage().matches(".*\\bass\\b.*")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	if (evt.getMessage().contains("whore")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	if (evt.getMessage().contains("slut")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	if (evt.getMessage().contains("nigger")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	// A variant spelling gets its own check, because contains only finds the exact letters given.
	if (evt.getMessage().contains("niqqer")) {
			if (p.hasPermission(new Permissions().ovf)){
				logger.info(p.getName() + " bypassed DH Noswear legitimately");
			} else {
				evt.setCancelled(true);
			}
	}
	}

}
