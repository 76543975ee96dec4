// Stand-in for Forge's WavefrontObject: a loaded model that draws nothing.
package net.minecraftforge.client.model.obj;

import java.util.ArrayList;

import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom {
	public final ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();

	@Override
	public void renderAll() {
	}
}
