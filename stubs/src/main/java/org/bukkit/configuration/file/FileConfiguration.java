// Bukkit stand-in, with the copyDefaults option, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {
	private final Path file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(Path file) {
		this.file = file;
		try {
			if (Files.exists(file))
				values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	private Object find(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	private Object get(String path) {
		return find(path) != null ? find(path) : defaults.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	/**
	 * Casts the list unchecked and gives null when it is absent; Bukkit converts each entry and
	 * gives an empty list.
	 */
	public List<Integer> getIntegerList(String path) {
		return (List<Integer>) get(path);
	}

	/**
	 * Saves to its own path; Bukkit's save takes the file.
	 */
	public void save() {
		for (String path : defaults.keySet())
			if (copyDefaults && find(path) == null) {
				Map<String, Object> map = values;
				String[] keys = path.split("\\.");
				for (int i = 0; i < keys.length - 1; i++)
					map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				map.put(keys[keys.length - 1], defaults.get(path));
			}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml(options).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
