// Stand-in for the server: settings kept in a YAML file, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads when built; Bukkit's abstract FileConfiguration uses load(File) and save(File) instead.
 */
public class FileConfiguration extends Configuration {
	final File file;
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (Reader in = Files.newBufferedReader(file.toPath())) { Map<String, Object> m = new Yaml().load(in); if (m != null) root = m; } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void save() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) { new Yaml(o).dump(root, out); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
