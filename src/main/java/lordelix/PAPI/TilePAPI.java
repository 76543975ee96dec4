/*
 * Tile holding one of four modes set by the block that creates it. Each mode adds a fixed radian
 * offset to ILSManager.ilsApproachAngRad to give its colour-switch angle, and the mode survives
 * saving as an ordinal.
 */
package lordelix.PAPI;

import lordelix.ILS.ILSManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TilePAPI extends TileEntity
{
    enum PAPIMode{
        L(-0.056F)
        ,LC(-0.028F)
        ,CR(0.028F)
        ,R(0.056F);

        private final double colorSwitchAngBase;
        PAPIMode(double ang)
        {
            this.colorSwitchAngBase = ang;
        }
        /**
         * For L and an approach angle a this returns a − 0.056, the float literal widened to
         * double.
         */
        public double getColorSwitchAngBase(){return ILSManager.ilsApproachAngRad + this.colorSwitchAngBase;}
    }
    public PAPIMode mode = PAPIMode.L;
    public TilePAPI()
    {
        // A tile built without arguments is R until readFromNBT replaces the mode.
        this.mode = PAPIMode.R;
    }
    public TilePAPI(PAPIMode mode)
    {
        this.mode = mode;
    }

    @Override
    public void updateEntity()
    {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public double getMaxRenderDistanceSquared()
    {
        return Double.MAX_VALUE;
    }

    /**
     * mode is saved, so a tile rebuilt through the no-argument constructor gets its mode back.
     */
    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        super.writeToNBT(nbt);
        nbt.setInteger("mode", this.mode.ordinal());
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        super.readFromNBT(nbt);
        // Ordinals are stored, so reordering the constants changes what existing saves load as.
        this.mode = PAPIMode.values()[nbt.getInteger("mode")];
    }
}
