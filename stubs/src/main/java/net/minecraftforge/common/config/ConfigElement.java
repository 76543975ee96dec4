// Stand-in for Forge's ConfigElement: a category, or one property that a config screen edits.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement<T> implements IConfigElement<T> {
	private final ConfigCategory category;
	private final Property prop;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.prop = null;
	}

	public ConfigElement(Property prop) {
		this.category = null;
		this.prop = prop;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> elements = new ArrayList<IConfigElement>();
		for (Property child : category.properties.values()) elements.add(new ConfigElement(child));
		return elements;
	}

	@Override
	public String getName() {
		return prop != null ? prop.getName() : category.name;
	}

	@Override
	public Object get() {
		// Gives the raw text, unlike Forge, which converts it to the property's type.
		return prop.getString();
	}

	@Override
	public void set(T value) {
		prop.setValue(String.valueOf(value));
	}
}
