/*
 * Loads a Wavefront OBJ model once at construction and draws it for a TileVORDME with a single
 * white texture. The texture is bound on each call just before the model is drawn.
 */
package lordelix.VORDME;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class VORDMEModel extends ModelBase
{
	protected final ResourceLocation textureWhite = new ResourceLocation("lordelix","White.png");
	protected final IModelCustom modelbody;

	public VORDMEModel() {
		modelbody = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix","models/VORDME.obj"));
	}

	public void render(TileVORDME entity, double x, double y, double z) {
		if(entity != null){
			GL11.glPushMatrix();
			// An offset of 0.5 on x and z puts the model's origin at the block's horizontal
			// centre, while y stays at the block's base.
			GL11.glTranslated(x+0.5, y, z+0.5);

			//Texture
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
			modelbody.renderAll();
			GL11.glPopMatrix();
		}
	}
}
