// Stand-in for the server: an online player, printing what it receives to standard output.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	final String name;
	final PlayerInventory inventory = new PlayerInventory();
	public boolean op, playedBefore;
	public int held;
	public Player killer;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public boolean hasPlayedBefore() { return playedBefore; }
	/**
	 * True for ops and false otherwise whatever the node, whereas Bukkit checks the node against
	 * granted permissions and their defaults.
	 */
	public boolean hasPermission(String node) { return op; }
	public Server getServer() { return Bukkit.getServer(); }
	public Location getLocation() { return new Location(); }
	public Player getKiller() { return killer; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { ItemStack i = inventory.slots[held]; return i == null ? new ItemStack(Material.AIR) : i; }
	public void setItemInHand(ItemStack item) { inventory.slots[held] = item; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { System.out.println("[" + name + "] sound " + sound); }
}
