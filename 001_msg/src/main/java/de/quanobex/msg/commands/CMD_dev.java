/*
 * Answers the msgdev and devmsg commands with a two-line German and English author notice for
 * players, or a player-only notice for any other sender, with the configured prefix's & codes
 * turned into § colour codes.
 */
package de.quanobex.msg.commands;

import de.quanobex.msg.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_dev implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// One executor class handles both msgdev and devmsg, so both branches check the
		// command name and print identical text.
		if (cmd.getName().equalsIgnoreCase("msgdev")){
			if(sender instanceof Player){
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "German: Dieses Plugin wurde von ExampleDev gecoded.");
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "English: This Plugin was coded by ExampleDev.");
			}else{
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "Execute this command only as a player.");
			}
		}
		
		if (cmd.getName().equalsIgnoreCase("devmsg")){
			if(sender instanceof Player){
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "German: Dieses Plugin wurde von ExampleDev gecoded.");
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "English: This Plugin was coded by ExampleDev.");
			}else{
				sender.sendMessage(Main.pr.replaceAll("&", "§") + "Execute this command only as a player.");
			}
		}

		
		// Returning true tells Bukkit the command was handled, so it never prints the usage text
		// from the plugin description.
		return true;
	}
}
