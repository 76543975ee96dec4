// Stand-in for Forge's Configuration: reads and writes its file; a file it cannot read is an error, as in the host.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final String definedConfigVersion;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	/**
	 * caseSensitiveCustomCategories is ignored, so names keep their case, where Forge lower-cases
	 * them when it is false.
	 */
	public Configuration(File file, String configVersion, boolean caseSensitiveCustomCategories) {
		this.file = file;
		this.definedConfigVersion = configVersion;
		if (file.exists()) load();
	}

	private void load() {
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		ConfigCategory current = null;
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n).trim();
			int eq = line.indexOf('=');
			if (line.isEmpty() || line.startsWith("#") || line.startsWith("~CONFIG_VERSION:")) continue;
			if (current == null && line.endsWith("{")) {
				current = getCategory(line.substring(0, line.length() - 1).trim());
			} else if (current != null && line.equals("}")) {
				current = null;
			} else if (current != null && line.startsWith("I:") && eq > 2) {
				String name = line.substring(2, eq);
				current.properties.put(name, new Property(name, line.substring(eq + 1), Property.Type.INTEGER));
			} else {
				throw new RuntimeException("Config file corrupt '" + file.getName() + ":" + (n + 1) + "': " + line);
			}
		}
	}

	public ConfigCategory getCategory(String category) {
		ConfigCategory found = categories.get(category);
		if (found == null) {
			found = new ConfigCategory(category);
			categories.put(category, found);
		}
		return found;
	}

	public void addCustomCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, int defaultValue) {
		ConfigCategory cat = getCategory(category);
		Property prop = cat.properties.get(key);
		if (prop == null) {
			prop = new Property(key, Integer.toString(defaultValue), Property.Type.INTEGER);
			cat.properties.put(key, prop);
		}
		return prop;
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		Property prop = get(category, name, defaultValue);
		prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
		int value = prop.getInt(defaultValue);
		return value < minValue ? minValue : (value > maxValue ? maxValue : value);
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println("# Configuration file");
			out.println();
			out.println("~CONFIG_VERSION: " + definedConfigVersion);
			for (ConfigCategory cat : categories.values()) {
				out.println();
				if (cat.comment != null) out.println("# " + cat.comment);
				out.println(cat.name + " {");
				for (Property prop : cat.properties.values()) {
					if (prop.comment != null) out.println("    # " + prop.comment);
					out.println("    I:" + prop.getName() + "=" + prop.getString());
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
