// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		// Hands back the stored meta itself; Bukkit returns a clone, so edits need setItemMeta.
		return meta == null ? new ItemMeta() : meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && type == ((ItemStack) other).type && amount == ((ItemStack) other).amount
				&& durability == ((ItemStack) other).durability && Objects.equals(meta, ((ItemStack) other).meta);
	}

	/** MATERIAL, or MATERIAL 'display name'. */
	@Override
	public String toString() {
		return type + (meta == null || meta.getDisplayName() == null ? "" : " '" + meta.getDisplayName() + "'");
	}
}
