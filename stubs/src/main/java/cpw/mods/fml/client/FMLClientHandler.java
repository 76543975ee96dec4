// Stand-in for FML's FMLClientHandler.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public Minecraft getClient() {
		return Minecraft.getMinecraft();
	}

	public EntityPlayer getClientPlayerEntity() {
		return getClient().thePlayer;
	}
}
