package de.quanobex.msg.main;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * Asks the plug-in site's files API once for the latest file; the property updater.host points it elsewhere.
 */
public class Updater {

	public enum UpdateType { NO_DOWNLOAD }

	public enum UpdateResult { UPDATE_AVAILABLE, NO_UPDATE, FAIL }

	private UpdateResult result = UpdateResult.FAIL;
	private String latestName;

	public Updater(Plugin plugin, int id, File file, UpdateType type, boolean announce){
		// NO_DOWNLOAD: nothing is downloaded, so file goes unused.
		try{
			URLConnection connection = new java.net.URL(System.getProperty("updater.host", "https://servermods.forgesvc.net") + "/servermods/files?projectIds=" + id).openConnection();
			// Each wait is capped at 5 s; a timeout throws and leaves FAIL.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			JsonArray files;
			try(Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8")){
				files = JsonParser.parseReader(in).getAsJsonArray();
			}
			// Oldest first, so the last file is the latest.
			latestName = files.get(files.size() - 1).getAsJsonObject().get("name").getAsString();
			// Keeps the name's trailing digits and dots: "MSG v1.0.10" gives 1, 0, 10.
			String[] latest = latestName.replaceAll(".*?([0-9.]*)$", "$1").split("\\."), own = plugin.getDescription().getVersion().split("\\.");
			// Set first: a part that is not a number throws below and leaves NO_UPDATE, not FAIL.
			result = UpdateResult.NO_UPDATE;
			for(int i = 0; i < latest.length; i++){
				// Numeric, part by part, a missing own part counting as 0: 1.0.10 beats 1.0.3,
				// 1.1.1 beats 1.1.
				int a = Integer.parseInt(latest[i]), b = i < own.length ? Integer.parseInt(own[i]) : 0;
				if(a != b){
					result = a > b ? UpdateResult.UPDATE_AVAILABLE : UpdateResult.NO_UPDATE;
					break;
				}
			}
		}catch(Exception e){
			// No answer, no files or bad JSON: FAIL, and the plug-in keeps running.
		}
		if(announce && result == UpdateResult.UPDATE_AVAILABLE){
			Bukkit.getConsoleSender().sendMessage("§9MSG | §aNew Update: " + latestName);
		}
	}

	public UpdateResult getResult(){
		return result;
	}

	public String getLatestName(){
		return latestName;
	}
}
