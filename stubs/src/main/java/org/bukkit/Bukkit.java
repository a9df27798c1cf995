// Stand-in for the server: the static door to the one running stand-in Server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.online.values(); }
	/**
	 * Prints one [broadcast] line; Bukkit sends the message to every online player.
	 */
	public static void broadcastMessage(String message) { System.out.println("[broadcast] " + message); }
}
