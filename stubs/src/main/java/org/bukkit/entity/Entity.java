// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public abstract class Entity {

	private final UUID uniqueId = UUID.randomUUID();
	protected Location location;
	private boolean dead;

	public abstract String getName();

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Entity destination) {
		location = destination.getLocation();
		System.out.println(getName() + " teleports to " + location);
		// Always true here; Bukkit returns false when a teleport fails.
		return true;
	}

	public void remove() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}
}
