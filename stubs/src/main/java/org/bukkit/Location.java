// Stand-in for the server: a place in the world; the console has no world, so it holds nothing.
package org.bukkit;

/**
 * Empty here; Bukkit's Location holds a world and coordinates.
 */
public class Location {}
