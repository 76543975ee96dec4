/*
 * Client side of the proxy: it builds the ILS receiver overlay, caches the Minecraft instance,
 * registers the /ILS client command, binds tile and entity renderers, and draws the overlay after
 * each rendered frame. ModLordeLix calls registerRenderer and then init during initialization, and
 * TickEventManager calls onRenderTickPost at the end of every render tick.
 */
package lordelix;

import lordelix.AerodromeBeacon.AerodromeBeaconRenderer;
import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.CenterLineLight.CenterLineLightRenderer;
import lordelix.CenterLineLight.TileCenterLineLight;
import lordelix.EndLight.EndLightRenderer;
import lordelix.EndLight.TileEndLight;
import lordelix.ILS.ILSReceiverGui;
import lordelix.ObstacleLight.ObstacleLightRenderer;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.PAPI.PAPIRenderer;
import lordelix.PAPI.TilePAPI;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.TowingCar.RenderTowingCar;
import lordelix.VORDME.TileVORDME;
import lordelix.VORDME.VORDMERenderer;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;

public class APLClientProxy extends APLProxy{
	/**
	 * Created in init; onRenderTickPost dereferences it, so init must run before the first render
	 * tick reaches the proxy.
	 */
	private ILSReceiverGui ilsGui;
	Minecraft mc;

	@Override
	public void init(){
		ilsGui = new ILSReceiverGui();
		mc = Minecraft.getMinecraft();
		ClientCommandHandler.instance.registerCommand(new CommandAirPortCli());
	}

	@Override
	public void registerRenderer(){
		// Each tile class is bound to its renderer here. ModLordeLix calls this only on the
		// client side.
		ClientRegistry.bindTileEntitySpecialRenderer(TileAerodromeBeacon.class, new AerodromeBeaconRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileCenterLineLight.class, new CenterLineLightRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEndLight.class, new EndLightRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileObstacleLight.class, new ObstacleLightRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TilePAPI.class, new PAPIRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileVORDME.class, new VORDMERenderer());
		RenderingRegistry.registerEntityRenderingHandler(EntityTowingCar.class, new RenderTowingCar());
	}

	@Override
	public void onRenderTickPost() {
		// With no player yet (menus, world loading) nothing is drawn and the Minecraft reference
		// is fetched again, so a null cached at init is replaced on a later frame.
		if(mc != null && mc.thePlayer != null){
			// The flag is true in either third-person mode, since thirdPersonView is 0 only in
			// first person.
			ilsGui.drawGui(mc.thePlayer, mc.gameSettings.thirdPersonView != 0);
		}else mc = Minecraft.getMinecraft();
	}
}
