// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// Fills the first empty slot for each item and, unlike Bukkit, never merges into a
			// matching stack.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0)
				left.put(i, add[i]);
			else
				items[slot] = add[i];
		}
		return left;
	}

	/** 'TITLE': and the filled slots, each as its number and item. */
	@Override
	public String toString() {
		String text = "'" + title + "':";
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				text += (text.endsWith(":") ? " " : ", ") + i + " " + items[i];
		return text;
	}
}
