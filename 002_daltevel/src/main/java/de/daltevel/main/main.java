/*
 * Plugin entry point: on enable it binds the donottouch command to its executor and registers two
 * event listeners. It also holds the static list of player UUID strings that the command adds to
 * and removes from.
 */
package de.daltevel.main;

import de.daltevel.commands.donottouch_cmd;
import de.daltevel.listeners.DmgByEntity_listener;
import de.daltevel.listeners.EntityExplosion_listeners;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	// UUIDs of players who currently cannot be touched
	public static ArrayList<String> players = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		
		System.out.println("DoNotTouch wurde aktiviert");
		
		registerCommands();
		registerListeners();
		
	}
	
	@Override
	public void onDisable() {
		
		System.out.println("DoNotTouch wurde deaktiviert");
		
	}
	
	public void registerListeners() {
		
		PluginManager pm = Bukkit.getPluginManager();
		
		// Registering with this plugin as owner ties the listeners to its lifecycle in Bukkit.
		pm.registerEvents(new DmgByEntity_listener(), this);
		pm.registerEvents(new EntityExplosion_listeners(), this);
		
	}
	
	public void registerCommands() {
		
		// The donottouch command must be declared in plugin.yml, or getCommand returns null here.
		getCommand("donottouch").setExecutor(new donottouch_cmd());
		
	}

}
