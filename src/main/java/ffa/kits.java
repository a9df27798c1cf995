/*
 * Equips a player with the free-for-all kit defined under options.ffakit. The static ffa method is
 * called from main on join, on respawn and for the victim of a kill. It reads the item names from
 * the plugin's config on every call. The four armor pieces go straight into their equipment slots,
 * while nine single items and one stacked item are added to the inventory.
 */
package ffa;

import org.bukkit.Material;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class kits extends JavaPlugin{
	/**
	 * Equips the player with the kit under options.ffakit. It reads config through the static
	 * main.main, so it only works once onEnable has set that field. An item name that is no
	 * Material is skipped.
	 */
	public static void ffa(Player p){
		Configuration config = main.main.getConfig();
		//ARMOR
		if(Material.getMaterial(config.getString("options.ffakit.helmet")) != null)
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(config.getString("options.ffakit.helmet"))));
		if(Material.getMaterial(config.getString("options.ffakit.chestplate")) != null)
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(config.getString("options.ffakit.chestplate"))));
		if(Material.getMaterial(config.getString("options.ffakit.leggings")) != null)
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(config.getString("options.ffakit.leggings"))));
		if(Material.getMaterial(config.getString("options.ffakit.boots")) != null)
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(config.getString("options.ffakit.boots"))));
		//Inv Items
		if(Material.getMaterial(config.getString("options.ffakit.invslot1")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot1"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot2")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot2"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot3")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot3"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot4")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot4"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot5")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot5"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot6")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot6"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot7")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot7"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot8")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot8"))));
		if(Material.getMaterial(config.getString("options.ffakit.invslot9")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot9"))));
		//Multi Item
		if(Material.getMaterial(config.getString("options.ffakit.invslotmulti.item")) != null)
			p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslotmulti.item")),config.getInt("options.ffakit.invslotmulti.amount")));
		
	}
}
