package lordelix;

import lordelix.AerodromeBeacon.AerodromeBeaconModel;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * What the runway light models share: the lens model, its three colours, and the placing of the
 * light in its block before the subclass draws it.
 */
@SideOnly(Side.CLIENT)
public abstract class LightModelBase extends ModelBase {

	protected final ResourceLocation textureWhite = new ResourceLocation("lordelix", "White.png");
	protected final ResourceLocation textureGreen = new ResourceLocation("lordelix", "Green.png");
	protected final ResourceLocation textureRed = new ResourceLocation("lordelix", "Red.png");
	/** The model of one light lens */
	protected final IModelCustom modelLight = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "LightLenz.obj"));

	public void render(TileEntity tile, double x, double y, double z) {
		if (tile != null) {
			GL11.glPushMatrix();
			GL11.glTranslated(x + 0.5, y, z + 0.5);
			// The metadata holds the placer's facing 0..3, in quarter turns of yaw.
			int blockMeta = tile.getBlockMetadata();
			GL11.glRotated(-90.0D * blockMeta, 0, 1, 0);
			EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
			double dx = tile.xCoord - player.posX + 0.5;
			double dy = tile.yCoord - player.posY;
			double dz = tile.zCoord - player.posZ + 0.5;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			float worldLight = tile.getWorldObj().getSunBrightnessFactor(1.0F);
			int playerAng = MathHelper.floor_double(player.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
			renderLight(player, tile, dist, worldLight, blockMeta, playerAng);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Draws the light, already placed and turned, for a player dist away under the given sun
	 * brightness; playerAng is the player's facing 0..3.
	 */
	protected abstract void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, int blockMeta, int playerAng);

	public void render(int light, IModelCustom obj) {
		AerodromeBeaconModel.render(light, obj);
	}
}
