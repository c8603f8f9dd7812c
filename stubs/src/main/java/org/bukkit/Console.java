// Stand-in for the Minecraft server's console: enables the plug-in jar it is given, reads lines
// ("join NAME [op]", "NAME /command args", "/command args") and disables it at the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Console {

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			Player player = Bukkit.getPlayer(words[0]);
			if (words[0].startsWith("/")) {
				dispatch(plugin, Bukkit.getConsoleSender(), words);
			} else if (words[0].equals("join") && words.length > 1) {
				player = new Player(words[1], words.length > 2 && words[2].equals("op"));
				Bukkit.players.put(words[1].toLowerCase(), player);
				Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
			} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
				dispatch(plugin, player, Arrays.copyOfRange(words, 1, words.length));
			} else if (!line.trim().isEmpty()) {
				System.out.println("Unknown line: " + line);
			}
		}
		plugin.onDisable();
	}

	private static void dispatch(JavaPlugin plugin, CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
