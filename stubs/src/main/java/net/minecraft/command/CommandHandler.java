// Stand-in for Minecraft's CommandHandler: the dispatch shared by the server and ClientCommandHandler.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

public class CommandHandler {
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

	public ICommand registerCommand(ICommand command) {
		commandMap.put(command.getCommandName(), command);
		return command;
	}

	/** Runs a "/" line: 1 when it ran, -1 when it was refused or failed, 0 when no such command is known here. */
	public int executeCommand(ICommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		ICommand command = commandMap.get(words[0]);
		if (command == null) return 0;
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		if (!command.canCommandSenderUseCommand(sender)) {
			sender.addChatMessage(new ChatComponentText("You do not have permission to use this command."));
			return -1;
		}
		try {
			command.processCommand(sender, args);
			return 1;
		} catch (CommandException e) {
			sender.addChatMessage(new ChatComponentText(e.getMessage()));
		} catch (Throwable t) {
			sender.addChatMessage(new ChatComponentText("An unknown error occurred while attempting to perform this command"));
		}
		return -1;
	}
}
