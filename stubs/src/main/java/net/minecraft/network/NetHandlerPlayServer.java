// Stand-in for Minecraft's NetHandlerPlayServer: moves its player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	private final EntityPlayerMP playerEntity;

	public NetHandlerPlayServer(EntityPlayerMP playerEntity) {
		this.playerEntity = playerEntity;
	}

	/**
	 * Moves the entity directly, and no packet reaches the client, unlike Minecraft.
	 */
	public void setPlayerLocation(double x, double y, double z, float yaw, float pitch) {
		playerEntity.setPosition(x, y, z);
		playerEntity.rotationYaw = yaw;
		playerEntity.rotationPitch = pitch;
	}
}
