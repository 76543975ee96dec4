// Stand-in for Forge's GroupObject: a model part that draws nothing.
package net.minecraftforge.client.model.obj;

import net.minecraft.client.renderer.Tessellator;

public class GroupObject {
	public void render(Tessellator tessellator) {
	}
}
