/*
 * Handles a command with which a player toggles whether their UUID string is in the shared static
 * list main.players. Joining the list is open to any player; leaving it needs a permission.
 */
package de.daltevel.commands;

import de.daltevel.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class donottouch_cmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			// Any argument makes the command fail, and returning false lets Bukkit show the
			// command's usage text.
			if(args.length != 0) {
				
				return false;
				
			}else {
				
				if(!main.players.contains(player.getUniqueId().toString())) {
					
					main.players.add(player.getUniqueId().toString());
					player.sendMessage("Du kannst ab jetzt nicht mehr berührt werden.");
					return true;
					
				}else {
					
					// Without the donottouch permission the player stays in the list and the call
					// falls through to return false.
					if(player.hasPermission("donottouch")) {
						
						player.sendMessage("Du kannst nun wieder berührt werden.");
						main.players.remove(player.getUniqueId().toString());
						return true;
						
					
					}
					
				}
				
			}
			
		}
		
		// Reached by non-player senders and by listed players lacking the permission.
		return false;
	}

}
