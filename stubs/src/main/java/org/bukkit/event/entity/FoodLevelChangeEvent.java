// Stand-in for the server: a player's food level changes.
package org.bukkit.event.entity;

public class FoodLevelChangeEvent {
	int level;
	public FoodLevelChangeEvent(int level) { this.level = level; }
	public int getFoodLevel() { return level; }
	public void setFoodLevel(int level) { this.level = level; }
}
