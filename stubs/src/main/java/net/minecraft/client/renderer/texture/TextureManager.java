// Stand-in for Minecraft's TextureManager: records the last bound texture and reports one whose file is missing.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation lastBound;
	public final List<ResourceLocation> missing = new ArrayList<ResourceLocation>();

	public void bindTexture(ResourceLocation resource) {
		lastBound = resource;
		if (TextureManager.class.getResource(resource.getAssetPath()) == null) {
			missing.add(resource);
			System.err.println("Failed to load texture: " + resource);
		}
	}
}
