// Stand-in for the server: a holder of @EventHandler methods.
package org.bukkit.event;

public interface Listener {}
