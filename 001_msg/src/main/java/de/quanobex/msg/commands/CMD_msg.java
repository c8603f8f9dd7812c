/*
 * Sends a private message between online players: the first argument names the target, the rest
 * form the text, and both players see a line built from Main's static prefix, names and
 * separators.
 */
package de.quanobex.msg.commands;

import de.quanobex.msg.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_msg implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(sender instanceof Player)){
			return true;
			
		}
			Player p = (Player) sender;
			
			
			if(args.length >= 1){
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null){
					p.sendMessage(Main.pr.replaceAll("&", "§") + "This Player doesnt exist!");
				}
				
				if(t instanceof Player){
					String msg = "";
					
					
			
					// join all arguments after the target name
					for(int i = 1; i < args.length; i++){
						// Each word gets a leading space, so /msg Bob hi there yields " hi there";
						// a name alone sends an empty text.
						msg = msg +" "+ args[i];
						
					}
					
					p.sendMessage(Main.pr.replaceAll("&", "§") + "§a" + p.getName() + Main.zwischen.replace("&", "§") + "§c" + t.getName()+ Main.Nachrichtanfang.replace("&", "§") + msg);
					t.sendMessage(Main.pr.replaceAll("&", "§") + "§c"+ p.getName() + Main.zwischen.replace("&", "§") + t.getName() + Main.Nachrichtanfang.replace("&", "§") + msg);
					
				}
				

			}else{
				p.sendMessage(Main.pr.replaceAll("&", "§") + "Please use /msg <Player> <Message>");
			}
			
			
			
			// /msg help first goes through the player lookup above, so this usage line follows
			// whatever that printed.
			if(args.length == 1 && args[0].equalsIgnoreCase("help")){
				p.sendMessage(Main.pr.replaceAll("&", "§") + "Please use /msg <Player> <Message>");	
			}
	
			
		
		return true;
	}
	}
