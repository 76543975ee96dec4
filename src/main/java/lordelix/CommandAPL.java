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
	public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr){
		EntityPlayer EP = par1ICommandSender instanceof EntityPlayer ? (EntityPlayer)par1ICommandSender : null;
		if(par2ArrayOfStr.length > 0){

		}
	}

	@Override
	public String getCommandUsage(ICommandSender par1ICommandSender){
		return "LordeLix:getCommandUsage.";
	}
}
