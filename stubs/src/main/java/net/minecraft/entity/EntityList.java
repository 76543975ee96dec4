// Stand-in for Minecraft's EntityList: the registered name of each entity class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
	public static final Map<Class<? extends Entity>, String> classToStringMapping = new HashMap<Class<? extends Entity>, String>();

	public static String getEntityString(Entity entity) {
		return classToStringMapping.get(entity.getClass());
	}
}
