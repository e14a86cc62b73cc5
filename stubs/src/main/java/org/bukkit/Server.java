// Stand-in game server with a console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Set<Player> online = new LinkedHashSet<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing, unlike Bukkit's broadcastMessage, which returns the recipient count.
	 */
	public void broadcastMessage(String message) {
		for (Player player : online) {
			player.sendMessage(message);
		}
	}

	public boolean isOp() {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public String getIp() {
		return System.getProperty("server-ip", "");
	}

	/**
	 * Unlike Bukkit, main boots the plugin from plugin.yml and reads console lines: join NAME, op
	 * NAME, NAME chat, or NAME /command, where the name console sends as the server.
	 */
	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNext()) {
			String word = console.next();
			String rest = console.nextLine().trim();
			Player player = server.players.computeIfAbsent(word.matches("join|op") ? rest : word, Player::new);
			if (word.equals("join")) {
				server.online.add(player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (word.equals("op")) {
				player.setOp(true);
			} else if (!rest.startsWith("/")) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, rest);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					server.broadcastMessage("<" + word + "> " + rest);
				}
			} else {
				String[] words = rest.split(" ");
				plugin.onCommand(word.equals("console") ? server : player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
