/*
 * Passes only the END phase of each render tick to the proxy, so the ILS overlay is drawn once per
 * frame after rendering; START phases are ignored.
 */
package lordelix;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class TickEventManager {

	@SubscribeEvent
	public void onRenderTickEvent(TickEvent.RenderTickEvent event){
		if(event.phase == TickEvent.Phase.END){
			ModLordeLix.proxy.onRenderTickPost();
		}
	}
}
