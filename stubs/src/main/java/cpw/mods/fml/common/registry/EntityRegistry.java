// Stand-in for FML's EntityRegistry: names a mod entity "modid.name" in EntityList.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityList.classToStringMapping.put(entityClass, mod.getClass().getAnnotation(Mod.class).modid() + "." + entityName);
	}
}
