// Stand-in for the server: settings in nested sections, reached by "."-separated paths.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	protected Map<String, Object> root = new LinkedHashMap<>();
	/**
	 * Has no defaults behind it, unlike Bukkit's configuration, where a missing path falls back to
	 * its default.
	 */
	Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}
	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
