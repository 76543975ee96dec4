/*
 * Supplies the fixed command name LordeLix and a usage key; processCommand resolves the sender to
 * a player or null and checks whether any arguments were given.
 */
package lordelix;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Server command named LordeLix, registered when the server starts in
 * ModLordeLix.serverLoad.
 */
public class CommandAPL extends CommandBase {

	@Override
	public String getCommandName(){
		return "LordeLix";
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args){
		EntityPlayer EP = sender instanceof EntityPlayer ? (EntityPlayer)sender : null;
		if(args.length > 0){

		}
	}

	@Override
	public String getCommandUsage(ICommandSender sender){
		return "LordeLix:getCommandUsage.";
	}
}
