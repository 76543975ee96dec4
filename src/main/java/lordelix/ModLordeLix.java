/*
 * Entry point of the mod: Forge calls preInit, then init, and serverLoad when a server starts.
 * preInit loads config, sets up packet handling and the creative tab, and registers blocks, items
 * and the towing car entity; init registers tile entities, recipes, the GUI handler, event
 * listeners and, through the sided proxy, renderers and client setup. The instance also handles
 * client world load and unload to read and save the named ILS positions, keyed by the connected
 * server.
 */
package lordelix;

import lordelix.APMDataManager.XMLManager;
import lordelix.AerodromeBeacon.BlockAerodromeBeacon;
import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.CenterLineLight.BlockCenterLineLight;
import lordelix.CenterLineLight.TileCenterLineLight;
import lordelix.Config.APMConfig;
import lordelix.Config.APMKeyConfig;
import lordelix.EndLight.BlockEndLight;
import lordelix.EndLight.TileEndLight;
import lordelix.ILS.ILSManager;
import lordelix.ObstacleLight.BlockObstacleLight;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.PAPI.BlockPAPICR;
import lordelix.PAPI.BlockPAPIL;
import lordelix.PAPI.BlockPAPILC;
import lordelix.PAPI.BlockPAPIR;
import lordelix.PAPI.TilePAPI;
import lordelix.TowingCar.CommandTowingCar;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.TowingCar.ItemTowingCar;
import lordelix.VORDME.BlockVORDME;
import lordelix.VORDME.TileVORDME;
import lordelix.VersionWallDestruction.VersionBlock;
import lordelix.gui.ModAirPortGuiHandler;
import lordelix.items.ItemHalfRedLens;
import lordelix.items.ItemLamp;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.world.WorldEvent;

@Mod(modid = "LordeLix", name = "LordeLix", version = "1.2.6", guiFactory = "lordelix.Config.APMGuiFactory")
public class ModLordeLix {
	public static final String MOD_ID = "LordeLix";
	@Mod.Instance(MOD_ID)
	public static ModLordeLix instance;
	/**
	 * On the client this holds an APLClientProxy and on a dedicated server an APLCommonProxy, so
	 * calls through it run side-specific code.
	 */
	@SidedProxy(clientSide = "lordelix.APLClientProxy", serverSide = "lordelix.APLCommonProxy")
	public static APLProxy proxy;

	/**
	 * Static because APLCreativeTab reads it for the tab icon; it is assigned in preInit.
	 */
	public static Block blockEndLight;

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event){
		event.registerServerCommand(new CommandAPL());
		event.registerServerCommand(new CommandTowingCar());
	}

	@SubscribeEvent
	public void WorldLoadEvent(WorldEvent.Load event){
		if(event.world.isRemote){
			// With no server data the prefix stays empty; for a server named Alpha it becomes
			// "Alpha_", keeping each server's saved positions apart.
			ServerData data = Minecraft.getMinecraft().func_147104_D();
			String serverName = "";
			if(data != null) serverName = data.serverName + "_";
			XMLManager.LoadILSData(serverName);
		}
	}

	@SubscribeEvent
	public void WorldUnloadEvent(WorldEvent.Unload event){
		if(event.world.isRemote){
			// Only client worlds save, so the list built with /ILS is written when the player
			// leaves that world.
			XMLManager.writeILSData(ILSManager.centerList);
		}
	}

	public static CreativeTabs LordeLixTabs = null;
	public static final String DOMAIN = "lordelix";

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Adds a maximumTicketCount property with default 4000 to this mod's Forge chunk-loading
		// config.
		ForgeChunkManager.addConfigProperty(instance, "maximumTicketCount", String.valueOf(4000), Property.Type.INTEGER);
		// This registration is what delivers the WorldEvent.Load and Unload handlers above.
		MinecraftForge.EVENT_BUS.register(this);

		APMConfig.loadConfig(event);

		PacketHandlerASM.init();
		// Created before any block below is constructed, so LordeLixTabs is no longer null when
		// they are built.
		LordeLixTabs = new APLCreativeTab("AirPortLighting");

		blockEndLight = new BlockEndLight();
		Block AerodromeBeaconBlock = new BlockAerodromeBeacon();
		// The beacon block object is registered twice: wrapped in VersionBlock as Aerodrome and on
		// its own as AerodromeBeacon; TileAerodromeBeacon likewise gets both names in init.
		GameRegistry.registerBlock(new VersionBlock(AerodromeBeaconBlock), "Aerodrome");
		GameRegistry.registerBlock(AerodromeBeaconBlock, "AerodromeBeacon");
		GameRegistry.registerBlock(new BlockCenterLineLight(), "CenterLineLight");
		GameRegistry.registerBlock(blockEndLight, "EndLight");
		GameRegistry.registerBlock(new BlockObstacleLight(), "ObstacleLight");
		GameRegistry.registerBlock(new BlockPAPIL(), "PAPIL");
		GameRegistry.registerBlock(new BlockPAPILC(), "PAPILC");
		GameRegistry.registerBlock(new BlockPAPICR(), "PAPICR");
		GameRegistry.registerBlock(new BlockPAPIR(), "PAPIR");
		GameRegistry.registerBlock(new BlockVORDME(), "VORDME");

		GameRegistry.registerItem(new ItemTowingCar(), "itemTowingCar");
		GameRegistry.registerItem(new ItemLamp(), "itemLamp");
		GameRegistry.registerItem(new ItemHalfRedLens(), "itemLens");

		// Arguments: mod-local entity id 0, tracking range 30000000, update frequency 1, and
		// velocity updates sent.
		EntityRegistry.registerModEntity(EntityTowingCar.class, "MototokSPACER250", 0, this, 30000000, 1, true);

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		GameRegistry.registerTileEntity(TileAerodromeBeacon.class, "TileAerodrome");
		GameRegistry.registerTileEntity(TileAerodromeBeacon.class, "TileAerodromeBeacon");
		GameRegistry.registerTileEntity(TileCenterLineLight.class, "TileCenterLineLight");
		GameRegistry.registerTileEntity(TileEndLight.class, "TileEndLight");
		GameRegistry.registerTileEntity(TileObstacleLight.class, "TileObstacleLight");
		GameRegistry.registerTileEntity(TilePAPI.class, "TilePAPI");
		GameRegistry.registerTileEntity(TileVORDME.class, "TileVORDME");

		new APLRecipes().registerRecipes();

		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new ModAirPortGuiHandler());

		// Separate instances go on the FML bus, which carries tick events, and on the Forge bus;
		// APMConfig below is registered the same way.
		FMLCommonHandler.instance().bus().register(new TickEventManager());
		MinecraftForge.EVENT_BUS.register(new TickEventManager());

		FMLCommonHandler.instance().bus().register(new APMConfig());
		MinecraftForge.EVENT_BUS.register(new APMConfig());

		APMKeyConfig.setKeyConfigDefaults();

		// Renderers are bound only on the client and before proxy.init, which runs on both sides.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) proxy.registerRenderer();
		proxy.init();
	}
}
