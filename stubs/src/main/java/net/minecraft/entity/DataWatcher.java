// Stand-in for Minecraft's DataWatcher: the entity's numbered values.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> watchedObjects = new HashMap<Integer, Object>();

	public void addObject(int id, Object value) {
		if (id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		if (watchedObjects.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		// Skips vanilla's check that the value's class is a watchable type.
		watchedObjects.put(id, value);
	}

	public int getWatchableObjectInt(int id) {
		return (Integer) watchedObjects.get(id);
	}

	public void updateObject(int id, Object value) {
		if (!watchedObjects.containsKey(id)) throw new IllegalArgumentException("No watched value " + id);
		watchedObjects.put(id, value);
	}
}
