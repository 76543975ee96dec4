package lordelix.TowingCar;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

/**
 * Server command that sets TowingCarSetting's static fields. Subcommands are matched
 * case-sensitively against the first argument; the settings are shown after each.
 */
public class CommandTowingCar extends CommandBase {

	@Override
	public String getCommandName()
	{
		return "TowingCar";
	}

	@Override
	public String getCommandUsage(ICommandSender par1ICommandSender)
	{
		return "/TowingCar [SearchRange n | WheelBase n | IgnoreAdd name | IgnoreRemove name]";
	}

	@Override
	public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
	{
		if(par2ArrayOfStr.length == 2){
			// A non-numeric number makes parseDouble throw before anything is set.
			if("SearchRange".equals(par2ArrayOfStr[0])){
				TowingCarSetting.SearchRange = Double.parseDouble(par2ArrayOfStr[1]);
			}else if("WheelBase".equals(par2ArrayOfStr[0])){
				TowingCarSetting.WheelBase = Double.parseDouble(par2ArrayOfStr[1]);
			}else if("IgnoreAdd".equals(par2ArrayOfStr[0])){
				if(!TowingCarSetting.pickUpIgnore.contains(par2ArrayOfStr[1])) TowingCarSetting.pickUpIgnore.add(par2ArrayOfStr[1]);
			}else if("IgnoreRemove".equals(par2ArrayOfStr[0])){
				TowingCarSetting.pickUpIgnore.remove(par2ArrayOfStr[1]);
			}
		}
		par1ICommandSender.addChatMessage(new ChatComponentText("TowingCar SearchRange " + TowingCarSetting.SearchRange + ", WheelBase " +
				TowingCarSetting.WheelBase + ", pickUpIgnore " + TowingCarSetting.pickUpIgnore));
	}
}
