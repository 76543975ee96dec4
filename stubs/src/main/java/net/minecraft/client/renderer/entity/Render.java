// Stand-in for Minecraft's entity Render.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected abstract ResourceLocation getEntityTexture(Entity entity);

	protected void bindEntityTexture(Entity entity) {
		Minecraft.getMinecraft().renderEngine.bindTexture(getEntityTexture(entity));
	}
}
