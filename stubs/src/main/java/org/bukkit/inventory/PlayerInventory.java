// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {

	private final HumanEntity holder;
	private int heldItemSlot;

	public PlayerInventory(HumanEntity holder) {
		super(36, "Inventory");
		this.holder = holder;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		super.setItem(index, item);
		if (item != null)
			System.out.println(holder.getName() + " gets " + item + " in slot " + index);
	}

	public void setHeldItemSlot(int slot) {
		// Any number is kept here; Bukkit rejects slots outside 0 to 8.
		heldItemSlot = slot;
	}

	public ItemStack getItemInMainHand() {
		return getItem(heldItemSlot);
	}
}
