/*
 * Client-side /ILS command that reads and changes the static ILS state in ILSManager: the enabled
 * and approaching flags, the center position and heading, the approach angle and the force flag.
 * Named positions live in ILSManager.centerList, and each register or successful delete writes the
 * list back through XMLManager. With no arguments the command reports the current state, and an
 * unrecognised first word does nothing.
 */
package lordelix;

import lordelix.APMDataManager.XMLManager;
import lordelix.Config.APMConfig;
import lordelix.ILS.ILSManager;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class CommandAirPortCli extends CommandBase {

	@Override
    public String getCommandName()
    {
        return "ILS";
    }

	@Override
    public String getCommandUsage(ICommandSender sender)
    {
        return "APM-ILS:commandUsage.";
    }

    /**
     * Returns the required permission level for this command.
     */
	@Override
    public int getRequiredPermissionLevel() {
    	// Level 0 lets any sender run it, including players without operator rights.
    	return 0;
    }

    /**
     * Callback for when the command is executed
     */
	@Override
    public void processCommand(ICommandSender sender, String[] args)
    {
        if(args.length > 0){
        	// Subcommand words are compared case-sensitively, so "on" or "engage" matches no
        	// branch.
        	if("ON".equals(args[0]) || "Engage".equals(args[0])){
        		ILSManager.enabled = true;
        		sender.addChatMessage(new ChatComponentText("ILS set Enabled."));
        	}else if("OFF".equals(args[0]) || "Disengage".equals(args[0])){
        		ILSManager.enabled = false;
        		sender.addChatMessage(new ChatComponentText("ILS set Disable."));
        	}else if("Approach".equals(args[0])){
        		ILSManager.approaching = true;
        		ILSManager.enabled = true;
        		sender.addChatMessage(new ChatComponentText("ILS set Enabled, and set Approaching."));
        	}else if("SetNowPos".equals(args[0])){
        		EntityPlayer player = (EntityPlayer)sender;
        		// ILSManager takes the center and heading from the player's current position and
        		// yaw.
        		ILSManager.setPosAndAng(player);
        		ILSManager.enabled = true;
        		sender.addChatMessage(new ChatComponentText("ILS set Pos [" + ILSManager.centerX + ", " + ILSManager.centerY + ", " +
        				ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	}else if("SetPos".equals(args[0])){
        		// Five arguments give x, y, z and a heading in degrees, e.g. "SetPos 100 64 -20
        		// 90"; two look the name up in centerList. An unknown name or any other count
        		// leaves the position unchanged, but the current position is still reported below.
        		if(args.length == 5){
            		double x = Double.parseDouble(args[1]);
            		double y = Double.parseDouble(args[2]);
            		double z = Double.parseDouble(args[3]);
            		double AngDeg = Double.parseDouble(args[4]);
            		ILSManager.setPosAndAng(x, y, z, AngDeg);
        		}
        		else if(args.length == 2){
        			ILSData iLSData = ILSManager.centerList.get(args[1]);
        			if(iLSData != null){
        				ILSManager.setPosAndAng(iLSData.x, iLSData.y, iLSData.z, iLSData.AngDeg);
        			}
        		}
        		sender.addChatMessage(new ChatComponentText("ILS set Pos [" + ILSManager.centerX + ", " + ILSManager.centerY + ", " +
        				ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	}else if("ApproachAng".equals(args[0])){
        		// With exactly one value the angle is stored through APMConfig and ILS is enabled
        		// without a reply; otherwise the current angle is printed, truncated to whole
        		// degrees.
        		if(args.length == 2){
            		// The value is parsed as a double and truncated toward zero, so "3.7" becomes
            		// 3 and "-2.5" becomes -2.
            		int Ang = (int)Double.parseDouble(args[1]);
            		APMConfig.setApproachAng(Ang);
            		ILSManager.enabled = true;
        		}else sender.addChatMessage(new ChatComponentText("ILS Approach Ang set " + (int)ILSManager.ilsApproachAngDeg + " Deg."));
        	}else if("RegisterThisPos".equals(args[0])){
        		if(args.length == 2){
            		EntityPlayer player = (EntityPlayer)sender;
            		// Position goes through floor_double_05 and yaw through floor_double_45 before
            		// storing, with an empty info string; an existing name is replaced, since put
            		// overwrites the entry.
            		ILSManager.centerList.put(args[1],
            				new ILSData( ILSManager.floor_double_05(player.posX), ILSManager.floor_double_05(player.posY), ILSManager.floor_double_05(player.posZ),
            						ILSManager.floor_double_45(player.rotationYaw), ""));
            		sender.addChatMessage(new ChatComponentText("Register this pos : " + args[1]));
            		XMLManager.writeILSData(ILSManager.centerList);
        		}else sender.addChatMessage(new ChatComponentText(" Not Register this pos."));
        	}else if("DeletePos".equals(args[0])){
        		if(args.length == 2){
        			// remove returns null for an unknown name, which skips the write; with a wrong
        			// argument count no message is sent at all.
        			if(ILSManager.centerList.remove(args[1]) != null){
        				sender.addChatMessage(new ChatComponentText("Delete pos : " + args[1]));
        				XMLManager.writeILSData(ILSManager.centerList);
        			}else sender.addChatMessage(new ChatComponentText("Not Delete pos."));
            	}
        	}else if("force".equals(args[0])){
        		if(args.length == 2){
            		// Boolean.parseBoolean gives true only for "true" in any letter case; any
            		// other word sets force to false.
            		ILSManager.force = Boolean.parseBoolean(args[1]);
        		}
        		sender.addChatMessage(new ChatComponentText("ILS force " + ILSManager.force + "."));
        	}else if("?".equals(args[0])){
        		sender.addChatMessage(new ChatComponentText("§2-----APM Command Help-----"));
        		sender.addChatMessage(new ChatComponentText("/ILS <Engage|Disengage> -> <Engage|Disengage> ILS"));
        		sender.addChatMessage(new ChatComponentText("/ILS Approach -> Enabled ILS only before touch down."));
        		sender.addChatMessage(new ChatComponentText("/ILS SetNowPos -> ILS centerPos set to Now Player Pos and YawAng."));
        		sender.addChatMessage(new ChatComponentText("/ILS SetPos [posName] -> ILS centerPos set to [posName] Pos and YawAng."));
        		sender.addChatMessage(new ChatComponentText("/ILS ApproachAng [angDeg] -> ILS approach ang set to [angDeg](Degree)."));
        		sender.addChatMessage(new ChatComponentText("/ILS RegisterThisPos [posName] -> Register now Player Pos with [posName]."));
        		sender.addChatMessage(new ChatComponentText("/ILS DeletePos [posName] -> Delete registered pos with [posName]."));
        }}else{
        	// The stored heading is in radians, so it is converted to degrees for display.
        	if(ILSManager.enabled) sender.addChatMessage(new ChatComponentText("ILS Enabled. Pos [" +
        			ILSManager.centerX + ", " + ILSManager.centerY + ", " + ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	else sender.addChatMessage(new ChatComponentText("ILS Disable."));
        }
    }

    /**
     * Adds the strings available in this command to the given list of tab completion options.
     */
	@Override
    public List addTabCompletionOptions(ICommandSender sender, String[] args)
    {
		// Only the first word is completed from this fixed list; ON, OFF and force are accepted by
		// processCommand but not offered here.
		if(args.length == 1) return getListOfStringsMatchingLastWord(args, new String[]{"Engage", "Disengage", "Approach", "SetNowPos", "SetPos", "ApproachAng", "RegisterThisPos", "DeletePos", "?"});
		if(args.length == 2)
			if(args[0].equals("SetPos") || args[0].equals("DeletePos"))
				return getListOfStringsMatchingLastWord(args, ILSManager.centerList.keySet().toArray(new String[0]));
        return null;
    }
}
