// Stand-in for Forge's config Property: a named value kept as text.
package net.minecraftforge.common.config;

public class Property {
	public enum Type {
		/**
		 * Forge also defines string, boolean, double and other types.
		 */
		INTEGER
	}

	private final String name;
	private String value;
	public final Type type;
	public String comment;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void set(int value) {
		setValue(Integer.toString(value));
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
