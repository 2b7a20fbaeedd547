/*
 * Cancels block and entity explosion damage to players whose UUID string is in main.players;
 * attack events also reach this handler as EntityDamageEvent subtypes, but their cause
 * ENTITY_ATTACK fails the first check.
 */
package de.daltevel.listeners;

import de.daltevel.main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class EntityExplosion_listeners implements Listener {

	@EventHandler
	public void onExplosionDamage(EntityDamageEvent event) {
		
		if(event.getCause() == DamageCause.BLOCK_EXPLOSION || event.getCause() == DamageCause.ENTITY_EXPLOSION) {
			
			if(event.getEntity() instanceof Player) {
				
				Player player = (Player) event.getEntity();
				
				if(main.players.contains(player.getUniqueId().toString())) {
					
					event.setCancelled(true);
					
				}
				
			}
			
		}
		
	}

}
