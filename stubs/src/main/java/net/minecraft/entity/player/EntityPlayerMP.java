// Stand-in for Minecraft's EntityPlayerMP: the server's player, who may run commands when opped.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer playerNetServerHandler = new NetHandlerPlayServer(this);
	public boolean opped;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	@Override
	public boolean canCommandSenderUseCommand(int permissionLevel, String commandName) {
		return opped;
	}
}
