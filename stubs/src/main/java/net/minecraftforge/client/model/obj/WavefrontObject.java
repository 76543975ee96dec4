// Stand-in for Forge's WavefrontObject: a loaded model that draws nothing.
package net.minecraftforge.client.model.obj;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom {
	public final ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();
	public final ResourceLocation resource;

	public WavefrontObject(ResourceLocation resource) {
		this.resource = resource;
	}

	@Override
	public void renderAll() {
	}
}
