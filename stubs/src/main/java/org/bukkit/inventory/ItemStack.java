// Stand-in for the server: a stack of one kind of item.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Without an equals, stacks compare by identity here; Bukkit's ItemStack compares by content.
 */
public class ItemStack {
	final Material type;
	final int amount;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = java.util.Objects.requireNonNull(type); this.amount = amount; }
	public Material getType() { return type; }
	public String toString() { return type + " x" + amount; }
}
