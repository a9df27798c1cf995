// Stand-in for the server: the item names that the plug-in and its default config use.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, FISHING_ROD, FLINT_AND_STEEL, GOLDEN_APPLE, IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS, IRON_SWORD;
	/**
	 * A null name throws NullPointerException here; Bukkit returns null.
	 */
	public static Material getMaterial(String name) { try { return valueOf(name); } catch (IllegalArgumentException e) { return null; } }
}
