// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {

	private final String name;
	private final Collection<String> permissions;
	private double health = 20;

	public Player(String name, Location location, Collection<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Takes any value here; Bukkit throws IllegalArgumentException outside zero to maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + " health " + health);
	}
}
