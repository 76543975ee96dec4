// Stand-in for FML's Loader: what FML does for one @Mod class on one side.
package cpw.mods.fml.common;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;

public class Loader {
	public static Object mod;
	public static String activeModId;
	/** The factory behind the mod's "Config" button; null on the server or without a guiFactory. */
	public static IModGuiFactory guiFactory;

	public static Object loadMod(String className, Side side, File gameDir) throws Exception {
		FMLCommonHandler.instance().side = side;
		Class<?> modClass = Class.forName(className);
		Mod info = modClass.getAnnotation(Mod.class);
		activeModId = info.modid();
		mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		post(new FMLPreInitializationEvent(new File(gameDir, "config/" + info.modid() + ".cfg")));
		// Stops after init. FML goes on to post FMLPostInitializationEvent, which this stub never
		// sends, so a post-init handler in the mod never runs here.
		post(new FMLInitializationEvent());
		if (side == Side.CLIENT && !info.guiFactory().isEmpty()) {
			guiFactory = (IModGuiFactory) Class.forName(info.guiFactory()).newInstance();
			guiFactory.initialize(Minecraft.getMinecraft());
		}
		return mod;
	}

	public static void serverStarting(CommandHandler serverCommands) throws Exception {
		post(new FMLServerStartingEvent(serverCommands));
	}

	private static void post(Object event) throws Exception {
		for (Method method : mod.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}
}
