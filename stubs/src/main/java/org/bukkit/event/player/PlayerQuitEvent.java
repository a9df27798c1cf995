// Stand-in for the server: a player leaves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not a Bukkit Event, so it has no handler list.
 */
public class PlayerQuitEvent {
	final Player player;
	String message;
	public PlayerQuitEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public String getQuitMessage() { return message; }
	public void setQuitMessage(String message) { this.message = message; }
}
