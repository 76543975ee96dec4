// Stand-in for Forge's DimensionManager: the save folder of the world the integrated server has loaded.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager {
	public static File saveRoot;

	public static File getCurrentSaveRootDirectory() {
		return saveRoot;
	}
}
