/*
 * Cancels damage from an attacking entity to any player whose UUID string is in main.players,
 * whatever the cause, so an explosion caused by an entity is blocked here too.
 */
package de.daltevel.listeners;

import de.daltevel.main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DmgByEntity_listener implements Listener {

	@EventHandler
	public void onDamageByEntity(EntityDamageByEntityEvent event) {
		
		if(event.getEntity() instanceof Player) {
			
			Player player = (Player) event.getEntity();
			
			if(main.players.contains(player.getUniqueId().toString())) {
				
				event.setCancelled(true);
				
			}
			
		}
		
	}

}
