/*
 * Handles /msg for players. It looks up the named online target and refuses if that name is in
 * CMD_msgoff.players; otherwise it joins the remaining arguments into a message and sends one
 * formatted line to each side.
 */
package de.quanobex.msg.commands;

import de.quanobex.msg.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_msg implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders such as the console get no reply, and returning true stops Bukkit
		// from printing usage.
		if(!(sender instanceof Player)) {
			return true;
		}
		
		
		Player p = (Player)sender;
		if(args.length >= 1) {
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				p.sendMessage(Main.pr.replaceAll("&", "§") + "This Player doesnt exist!");
				// Returning false also makes Bukkit show the command's usage text after this
				// error.
				return false;
			}
				if(!(CMD_msgoff.players.contains(t.getName()))) {
					if(t instanceof Player) {
						String msg = "";
						// Each word after the name gets a leading space, so "/msg Bob hi there"
						// gives " hi there"; with only a name the message is empty but still sent.
						for(int i = 1; i< args.length;i++) {
							msg += " "+ args[i];			
						}
						
						// Both lines show the sender name, then the target name; only the colour
						// fragments differ, and every & becomes the § colour marker.
						p.sendMessage(Main.pr.replaceAll("&", "§") + Main.sendervorne.replaceAll("&", "§") + p.getName() + Main.zwischen.replace("&", "§") + Main.senderhinten.replaceAll("&", "§") + t.getName() + Main.Nachrichtanfang.replace("&", "§") + msg);
						t.sendMessage(Main.pr.replaceAll("&", "§") + Main.receivervorne.replaceAll("&", "§") + p.getName() + Main.zwischen.replace("&", "§") + Main.receiverhinten.replaceAll("&", "§") + t.getName() + Main.Nachrichtanfang.replace("&", "§") + msg);
						
					}else {
						p.sendMessage(Main.pr.replaceAll("&", "§") + "Please use /msg <Player> <Message>");
					}
					
					
					// "help" is first looked up as a player name, so this hint only shows if a
					// player named help is online.
					if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
						p.sendMessage(Main.pr.replaceAll("&", "§") + "Please use /msg <Player> <Message>");
						}
				}else {
					p.sendMessage(Main.pr.replaceAll("&", "§") + "You cant send " + t.getDisplayName() + " a message!");
				}
		}else {
			
				p.sendMessage(Main.pr.replaceAll("&", "§") + "Please use /msg <Player> <Message>");
			
		}
		
		return true;
	}
	


}
