/*
 * Holds the mod's one network channel, named by the mod id. init must run before INSTANCE is used.
 */
package lordelix;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandlerASM {
	public static SimpleNetworkWrapper INSTANCE;

	public static void init(){
		INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(ModLordeLix.MOD_ID);
	}
}
