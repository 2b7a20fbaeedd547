/*
 * Handles the adminmenu command: a player with the adminmenu.spawn permission gets a watch named
 * AdminMenü, which InteractListener recognises by that exact display name to open the admin menu.
 */
package de.daltevel.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdminMenu_command implements CommandExecutor{

	/**
	 * Konstruktor
	 */
	public AdminMenu_command(){};
	
	//Befehl wird ausgeführt
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if(command.getName().equalsIgnoreCase("adminmenu"))
			if(sender instanceof Player){
				Player p = (Player) sender;
				
				if(p.hasPermission("adminmenu.spawn"))
				{
				
					ItemStack Uhr = new ItemStack(Material.WATCH);
					ItemMeta desc = Uhr.getItemMeta();
					desc.setDisplayName("AdminMen\u00fc");
					Uhr.setItemMeta(desc);
					// Overwrites whatever already sits in slot 8, the last hotbar slot.
					p.getInventory().setItem(8,Uhr);
					p.sendMessage(ChatColor.AQUA + "Rechtsklick um das Men" + (char) 252 + " zu " + (char) 246 + "ffnen.");
					return true;
				}
				else
				{
					p.sendMessage(ChatColor.RED+"Du bist nicht berechtigt.");
				}
			
			}
			
		// Reached for console senders and for refused players; returning false lets Bukkit show
		// the command's usage text.
		return false;
	}
}//class
