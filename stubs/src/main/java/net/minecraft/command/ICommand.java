// Stand-in for Minecraft's ICommand.
package net.minecraft.command;

import java.util.List;

/**
 * Lacks vanilla's aliases, username index and Comparable.
 */
public interface ICommand {
	String getCommandName();

	String getCommandUsage(ICommandSender sender);

	void processCommand(ICommandSender sender, String[] args);

	boolean canCommandSenderUseCommand(ICommandSender sender);

	List addTabCompletionOptions(ICommandSender sender, String[] args);
}
