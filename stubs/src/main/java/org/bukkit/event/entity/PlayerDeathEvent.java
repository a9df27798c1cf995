// Stand-in for the server: a player dies.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	final Player player;
	final List<ItemStack> drops;
	String message;
	/**
	 * Takes no dropped experience, unlike Bukkit's constructor.
	 */
	public PlayerDeathEvent(Player player, List<ItemStack> drops, String message) { this.player = player; this.drops = drops; this.message = message; }
	public Player getEntity() { return player; }
	public List<ItemStack> getDrops() { return drops; }
	public String getDeathMessage() { return message; }
	public void setDeathMessage(String message) { this.message = message; }
}
