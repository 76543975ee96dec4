// Stand-in for Minecraft's EntityPlayer: a client-side player, which may run only level 0 commands.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	private final String name;
	/** Every chat line sent to this player, as printed. */
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		yOffset = 1.62F;
		setSize(0.6F, 1.8F);
	}

	@Override
	protected void entityInit() {
	}

	/**
	 * readEntityFromNBT and writeEntityToNBT are both empty in this stub, so no player data is
	 * loaded or saved, unlike Minecraft, which stores the inventory among other things there.
	 */
	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
	}

	@Override
	public double getYOffset() {
		return yOffset - 0.5F;
	}

	@Override
	public String getCommandSenderName() {
		return name;
	}

	@Override
	public void addChatMessage(IChatComponent message) {
		chat.add(message.getUnformattedText());
		System.out.println(message.getUnformattedText());
	}

	@Override
	public boolean canCommandSenderUseCommand(int permissionLevel, String commandName) {
		return permissionLevel <= 0;
	}

	/** On a server world the server element opens, then (as the host's packet would) the client screen. */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Minecraft mc = Minecraft.getMinecraft();
		if (!world.isRemote && handler.getServerGuiElement(modGuiId, this, world, x, y, z) == null) return;
		if (mc != null && mc.thePlayer != null) {
			mc.displayGuiScreen((GuiScreen) handler.getClientGuiElement(modGuiId, mc.thePlayer, mc.theWorld, x, y, z));
		}
	}

	public void closeScreen() {
		Minecraft mc = Minecraft.getMinecraft();
		if (mc != null && mc.thePlayer == this) mc.displayGuiScreen(null);
	}
}
