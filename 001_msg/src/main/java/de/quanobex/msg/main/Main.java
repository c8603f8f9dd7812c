/*
 * Plugin entry point: on enable it logs a banner, binds the three command names to their
 * executors, then has FileManager load or seed config.yml into the static text fields that the
 * executors read on each call. It then registers itself for join events. The static fields hold
 * defaults that stay in use until FileManager overwrites them.
 */
package de.quanobex.msg.main;

import de.quanobex.msg.commands.CMD_dev;
import de.quanobex.msg.commands.CMD_msg;
import de.quanobex.msg.manager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener{
	
	/**
	 * These strings use & colour codes that callers turn into § before sending, e.g. "&9[MSG] &a"
	 * becomes "§9[MSG] §a".
	 */
	public static String pr = "&9[MSG] &a";
	public static String onversion = "1.0.3";
	public static String version = "§c1.0.3";
	public static String Nachrichtanfang = " &8➤ &7";
	public static String zwischen = " &8-> &a";
	public static String help = "#The UTF codes are the symbols you can just delete them and add your own, but the symbols must be like a UTF code. ";
	private Updater updater;
	
	
	
	public static FileManager fm;
	
	
	FileConfiguration config = getConfig();
	
	
	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe §9MSG §aPlugin were succesfully enabled!");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe developer of the is §4ExampleDev.");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aVersion: " + onversion);
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		registerCommand();
	
		
		// Commands are already registered, but they read the static fields each time they run, so
		// values loaded here still apply to every later message.
		fm = new FileManager();
		fm.setHelp();
		fm.setPrefix();
		fm.setBetween();
		fm.setNachrichttransition();
		fm.savecfg();
		

		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		updater = new Updater(this, 265151, this.getFile(), Updater.UpdateType.NO_DOWNLOAD, true);
	}
	
	public void registerCommand(){
		getCommand("msg").setExecutor(new CMD_msg());
		getCommand("msgdev").setExecutor(new CMD_dev());
		getCommand("devmsg").setExecutor(new CMD_dev());
	
		
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe §9MSG §aPlugin were succesfully disabled!");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aThe developer of the is §4ExampleDev.");
		Bukkit.getConsoleSender().sendMessage("§9MSG | §aVersion: " + onversion);
		Bukkit.getConsoleSender().sendMessage("§8§m----------------------------------------------");
	}

	@EventHandler
	public void playerJoin(PlayerJoinEvent e){
		// Only operators are told, and only when the updater created at enable reports an
		// available update.
		if(!e.getPlayer().isOp() || updater.getResult() != Updater.UpdateResult.UPDATE_AVAILABLE){
			return;
		}
		
		e.getPlayer().sendMessage("New Update: "+ updater.getLatestName() );

	}
}
