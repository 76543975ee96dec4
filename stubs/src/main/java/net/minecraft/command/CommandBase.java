// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
	public int getRequiredPermissionLevel() {
		return 4;
	}

	@Override
	public boolean canCommandSenderUseCommand(ICommandSender sender) {
		return sender.canCommandSenderUseCommand(getRequiredPermissionLevel(), getCommandName());
	}

	@Override
	public List addTabCompletionOptions(ICommandSender sender, String[] args) {
		return null;
	}

	public static List getListOfStringsMatchingLastWord(String[] args, String... options) {
		String last = args[args.length - 1];
		List<String> matches = new ArrayList<String>();
		for (String option : options) {
			if (option.regionMatches(true, 0, last, 0, last.length())) matches.add(option);
		}
		return matches;
	}
}
