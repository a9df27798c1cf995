// Stand-in for the server: a player connects.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not a Bukkit Event, so it has no handler list.
 */
public class PlayerJoinEvent {
	final Player player;
	String message;
	public PlayerJoinEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public String getJoinMessage() { return message; }
	public void setJoinMessage(String message) { this.message = message; }
}
