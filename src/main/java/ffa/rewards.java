package ffa;

import org.bukkit.Material;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class rewards extends JavaPlugin{
	/**
	 * Called after a kill. It adds one item for each of reward1 and reward2, which are Material
	 * names in the config. A name that is no Material is skipped.
	 */
	public static void items(Player k){
		Configuration config = main.main.getConfig();
		if(Material.getMaterial(config.getString("options.rewards.reward1")) != null)
			k.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.rewards.reward1"))));
		if(Material.getMaterial(config.getString("options.rewards.reward2")) != null)
			k.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.rewards.reward2"))));
	}
}
