// Stand-in for the Bukkit API.
package org.bukkit;

public class World {

	public void setTime(long time) {
		// Only prints; nothing is stored, unlike Bukkit.
		System.out.println("world time " + time);
	}

	public void setStorm(boolean hasStorm) {
		System.out.println("world storm " + hasStorm);
	}
}
