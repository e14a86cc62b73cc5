/*
 * Runs the plugin's lifecycle and its chat commands. On enable it registers a PlayerListener with
 * the server, then writes the config defaults to disk. onCommand compares the typed label against
 * each command name, ignoring case. Most commands send or broadcast a string read from config. The
 * listener holds this same instance and reads the shared config through it.
 */
package me.Coal.SimpleCommands;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Gets this instance so the listener can read the plugin's config when events arrive.
	 */
	private PlayerListener PlayerListener = new PlayerListener(this);
	public final Logger logger = Logger.getLogger("Minecraft");
	

	public void onEnable(){
		logger.info("SimpleCommands Enabled");
		logger.info("Sponsored by DecisionHosting");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(PlayerListener, this);
		// copyDefaults followed by saveConfig writes any missing default keys into the config
		// file, so lookups such as motd find a value after the first start.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	public void onDisable(){
		logger.info("Disabling SimpleCommands");
	}
	
	/**
	 * Each if runs on its own and the method always returns true, so Bukkit never shows a usage
	 * message. An op-only command typed by a non-op does nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (commandLabel.equalsIgnoreCase("scmotd") && sender.isOp()){
			this.getServer().broadcastMessage(getConfig().getString("motd"));
		}
		if (commandLabel.equalsIgnoreCase("thisip")){
			sender.sendMessage(this.getServer().getIp());
		}
		if (commandLabel.equalsIgnoreCase("adip") && sender.isOp()){
			this.getServer().broadcastMessage(getConfig().getString("ip"));
		}
		if (commandLabel.equalsIgnoreCase("web") && sender.isOp()){
			this.getServer().broadcastMessage(getConfig().getString("url"));
		}
		if (commandLabel.equalsIgnoreCase("host")){
			// Ops broadcast the host line to everyone, while other senders only see it themselves.
			if (sender.isOp()){
			this.getServer().broadcastMessage(getConfig().getString("host"));
			} else {
				sender.sendMessage(getConfig().getString("host"));
			}
		}
		if (commandLabel.equalsIgnoreCase("dh")){
			sender.sendMessage(ChatColor.DARK_RED + "Use '/help SimpleCommands' to access the Help menu");
		}
		return true;
	}
}
