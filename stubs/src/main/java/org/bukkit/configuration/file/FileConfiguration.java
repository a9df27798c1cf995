// Stand-in for the server: settings read from and written to a YAML file by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends Configuration {
	public void load(File file) throws IOException {
		if (!file.exists()) return;
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) { Map<String, Object> m = new Yaml().load(in); if (m != null) root = m; }
	}
	public void save(File file) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) { new Yaml(o).dump(root, out); }
	}
}
