// Stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;

	/**
	 * Unlike Bukkit, which loads no file here, this reads the given file and the bundled
	 * config.yml defaults at once.
	 */
	public FileConfiguration(File file) throws IOException {
		this.file = file;
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
