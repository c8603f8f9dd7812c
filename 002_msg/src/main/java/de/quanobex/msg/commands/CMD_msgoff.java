/*
 * /msgoff adds the sender's name to a static list shared by every instance, and any other command
 * name removes it. Each change rewrites the whole list to players.yml. The list starts empty until
 * setPlayers reads the saved one, and senders that are not players change nothing.
 */
package de.quanobex.msg.commands;

import de.quanobex.msg.main.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

// /msgoff and /msgon; players who turned messages off are kept in players.yml.
public class CMD_msgoff implements CommandExecutor{

	public static List<String> players = new ArrayList<String>();

	File file = new File("plugins/Vanille-msg", "players.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public void setPlayers(){
		players = cfg.getStringList("players");
	}

	public void savecfg1(){
		cfg.set("players", players);
		try{
			cfg.save(file);
		}catch(Exception e){
			
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Like /msg, senders that are not players get nothing.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("msgoff")) {
			// Keeping duplicates out lets one /msgon clear the name, since List.remove drops only
			// the first match.
			if(!players.contains(p.getName())) {
				players.add(p.getName());
			}
			p.sendMessage(Main.pr.replaceAll("&", "§") + "You will not get messages anymore.");
		}else {
			players.remove(p.getName());
			p.sendMessage(Main.pr.replaceAll("&", "§") + "You will get messages again.");
		}
		savecfg1();
		return true;
	}
}
