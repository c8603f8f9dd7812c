/*
 * Loads config.yml once, when the object is made. Each setter copies one key into Main's matching
 * static field through value, which also adds any absent key with the field's current value.
 * Calling the setters before savecfg therefore writes a full file of defaults on first start.
 */
package de.quanobex.msg.manager;

import de.quanobex.msg.main.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	File file = new File("plugins/Vanille-msg", "config.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	// A missing key gets the built-in default; a present one overrides the static. Only savecfg writes.
	private String value(String key, String def){
		if(cfg.getString(key) == null){
			cfg.set(key, def);
			return def;
		}
		return cfg.getString(key);
	}
	
	public void setHelp(){
		Main.help = value("Help", Main.help);
	}
	
	public void setBetween(){
		Main.zwischen = value("MSG.BetweenTheNames", Main.zwischen);
	}
	
	public void setNachrichttransition(){
		Main.Nachrichtanfang = value("MSG.BeforeMSG", Main.Nachrichtanfang);
	}
	
	public void setPrefix(){
		Main.pr = value("MSG.prefix", Main.pr);
	}
	
	public void setSendervorne(){
		Main.sendervorne = value("MSG.Sender.Front", Main.sendervorne);
	}
	
	public void setSenderhinten(){
		Main.senderhinten = value("MSG.Sender.Back", Main.senderhinten);
	}
	
	public void setReceivervorne(){
		Main.receivervorne = value("MSG.Receiver.Front", Main.receivervorne);
	}
	
	public void setReceiverhinten(){
		Main.receiverhinten = value("MSG.Receiver.Back", Main.receiverhinten);
	}
	
	public void savecfg(){
		try{
			// A failed save is ignored, and the static fields keep the values already set.
			cfg.save(file);
		}catch(Exception e){
			
		}
	}
	
}
