package lordelix;

import lordelix.APMDataManager.XMLManager;
import lordelix.Config.APMConfig;
import lordelix.ILS.ILSManager;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Client command that sets ILSManager's static fields. Subcommands are matched case-sensitively
 * against the first argument.
 */
public class CommandAirPortCli extends CommandBase {

	@Override
    public String getCommandName()
    {
        return "ILS";
    }

	@Override
    public String getCommandUsage(ICommandSender par1ICommandSender)
    {
        return "APM-ILS:commandUsage.";
    }

    /**
     * Returns the required permission level for this command.
     */
	@Override
    public int getRequiredPermissionLevel() {
    	// Level 0 lets any player run it.
    	return 0;
    }

    /**
     * Callback for when the command is executed
     */
	@Override
    public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
    {
        if(par2ArrayOfStr.length > 0){
        	// "ON" and "OFF" are accepted as aliases, but tab completion does not offer them.
        	if("ON".equals(par2ArrayOfStr[0]) || "Engage".equals(par2ArrayOfStr[0])){
        		ILSManager.enabled = true;
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS set Enabled."));
        	}else if("OFF".equals(par2ArrayOfStr[0]) || "Disengage".equals(par2ArrayOfStr[0])){
        		ILSManager.enabled = false;
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS set Disable."));
        	}else if("Approach".equals(par2ArrayOfStr[0])){
        		// Approach also enables ILS, so the approach flag takes effect at once.
        		ILSManager.approaching = true;
        		ILSManager.enabled = true;
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS set Enabled, and set Approaching."));
        	}else if("SetNowPos".equals(par2ArrayOfStr[0])){
        		// Uses the sender's own position and yaw.
        		EntityPlayer player = (EntityPlayer)par1ICommandSender;
        		ILSManager.setPosAndAng(player);
        		ILSManager.enabled = true;
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS set Pos [" + ILSManager.centerX + ", " + ILSManager.centerY + ", " +
        				ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	}else if("SetPos".equals(par2ArrayOfStr[0])){
        		// Only 5 arguments (x y z angle) or 2 arguments (a registered name) change the
        		// position. Any other count, or an unknown name, leaves the position as it was,
        		// but the current position is still reported.
        		if(par2ArrayOfStr.length == 5){
            		// A non-numeric argument makes parseDouble throw NumberFormatException before
            		// anything is set.
            		double x = Double.parseDouble(par2ArrayOfStr[1]);
            		double y = Double.parseDouble(par2ArrayOfStr[2]);
            		double z = Double.parseDouble(par2ArrayOfStr[3]);
            		double AngDeg = Double.parseDouble(par2ArrayOfStr[4]);
            		ILSManager.setPosAndAng(x, y, z, AngDeg);
        		}
        		else if(par2ArrayOfStr.length == 2){
        			ILSData iLSData = ILSManager.centerList.get(par2ArrayOfStr[1]);
        			if(iLSData != null){
        				ILSManager.setPosAndAng(iLSData.x, iLSData.y, iLSData.z, iLSData.AngDeg);
        			}
        		}
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS set Pos [" + ILSManager.centerX + ", " + ILSManager.centerY + ", " +
        				ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	}else if("ApproachAng".equals(par2ArrayOfStr[0])){
        		if(par2ArrayOfStr.length == 2){
            		// The angle is truncated toward zero, e.g. "3.9" becomes 3.
            		int Ang = (int)Double.parseDouble(par2ArrayOfStr[1]);
            		APMConfig.setApproachAng(Ang);
            		ILSManager.enabled = true;
        		}else par1ICommandSender.addChatMessage(new ChatComponentText("ILS Approach Ang set " + (int)ILSManager.ilsApproachAngDeg + " Deg."));
        	}else if("RegisterThisPos".equals(par2ArrayOfStr[0])){
        		if(par2ArrayOfStr.length == 2){
            		EntityPlayer player = (EntityPlayer)par1ICommandSender;
            		// Position is snapped with floor_double_05 and yaw with floor_double_45, and
            		// info is left empty. Reusing a name overwrites the old entry.
            		ILSManager.centerList.put(par2ArrayOfStr[1],
            				new ILSData( ILSManager.floor_double_05(player.posX), ILSManager.floor_double_05(player.posY), ILSManager.floor_double_05(player.posZ),
            						ILSManager.floor_double_45(player.rotationYaw), ""));
            		par1ICommandSender.addChatMessage(new ChatComponentText("Register this pos : " + par2ArrayOfStr[1]));
            		// Written at once, so the entry is saved without waiting for the world to
            		// unload.
            		XMLManager.writeILSData(ILSManager.centerList);
        		}else par1ICommandSender.addChatMessage(new ChatComponentText(" Not Register this pos."));
        	}else if("DeletePos".equals(par2ArrayOfStr[0])){
        		if(par2ArrayOfStr.length == 2){
        			// The file is rewritten only when an entry was actually removed.
        			if(ILSManager.centerList.remove(par2ArrayOfStr[1]) != null){
        				par1ICommandSender.addChatMessage(new ChatComponentText("Delete pos : " + par2ArrayOfStr[1]));
        				XMLManager.writeILSData(ILSManager.centerList);
        			}else par1ICommandSender.addChatMessage(new ChatComponentText("Not Delete pos."));
            	}
        	}else if("force".equals(par2ArrayOfStr[0])){
        		if(par2ArrayOfStr.length == 2){
            		// parseBoolean gives true only for "true" in any letter case. Any other text
            		// sets force to false.
            		ILSManager.force = Boolean.parseBoolean(par2ArrayOfStr[1]);
        		}
        		par1ICommandSender.addChatMessage(new ChatComponentText("ILS force " + ILSManager.force + "."));
        	}else if("?".equals(par2ArrayOfStr[0])){
        		par1ICommandSender.addChatMessage(new ChatComponentText("§2-----APM Command Help-----"));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS <Engage|Disengage> -> <Engage|Disengage> ILS"));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS Approach -> Enabled ILS only before touch down."));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS SetNowPos -> ILS centerPos set to Now Player Pos and YawAng."));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS SetPos [posName] -> ILS centerPos set to [posName] Pos and YawAng."));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS ApproachAng [angDeg] -> ILS approach ang set to [angDeg](Degree)."));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS RegisterThisPos [posName] -> Register now Player Pos with [posName]."));
        		par1ICommandSender.addChatMessage(new ChatComponentText("/ILS DeletePos [posName] -> Delete registered pos with [posName]."));
        }}else{
        	// With no arguments, this reports the status. The angle is kept in radians and shown
        	// in degrees.
        	if(ILSManager.enabled) par1ICommandSender.addChatMessage(new ChatComponentText("ILS Enabled. Pos [" +
        			ILSManager.centerX + ", " + ILSManager.centerY + ", " + ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) +"]"));
        	else par1ICommandSender.addChatMessage(new ChatComponentText("ILS Disable."));
        }
    }

    /**
     * Adds the strings available in this command to the given list of tab completion options.
     */
	@Override
    public List addTabCompletionOptions(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
    {
		// "force" is accepted by processCommand but is not offered here.
		if(par2ArrayOfStr.length == 1) return getListOfStringsMatchingLastWord(par2ArrayOfStr, new String[]{"Engage", "Disengage", "Approach", "SetNowPos", "SetPos", "ApproachAng", "RegisterThisPos", "DeletePos", "?"});
		// As second argument, registered names are suggested only for SetPos and DeletePos.
		if(par2ArrayOfStr.length == 2)
			if(par2ArrayOfStr[0].equals("SetPos") || par2ArrayOfStr[0].equals("DeletePos"))
				return getListOfStringsMatchingLastWord(par2ArrayOfStr, ILSManager.centerList.keySet().toArray(new String[0]));
        // null means there are no suggestions.
        return null;
    }
}
