// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public abstract class HumanEntity extends Entity {

	private final PlayerInventory inventory = new PlayerInventory(this);
	private InventoryView openInventory;

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Null when none is open. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		System.out.println(getName() + " opens " + inventory);
		return openInventory = new InventoryView(inventory, this);
	}

	/**
	 * Fires no InventoryCloseEvent here, unlike Bukkit.
	 */
	public void closeInventory() {
		if (openInventory != null)
			System.out.println(getName() + " closes '" + openInventory.getTopInventory().getName() + "'");
		openInventory = null;
	}

	public void setGameMode(GameMode mode) {
		// Only prints here; Bukkit changes the player's mode.
		System.out.println(getName() + " game mode " + mode);
	}
}
