// Stand-in for FML's FMLServerStartingEvent.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
	private final CommandHandler commandManager;

	/**
	 * FML's is built from the server itself.
	 */
	public FMLServerStartingEvent(CommandHandler commandManager) {
		this.commandManager = commandManager;
	}

	public void registerServerCommand(ICommand command) {
		commandManager.registerCommand(command);
	}
}
