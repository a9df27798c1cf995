// Stand-in for the server: loads the plug-in jar named on the command line and drives it from console lines on standard input.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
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
	final Map<String, CraftPlayer> known = new HashMap<>();
	final PluginManager plugins = new PluginManager();
	JavaPlugin plugin;
	Map<?, ?> commands;
	public PluginManager getPluginManager() { return plugins; }
	/**
	 * Only the full name matches, in any letter case; Bukkit's getPlayer also accepts the start of
	 * an online player's name.
	 */
	public Player getPlayer(String name) { return online.get(name.toLowerCase()); }
	static void out(Object line) { System.out.println(line); }

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server s = Bukkit.server = new Server();
		ClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<?, ?> yml = new Yaml().load(jar.getResourceAsStream("plugin.yml"));
		s.commands = (Map<?, ?>) yml.get("commands");
		JavaPlugin.loading = new File("plugins", (String) yml.get("name"));
		s.plugin = (JavaPlugin) jar.loadClass((String) yml.get("main")).newInstance();
		s.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try { if (!line.trim().isEmpty()) s.console(line.trim().split("\\s+")); } catch (Exception e) { out("error: " + e); }
		}
		s.plugin.onDisable();
	}

	void console(String[] w) throws Exception {
		String c = w[0];
		Player p = w.length < 2 ? null : c.equals("join") ? known.computeIfAbsent(w[1].toLowerCase(), k -> new CraftPlayer(w[1])) : getPlayer(w[w[1].startsWith("/") ? 0 : 1]);
		if (c.startsWith("/")) command(m -> out("[console] " + m), w, 0);
		else if (p == null) out("no such player online");
		else if (w[1].startsWith("/")) command(p, w, 1);
		else if (c.equals("join")) {
			((CraftPlayer) p).getHandle().ping = w.length > 2 ? Integer.parseInt(w[2]) : 0;
			online.put(w[1].toLowerCase(), p);
			PlayerJoinEvent e = new PlayerJoinEvent(p, "\u00a7e" + p.getName() + " joined the game");
			plugins.callEvent(e);
			broadcast(e.getJoinMessage());
			p.playedBefore = true;
		} else if (c.equals("quit")) {
			PlayerQuitEvent e = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
			plugins.callEvent(e);
			online.remove(w[1].toLowerCase());
			broadcast(e.getQuitMessage());
		} else if (c.equals("op")) p.op = true;
		else if (c.equals("hold")) p.held = Integer.parseInt(w[2]);
		else if (c.equals("click")) plugins.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK));
		else if (c.equals("break")) {
			BlockBreakEvent e = new BlockBreakEvent(p);
			plugins.callEvent(e);
			out("break " + (e.isCancelled() ? "cancelled" : "allowed"));
		} else if (c.equals("drop")) {
			PlayerDropItemEvent e = new PlayerDropItemEvent(p);
			plugins.callEvent(e);
			out("drop " + (e.isCancelled() ? "cancelled" : "allowed"));
		} else if (c.equals("hunger")) {
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(19);
			plugins.callEvent(e);
			out("food level " + e.getFoodLevel());
		} else if (c.equals("kill")) {
			p.killer = w.length > 2 ? getPlayer(w[2]) : null;
			List<ItemStack> drops = new ArrayList<>();
			for (ItemStack i : p.getInventory().slots) if (i != null) drops.add(i);
			for (ItemStack i : p.getInventory().armour) if (i != null) drops.add(i);
			PlayerDeathEvent e = new PlayerDeathEvent(p, drops, p.getName() + " died");
			plugins.callEvent(e);
			broadcast(e.getDeathMessage());
			out("drops left " + drops.size());
			p.getInventory().clear();
			plugins.callEvent(new PlayerRespawnEvent(p));
		} else if (c.equals("inv")) {
			out("armour " + Arrays.toString(p.getInventory().armour));
			for (int i = 0; i < 36; i++) if (p.getInventory().slots[i] != null) out("slot " + i + ": " + p.getInventory().slots[i]);
		} else out("unknown console line");
	}
	void command(CommandSender sender, String[] w, int at) {
		String name = w[at].substring(1).toLowerCase();
		// The boolean from onCommand is ignored here, whereas Bukkit sends the command's usage
		// text from plugin.yml when it is false.
		if (commands.containsKey(name)) plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(w, at + 1, w.length));
		else sender.sendMessage("Unknown command");
	}
	void broadcast(String message) { if (message != null) Bukkit.broadcastMessage(message); }
}
