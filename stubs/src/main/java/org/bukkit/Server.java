// Stand-in for the server: loads the plug-in jar named first on the command line and drives it from console lines on standard input.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> online = new LinkedHashMap<>();
	final Set<String> joined = new HashSet<>();
	final PluginManager plugins = new PluginManager();
	JavaPlugin plugin;
	Map<String, Object> commands;
	public PluginManager getPluginManager() { return plugins; }
	public Player getPlayer(String name) { return online.get(name.toLowerCase()); }

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server s = Bukkit.server = new Server();
		ClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(jar.getResourceAsStream("plugin.yml"));
		s.commands = (Map<String, Object>) yml.get("commands");
		JavaPlugin.loading = new File("plugins", (String) yml.get("name"));
		s.plugin = (JavaPlugin) jar.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		s.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try { if (!line.trim().isEmpty()) s.console(line.trim().split("\\s+")); } catch (Exception e) { System.out.println("error: " + e); }
		}
		s.plugin.onDisable();
	}

	void console(String[] w) throws Exception {
		if (w[0].equals("join")) {
			Player p = new CraftPlayer(w[1], !joined.add(w[1].toLowerCase()), w.length > 2 ? Integer.parseInt(w[2]) : 0);
			online.put(w[1].toLowerCase(), p);
			PlayerJoinEvent e = new PlayerJoinEvent(p, "\u00a7e" + w[1] + " joined the game");
			plugins.callEvent(e);
			if (e.getJoinMessage() != null) Bukkit.broadcastMessage(e.getJoinMessage());
			return;
		}
		Player p = w.length > 1 ? getPlayer(w[w[1].startsWith("/") ? 0 : 1]) : null;
		if (p == null) { System.out.println("no such player online"); return; }
		if (w[1].startsWith("/")) {
			String name = w[1].substring(1).toLowerCase();
			if (commands.containsKey(name)) plugin.onCommand(p, new Command(name), name, Arrays.copyOfRange(w, 2, w.length));
			else p.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (w[0].equals("quit")) {
			PlayerQuitEvent e = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
			plugins.callEvent(e);
			online.remove(w[1].toLowerCase());
			if (e.getQuitMessage() != null) Bukkit.broadcastMessage(e.getQuitMessage());
		} else if (w[0].equals("op")) p.op = true;
		else if (w[0].equals("hold")) p.held = Integer.parseInt(w[2]);
		else if (w[0].equals("click")) plugins.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK));
		else if (w[0].equals("break")) {
			BlockBreakEvent e = new BlockBreakEvent(p);
			plugins.callEvent(e);
			System.out.println("break " + (e.isCancelled() ? "cancelled" : "allowed"));
		} else if (w[0].equals("drop")) {
			PlayerDropItemEvent e = new PlayerDropItemEvent(p);
			plugins.callEvent(e);
			System.out.println("drop " + (e.isCancelled() ? "cancelled" : "allowed"));
		} else if (w[0].equals("hunger")) {
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(19);
			plugins.callEvent(e);
			System.out.println("food level " + e.getFoodLevel());
		} else if (w[0].equals("kill")) {
			p.killer = w.length > 2 ? getPlayer(w[2]) : null;
			List<ItemStack> drops = new ArrayList<>();
			for (ItemStack i : p.getInventory().getContents()) if (i != null) drops.add(i);
			for (ItemStack i : p.getInventory().getArmorContents()) if (i != null) drops.add(i);
			PlayerDeathEvent e = new PlayerDeathEvent(p, drops, p.getName() + " died");
			plugins.callEvent(e);
			if (e.getDeathMessage() != null) Bukkit.broadcastMessage(e.getDeathMessage());
			System.out.println("drops left " + drops.size());
			p.getInventory().clear();
			plugins.callEvent(new PlayerRespawnEvent(p));
		} else if (w[0].equals("inv")) {
			System.out.println("armour " + Arrays.toString(p.getInventory().getArmorContents()));
			ItemStack[] slots = p.getInventory().getContents();
			for (int i = 0; i < slots.length; i++) if (slots[i] != null) System.out.println("slot " + i + ": " + slots[i]);
		} else System.out.println("unknown console line");
	}
}
