/*
 * Computes and draws a crosshair-style landing guide over the game view. Each frame, drawGui calls
 * isDrawGui. That call ends the approach when the player touches ground while approaching,
 * refreshes the screen size, and measures three deviations from ILSManager's runway: lateral
 * position in radians, glide path in radians, and heading in degrees. Drawing proceeds only when
 * the lateral and glide deviations are both within ±0.35 rad. Deviation lines move 300 and 400
 * pixels per radian, and the heading marker moves one pixel per degree.
 */
package lordelix.ILS;

import lordelix.MathHelperAirPort;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

public class ILSReceiverGui extends GuiScreen
{
	int centerX;
	int centerY;
	/**
	 * Stays at -1 until the first isDrawGui call computes the real GUI scale factor.
	 */
	int scaleFactor = -1;
	/**
	 * Lateral bearing error to the runway centre, in radians, measured against whichever runway
	 * end is nearer in angle.
	 */
	double diffPosYaw;
	double diffPitch;
	/**
	 * Heading error in degrees against whichever runway direction is closer, so the sign shows
	 * which way to turn.
	 */
	double diffYaw;

	public boolean doesGuiPauseGame()
	{
		// Returning false keeps the game running while the guide is shown.
		return false;
	}

	public boolean isDrawGui(@NotNull EntityPlayer player)
	{
		// Landing ends the approach
		if ((ILSManager.approaching) && (player.onGround))
		{
			// This check runs before the enabled test, so touchdown turns the guide off.
			ILSManager.approaching = false;
			ILSManager.enabled = false;
		}
		if (!ILSManager.enabled)
		{
			return false;
		}
		if (this.mc == null)
		{
			this.mc = Minecraft.getMinecraft();
		}
		if (this.mc != null)
		{
			// The guide is hidden while another screen has focus, unless force is set.
			if ((!this.mc.inGameHasFocus) && (!ILSManager.force))
			{
				return false;
			}
			ScaledResolution scaledresolution = new ScaledResolution(this.mc, this.mc.displayWidth, this.mc.displayHeight);
			this.scaleFactor = scaledresolution.getScaleFactor();
			if (!this.mc.gameSettings.hideGUI)
			{
				this.width = (this.mc.displayWidth / this.scaleFactor);
				// Thirty pixels are taken off the usable height; the size keeps its previous
				// values while hideGUI is on.
				this.height = (this.mc.displayHeight / this.scaleFactor - 30);
				this.centerX = (this.width / 2);
				this.centerY = (this.height / 2);
			}
		}
		if ((this.mc == null) || (this.mc.thePlayer == null))
		{
			return false;
		}
		double diffX = ILSManager.centerX - this.mc.thePlayer.posX;
		double diffY = ILSManager.centerY - this.mc.thePlayer.posY;
		double diffZ = ILSManager.centerZ - this.mc.thePlayer.posZ;

		// The runway can be approached from either end: use the closer deviation
		double diffA = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) - Math.PI / 2 - ILSManager.ilsAngRad);
		// The two candidates differ by π, so taking the smaller magnitude works from either runway
		// end.
		double diffB = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) + Math.PI / 2 - ILSManager.ilsAngRad);
		if (Math.abs(diffA) < Math.abs(diffB))
		{
			this.diffPosYaw = diffA;
		}
		else
		{
			this.diffPosYaw = diffB;
		}
		// diffY is negative when the player is above the centre. At 100 blocks out and 8.75 blocks
		// higher, atan2 gives about -0.0873, which cancels the 5-degree angle and yields 0,
		// meaning on the glide path.
		this.diffPitch = (ILSManager.ilsApproachAngRad + Math.atan2(diffY, Math.sqrt(diffX * diffX + diffZ * diffZ)));

		diffA = MathHelper.wrapAngleTo180_double(this.mc.thePlayer.rotationYaw - ILSManager.ilsAngDeg);
		diffB = MathHelper.wrapAngleTo180_double(this.mc.thePlayer.rotationYaw - ILSManager.ilsAngDeg + 180.0D);
		if (Math.abs(diffA) < Math.abs(diffB))
		{
			this.diffYaw = diffA;
		}
		else
		{
			this.diffYaw = diffB;
		}
		// A limit of 0.35 rad is about 20 degrees; outside that window nothing is drawn.
		return (-0.35D < this.diffPosYaw) && (this.diffPosYaw < 0.35D) && (-0.35D < this.diffPitch) && (this.diffPitch < 0.35D);
	}

	public void drawGui(@NotNull EntityPlayer player, boolean isThirdPersonView)
	{
		if (isThirdPersonView)
		{
			// Third-person views skip the guide entirely.
			return;
		}
		if (!isDrawGui(player))
		{
			return;
		}
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glLineWidth(this.scaleFactor);
		GL11.glColor3d(0.92D, 0.03D, 1.0D);
		GL11.glBegin(GL11.GL_LINES);
		// The vertical deviation line moves 300 scaled pixels per radian, so 0.1 rad puts it 30
		// pixels right of centre.
		GL11.glVertex2d(this.centerX + this.diffPosYaw * 300.0D, 0.0D);
		GL11.glVertex2d(this.centerX + this.diffPosYaw * 300.0D, this.height);
		GL11.glVertex2d(0.0D, this.centerY - this.diffPitch * 400.0D);
		GL11.glVertex2d(this.width, this.centerY - this.diffPitch * 400.0D);
		GL11.glEnd();

		GL11.glLineWidth(this.scaleFactor * 2);
		GL11.glColor3d(1.0D, 0.25D, 0.25D);
		GL11.glBegin(GL11.GL_TRIANGLES);
		// diffY is in degrees, so the heading triangle moves one pixel per degree, opposite to the
		// error's sign.
		GL11.glVertex2d(this.centerX - this.diffYaw, this.height / 11.0D);
		GL11.glVertex2d(this.centerX - this.diffYaw - this.scaleFactor * 2, this.height / 11.0D + this.scaleFactor * 5);
		GL11.glVertex2d(this.centerX - this.diffYaw + this.scaleFactor * 2, this.height / 11.0D + this.scaleFactor * 5);
		GL11.glEnd();
		GL11.glColor3d(1.0D, 1.0D, 1.0D);
		GL11.glLineWidth(this.scaleFactor * 5);
		GL11.glBegin(GL11.GL_LINES);
		// These fixed white ticks cover the outer 1/15 of each screen edge and mark the centre
		// lines.
		GL11.glVertex2d(this.centerX, 0.0D);
		GL11.glVertex2d(this.centerX, this.height / 15.0D);
		GL11.glVertex2d(this.centerX, this.height / 15.0D * 14.0D);
		GL11.glVertex2d(this.centerX, this.height);
		GL11.glVertex2d(0.0D, this.centerY);
		GL11.glVertex2d(this.width / 15.0D, this.centerY);
		GL11.glVertex2d(this.width / 15.0D * 14.0D, this.centerY);
		GL11.glVertex2d(this.width, this.centerY);
		GL11.glEnd();
		// This restores the texture and blend state changed above so later rendering is
		// unaffected.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}
}
