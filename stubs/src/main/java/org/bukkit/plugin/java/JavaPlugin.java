// Stand-in for the server: a plug-in, with its config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public static File loading;
	final File config = new File(loading, "config.yml");
	FileConfiguration loaded;
	public FileConfiguration getConfig() {
		if (loaded == null) try { loaded = new FileConfiguration(); loaded.load(config); } catch (IOException e) { throw new UncheckedIOException(e); }
		return loaded;
	}
	public void saveConfig() { try { getConfig().save(config); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
