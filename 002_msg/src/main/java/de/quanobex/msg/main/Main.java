/*
 * Plugin entry point. On enable it logs a banner, binds five command names to CMD_msg, CMD_dev and
 * CMD_msgoff executors, prepares the msg-off store through a CMD_msgoff instance, and has the
 * FileManager set and save its values. It then registers itself as a listener and starts an update
 * check whose result is reported to players when they join. Public static strings hold the prefix
 * and colour fragments that CMD_msg joins around each private message.
 */
package de.quanobex.msg.main;

import de.quanobex.msg.commands.CMD_dev;
import de.quanobex.msg.commands.CMD_msg;
import de.quanobex.msg.commands.CMD_msgoff;
import de.quanobex.msg.manager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener{

	/**
	 * These are shared static format pieces read by CMD_msg on every send; & marks colour codes
	 * that are converted to § there.
	 */
	public static String pr =  "&9[MSG] &a";
	/**
	 * onversion is plain text for the console banner, while version carries a § colour prefix.
	 */
	public static String onversion = "1.1.0";
	public static String version = "§c1.1.0";

	public static String Nachrichtanfang = " &8\u27A4 &7";
	public static String zwischen = " &8-> ";
	public static String sendervorne = "&a";
	public static String senderhinten = "&c";
	
	public static String receivervorne = "&c";
	public static String receiverhinten = "&a";
	
	//help
	public static String help = "#The UTF codes are the symbols you can just delete them and add your own, but the symbols must be like a UTF code. ";
	
	
	private Updater updater;
	
	public static FileManager fm;
	
	
	
	FileConfiguration config = this.getConfig(); 
	
	
	
	/**
	 * fm1 prepares and saves the message-off list at enable, while the msgoff and msgon commands
	 * run on their own separate CMD_msgoff instances.
	 */
	public static CMD_msgoff fm1;
	
	FileConfiguration config1= this.getConfig();
	
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe §9MSG §aPlugin were succesfully enabled!");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe developer of it is §4SampleAuthor.");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aVersion: " + onversion);
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		
		registerCommand();
		
		fm1 = new CMD_msgoff();
		fm1.setPlayers();
		fm1.savecfg1();
		
		fm = new FileManager();
		fm.setHelp();
		fm.setPrefix();
		fm.setBetween();
		fm.setNachrichttransition();
		
		fm.setSendervorne();
		fm.setSenderhinten();
		fm.setReceivervorne();
		
		fm.setReceiverhinten();
		fm.savecfg();
		
		
		
		// Registers this class so that playerJoin receives join events.
		Bukkit.getPluginManager().registerEvents(this, this);
		
		//Update
		updater = new Updater(this, 265151, this.getFile(), Updater.UpdateType.NO_DOWNLOAD, true);
	}
	public void registerCommand() {
		getCommand("msg").setExecutor(new CMD_msg());
		getCommand("msgdev").setExecutor(new CMD_dev());
		getCommand("devmsg").setExecutor(new CMD_dev());
		
		getCommand("msgoff").setExecutor(new CMD_msgoff());
		getCommand("msgon").setExecutor(new CMD_msgoff());
		
		
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe §9MSG §aPlugin were succesfully disabled!");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe developer of it is §4SampleAuthor.");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aVersion: " + onversion);
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		
	}

	
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		// This runs on every join, so a player is told about an available update each time they
		// join.
		if(updater.getResult() == Updater.UpdateResult.UPDATE_AVAILABLE) {
			e.getPlayer().sendMessage(pr.replaceAll("&", "§") + "New Update: " + updater.getLatestName());
		
		}
	}
	

}
