// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	/** Online players by lower-case name. */
	static final Map<String, Player> players = new HashMap<>();
	private static final CommandSender console = System.out::println;
	private static final PluginManager pluginManager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches prefixes.
		return players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
