// Stand-in for FML's NetworkRegistry: the GUI handler of each mod and its network channels.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	public SimpleNetworkWrapper newSimpleChannel(String channelName) {
		if (channels.containsKey(channelName)) throw new RuntimeException("That channel is already registered");
		// Builds no Netty channels, unlike FML; the wrapper only records its name.
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(channelName);
		channels.put(channelName, channel);
		return channel;
	}
}
