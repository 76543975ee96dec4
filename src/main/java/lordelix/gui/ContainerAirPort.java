/*
 * Container with no slots that every player may use, serving as the backing for screens that show
 * no inventory.
 */
package lordelix.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerAirPort extends Container
{
	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return true;
	}
}
