/*
 * Draws the towing car from three OBJ models that share one texture. The body is drawn first, then
 * the lift raised by the car's liftHeight, then the gate swung by gateAng about the x axis. All
 * three follow the entity's position and yaw.
 */
package lordelix.TowingCar;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTowingCar extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("lordelix", "TowingCar.png");
	private final IModelCustom modelBody = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/TowingCarBody.obj"));
	private final IModelCustom modelLift = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/TowingCarLift.obj"));
	private final IModelCustom modelGate = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/TowingCarGate.obj"));

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityTowingCar car = (EntityTowingCar) entity;
		// The outer push and pop keep this car's translation and turn from leaking into other
		// entity renders.
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// Yaw turns clockwise seen from above, GL rotations counter-clockwise.
		GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
		bindEntityTexture(car);
		modelBody.renderAll();
		// Pushing and popping around the lift's offset keeps the gate at the body's height.
		GL11.glPushMatrix();
		GL11.glTranslated(0.0D, car.liftHeight, 0.0D);
		modelLift.renderAll();
		GL11.glPopMatrix();
		// gateAng is in degrees, as glRotated expects, and turns the gate about the car's
		// side-to-side axis.
		GL11.glRotated(car.gateAng, 1.0D, 0.0D, 0.0D);
		modelGate.renderAll();
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity entity)
	{
		return texture;
	}
}
