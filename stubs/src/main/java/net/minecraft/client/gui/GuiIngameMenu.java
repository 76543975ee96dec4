// Stand-in for Minecraft's in-game menu.
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
}
