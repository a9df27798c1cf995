// Stand-in for the server: 36 slots and 4 armour slots.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36], armour = new ItemStack[4];
	public void setHelmet(ItemStack item) { armour[0] = item; }
	public void setChestplate(ItemStack item) { armour[1] = item; }
	public void setLeggings(ItemStack item) { armour[2] = item; }
	public void setBoots(ItemStack item) { armour[3] = item; }
	public void clear() { Arrays.fill(slots, null); Arrays.fill(armour, null); }
	/**
	 * Fills empty slots only; Bukkit also merges like stacks and returns leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) for (int i = 0; item.getType() != Material.AIR && i < 36; i++) if (slots[i] == null) { slots[i] = item; break; }
	}
}
