/*
 * Maps gui ids to their two halves. For the towing car driver id, the server gets a
 * ContainerAirPort and the client gets a TowingCarDriverGui for the player. Any other id returns
 * null on both sides.
 */
package lordelix.gui;

import lordelix.CommonVer.GuiID;
import lordelix.TowingCar.TowingCarDriverGui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ModAirPortGuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if(ID == GuiID.TowingCarDriver.getID()) return new ContainerAirPort();
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if(ID == GuiID.TowingCarDriver.getID()) return new TowingCarDriverGui(player);
		return null;
	}
}
