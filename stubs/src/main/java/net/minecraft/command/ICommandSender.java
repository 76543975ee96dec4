// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

/**
 * Lacks vanilla's position and world methods.
 */
public interface ICommandSender {
	String getCommandSenderName();

	void addChatMessage(IChatComponent message);

	boolean canCommandSenderUseCommand(int permissionLevel, String commandName);
}
