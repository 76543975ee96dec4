// Stand-in for Minecraft's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container inventorySlots;

	public GuiContainer(Container container) {
		this.inventorySlots = container;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// Draws no slots, items or foreground layer, unlike vanilla.
		drawWorldBackground(0);
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);
}
