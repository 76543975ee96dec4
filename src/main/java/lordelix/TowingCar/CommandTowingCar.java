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
	public String getCommandUsage(ICommandSender sender)
	{
		return "/TowingCar [SearchRange n | WheelBase n | IgnoreAdd name | IgnoreRemove name]";
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args)
	{
		if(args.length == 2){
			// A non-numeric number makes parseDouble throw before anything is set.
			if("SearchRange".equals(args[0])){
				TowingCarSetting.SearchRange = Double.parseDouble(args[1]);
			}else if("WheelBase".equals(args[0])){
				TowingCarSetting.WheelBase = Double.parseDouble(args[1]);
			}else if("IgnoreAdd".equals(args[0])){
				if(!TowingCarSetting.pickUpIgnore.contains(args[1])) TowingCarSetting.pickUpIgnore.add(args[1]);
			}else if("IgnoreRemove".equals(args[0])){
				TowingCarSetting.pickUpIgnore.remove(args[1]);
			}
		}
		sender.addChatMessage(new ChatComponentText("TowingCar SearchRange " + TowingCarSetting.SearchRange + ", WheelBase " +
				TowingCarSetting.WheelBase + ", pickUpIgnore " + TowingCarSetting.pickUpIgnore));
	}
}
