// Stand-in for FML's SimpleNetworkWrapper: a named channel that carries nothing here.
package cpw.mods.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
	public final String channelName;

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}
}
