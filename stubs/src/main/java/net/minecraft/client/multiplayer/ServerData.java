// Stand-in for Minecraft's ServerData.
package net.minecraft.client.multiplayer;

public class ServerData {
	public String serverName;

	public ServerData(String serverName) {
		this.serverName = serverName;
	}
}
