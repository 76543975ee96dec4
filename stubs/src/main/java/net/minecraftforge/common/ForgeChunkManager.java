// Stand-in for Forge's ForgeChunkManager: chunk loading config entries are ignored.
package net.minecraftforge.common;

import net.minecraftforge.common.config.Property;

public class ForgeChunkManager {
	public static void addConfigProperty(Object mod, String propertyName, String value, Property.Type type) {
	}
}
