/*
 * Drives a brightness value from 0 to 240 that getLight exposes: at night it repeats a blink
 * cycle, and in daylight it is 0. Neither field is written to NBT, so both start at 0 after
 * loading.
 */
package lordelix.ObstacleLight;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileObstacleLight extends TileEntity
{
    private int light = 0;
    private int cnt = 0;

    @Override
    public void updateEntity()
    {
        float worldLight = this.worldObj.getSunBrightnessFactor(1.0F);

        // Night means a sun brightness factor below 0.5.
        if (worldLight < 0.5D)
        {
            // One 41-tick cycle: cnt 0–20 holds 240, 21–29 falls 20 a tick down to 60, 30–39 rises
            // 64 a tick capped at 240 (124, 188, 240), and 40 restarts.
            if (this.cnt <= 20)
            {
                this.light = 240;
                ++this.cnt;
            }
            else if(this.cnt < 30)
            {
                this.light -= 20;
                ++this.cnt;
            }
            else if(this.cnt < 40)
            {
                this.light += 64;
                ++this.cnt;
                if (this.light > 240) this.light = 240;
            }
            else
            {
                this.light = 240;
                this.cnt = 0;
            }

            if( this.light < 0)
                this.light = 0;
            else if(this.light > 240)
                this.light = 240;
        }
        else
        {
            // Daylight resets cnt, so each night opens at full brightness.
            this.cnt = 0;
            this.light = 0;
        }
    }

    public int getLight()
    {
        return this.light;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public double getMaxRenderDistanceSquared()
    {
        return Double.MAX_VALUE;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        super.writeToNBT(nbt);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        super.readFromNBT(nbt);
    }
}
