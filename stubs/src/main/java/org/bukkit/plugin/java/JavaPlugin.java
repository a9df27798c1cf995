// Stand-in for the server: a plug-in, with its config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public static File loading;
	final File folder = loading;
	FileConfiguration config;
	/**
	 * Reads only the file on disk; Bukkit also sets the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() { return config == null ? config = new FileConfiguration(new File(folder, "config.yml")) : config; }
	public void saveConfig() { getConfig().save(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
