/*
 * Syncs four settings between config.yml and Main's static fields: each setter seeds a missing key
 * with the current default, or copies the stored value into Main, then writes the file.
 */
package de.quanobex.msg.manager;

import de.quanobex.msg.main.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	
	/**
	 * The path is relative to the server's working directory, and the file is read once when this
	 * object is built.
	 */
	File file = new File("plugins/Vanille-msg", "config.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void setHelp(){
		if(cfg.getString("Help") == null){
			cfg.set("Help", Main.help);
			
		}else{
			Main.help = cfg.getString("Help");
			
		}
		savecfg();
	}
	
	public void setBetween(){
		if(cfg.getString("MSG.BetweenTheNames") == null){
			cfg.set("MSG.BetweenTheNames", Main.zwischen);
		}else{
			Main.zwischen = cfg.getString("MSG.BetweenTheNames");
		}
		savecfg();
	}
	
	public void setNachrichttransition(){
		if(cfg.getString("MSG.BeforeMSG") == null){
			cfg.set("MSG.BeforeMSG", Main.Nachrichtanfang);
		}else{
			Main.Nachrichtanfang = cfg.getString("MSG.BeforeMSG");
		}
		savecfg();
	}
	
	public void setPrefix(){
		if(cfg.getString("MSG.prefix") == null){
			cfg.set("MSG.prefix", Main.pr);
		}else{
			Main.pr = cfg.getString("MSG.prefix");
		}
		savecfg();
	}
	
	public void savecfg(){
		// Any exception from saving is caught and dropped, so the static values still change even
		// if the file is not written.
		try{
			cfg.save(file);
		}catch(Exception e){
			
		}
	}
	
}
