// Stand-in for Minecraft's NBTTagCompound: named values in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void setInteger(String key, int value) {
		tagMap.put(key, value);
	}

	public int getInteger(String key) {
		Object value = tagMap.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void setString(String key, String value) {
		tagMap.put(key, value);
	}

	public String getString(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}
}
