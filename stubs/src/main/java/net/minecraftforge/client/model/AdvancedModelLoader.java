// Stand-in for Forge's AdvancedModelLoader: fails on a missing model file, as the host does.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader {
	public static IModelCustom loadModel(ResourceLocation resource) {
		if (!resource.getResourcePath().endsWith(".obj")) throw new IllegalArgumentException("No model loader for " + resource);
		if (AdvancedModelLoader.class.getResource(resource.getAssetPath()) == null) {
			throw new RuntimeException("IO Exception reading model format: " + resource + " not found");
		}
		return new WavefrontObject();
	}
}
