package de.daltevel.main;

import de.daltevel.commands.AdminMenu_command;
import de.daltevel.listeners.InteractListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable(){
        super.onEnable();

        System.out.println("AdminMenu wurde geladen");

        registerCommands();

        registerListeners();
    }

    public void onDisable(){
        super.onDisable();

        System.out.println("AdminMenu wurde deaktiviert");
    }

    public void registerCommands(){

        // getCommand returns null if "adminmenu" is not declared in plugin.yml, so this line would
        // throw and abort enabling.
        getCommand("adminmenu").setExecutor(new AdminMenu_command());
    }

    public void registerListeners(){

        // The listener registers itself with this plugin, which ties the handlers
        // to its lifecycle, so they are removed on disable.
        new InteractListener(this);
    }
}
