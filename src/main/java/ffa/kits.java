package ffa;

import org.bukkit.Material;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class kits extends JavaPlugin{
	/**
	 * Equips the player with the kit under options.ffakit. It reads config through the static
	 * main.main, so it only works once onEnable has set that field.
	 */
	public static void ffa(Player p){
		Configuration config = main.main.getConfig();
		//ARMOR
		p.getInventory().setHelmet(new ItemStack(Material.getMaterial(config.getString("options.ffakit.helmet"))));
		p.getInventory().setChestplate(new ItemStack(Material.getMaterial(config.getString("options.ffakit.chestplate"))));
		p.getInventory().setLeggings(new ItemStack(Material.getMaterial(config.getString("options.ffakit.leggings"))));
		p.getInventory().setBoots(new ItemStack(Material.getMaterial(config.getString("options.ffakit.boots"))));
		//Inv Items
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot1"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot2"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot3"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot4"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot5"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot6"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot7"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot8"))));
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslot9"))));
		//Multi Item
		p.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("options.ffakit.invslotmulti.item")),config.getInt("options.ffakit.invslotmulti.amount")));
		
	}
}
