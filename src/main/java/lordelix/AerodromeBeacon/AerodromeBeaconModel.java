/*
 * Draws the aerodrome beacon from three OBJ models: a gray body at the block position, then a head
 * and a lens raised 8.5 units and turned about the vertical axis by the tile's light angle. When
 * the sun brightness factor is below 0.5 the lens is drawn twice, blue and then a quarter turn
 * later white, with white emission and a fixed light value so it glows, and beyond 10 blocks the
 * head and lenses are scaled up with distance. By day the same parts are drawn with ordinary
 * lighting. All transforms sit inside one push/pop pair, and emission is set back to black before
 * the pop.
 */
package lordelix.AerodromeBeacon;

import cpw.mods.fml.client.FMLClientHandler;

import java.nio.FloatBuffer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class AerodromeBeaconModel extends ModelBase {

	protected final ResourceLocation textureGray;
	protected final ResourceLocation textureBlew;
	protected final ResourceLocation textureWhite;
	/** The model of the light body */
	protected final IModelCustom modelbody = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "AerodromeBeaconLightBody.obj"));
	/** The model of the light head part */
	protected final IModelCustom modelHead = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "AerodromeBeaconLightHead.obj"));
	/** The model of the light lenz */
	protected final IModelCustom modelLight = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "AerodromeBeaconLightLenz.obj"));

	public AerodromeBeaconModel() {
		this.textureGray = new ResourceLocation("lordelix", "Gray.png");
		this.textureBlew = new ResourceLocation("lordelix", "Blew.png");
		this.textureWhite = new ResourceLocation("lordelix", "White.png");
	}

	private static FloatBuffer toFloatBuffer(float[] values) {
		// The buffer holds exactly four floats, so a longer array overflows it; flip resets the
		// position so GL reads from the first value.
		FloatBuffer floats = BufferUtils.createFloatBuffer(4).put(values);
		floats.flip();
		return floats;
	}

	public void render(TileAerodromeBeacon tile, double x, double y, double z) {
		// render body
		if (tile != null) {
			GL11.glPushMatrix();
			// Centers the model on the block in x and z while y stays at the block's base.
			GL11.glTranslated(x + 0.5, y, z + 0.5);
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureGray);
			modelbody.renderAll();

			// render head
			GL11.glTranslated(0, 8.5, 0);
			// Rotating after the upward move spins the head about its own vertical axis; glRotated
			// takes degrees.
			GL11.glRotated(tile.getLightAng(), 0, 1, 0);
			// check player dest for render lod.
			EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
			// Distance runs from the block's horizontal centre to the player's position.
			double dx = tile.xCoord - player.posX + 0.5;
			double dy = tile.yCoord - player.posY;
			double dz = tile.zCoord - player.posZ + 0.5;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Taken from the unscaled distance, before dist is reused as a scale factor below.
			double inverseDist = 1 / dist;
			// check world light
			float worldLight = tile.getWorldObj().getSunBrightnessFactor(1.0F);
			if (worldLight < 0.5) {
				// render on night
				if (dist > 10) {
					// For example, 30 blocks gives 1 + 20 * 0.05 = 2, double size, and exactly 10
					// gives 1, so the size does not jump at the threshold.
					dist = 1 + (dist - 10) * 0.05;
					GL11.glScaled(dist, dist, dist);
					modelHead.renderAll();
					// White emission makes the lens ignore scene lighting; the black emission set
					// before the pop stops later geometry from glowing too.
					GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[] { 1.0F, 1.0F, 1.0F, 1.0F }));
					FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureBlew);
					render(240, modelLight);
					// The second lens copy is turned a quarter turn and textured white.
					GL11.glRotated(90, 0, 1, 0);
					FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
					render(240, modelLight);
					GL11.glRotated(-90, 0, 1, 0);
					GL11.glScaled(inverseDist, inverseDist, inverseDist);
				} else {
					modelHead.renderAll();
					GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[] { 1.0F, 1.0F, 1.0F, 1.0F }));
					FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureBlew);
					render(240, modelLight);
					GL11.glRotated(90, 0, 1, 0);
					FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
					render(240, modelLight);
				}
			} else {
				// Daytime path binds the textures but uses plain renderAll with no emission or
				// fixed light.
				modelHead.renderAll();
				FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureBlew);
				modelLight.renderAll();
				GL11.glRotated(90, 0, 1, 0);
				FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
				modelLight.renderAll();
			}
			GL11.glTranslated(0, -8.5, 0);
			GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[] { 0.0F, 0.0F, 0.0F, 1.0F }));
			GL11.glPopMatrix();
		}
	}

	/**
	 * set light and render as diffuse for light.
	 */
	public static void render(int light, IModelCustom obj) {
		// A Wavefront model is drawn as one triangle batch so the given light value and opaque
		// white colour apply to every group; any other model type falls back to renderAll without
		// them.
		if (obj instanceof WavefrontObject) {
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawing(GL11.GL_TRIANGLES);
			tessellator.setBrightness(light);
			tessellator.setColorOpaque_F(1.0F, 1.0F, 1.0F);
			for (GroupObject groupObject : ((WavefrontObject) obj).groupObjects) {
				groupObject.render(tessellator);
			}
			tessellator.draw();
		} else {
			obj.renderAll();
		}
	}
}
