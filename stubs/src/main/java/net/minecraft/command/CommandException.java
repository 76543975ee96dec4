// Stand-in for Minecraft's CommandException: its message is shown to the sender.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	public CommandException(String message) {
		super(message);
	}
}
