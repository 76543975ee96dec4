/*
 * A drivable towing vehicle: a player mounts it through interactFirst and sits 2.5 blocks behind
 * its centre, strafe and forward input steer and accelerate it in onUpdate, and moveEntity
 * resolves terrain collisions with a half-block step-up while it is ridden. Gate and lift commands
 * arrive as ints in a data-watcher slot and drive a gateMode state machine that opens the gate,
 * grabs the nearest entity ahead, lifts it and drags it in front of the car until it is released.
 * Only gateMode and gateAction go to NBT; the towed entity is held in memory.
 */
package lordelix.TowingCar;

import lordelix.CommonVer.GuiID;
import lordelix.ModLordeLix;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;

public class EntityTowingCar extends Entity
{
        public EntityTowingCar(World world)
        {
            super(world);
            setSize(0.5F, 0.5F);
        }
        public EntityTowingCar(World world, double x, double y, double z)
        {
            this(world);
            // prevPos matches the spawn point, so the first rendered frame starts there.
            setPosition(x, y + yOffset, z);
            motionX = 0.0D;
            motionY = 0.0D;
            motionZ = 0.0D;
            prevPosX = x;
            prevPosY = y;
            prevPosZ = z;
            setSize(0.5F, 0.5F);
        }
        @Override
        protected void entityInit()
        {
            // Every slot starts at 0 and must exist before onUpdate reads it; a GuiOpen value of 1
            // asks for the driver screen.
            this.dataWatcher.addObject(TowingDataFlag.GuiOpen, 0);
            this.dataWatcher.addObject(TowingDataFlag.GateMode, 0);
            this.dataWatcher.addObject(TowingDataFlag.Brake, 0);
            this.dataWatcher.addObject(TowingDataFlag.Dismount, 0);
        }

        /**
         * Lift raise in blocks, from 0 to 0.2 in steps of 0.0125, also added to the towed entity's
         * height.
         */
        public double liftHeight = 0.0D;
        /**
         * Gate angle in degrees, 0 when closed and 90 when open, moved 2 a tick, so a full swing
         * takes 45 ticks plus one tick to settle.
         */
        public double gateAng = 0.0D;
        public GateMode gateMode = GateMode.Closed;
        /**
         * Last command read from the watcher; NON means nothing is pending.
         */
        public GateAction gateAction = GateAction.NON;

        @Override
        public void onUpdate()
        {
            // Input and commands are handled only while a player rides; otherwise the car just
            // coasts to a stop.
            EntityPlayer player = null;
            if (riddenByEntity != null && riddenByEntity instanceof EntityPlayer)
            {
                player = (EntityPlayer)riddenByEntity;
                // On the client, a GuiOpen flag of 1 opens the driver screen once no other screen
                // is up, then clears the flag.
                if (this.worldObj.isRemote && Minecraft.getMinecraft().currentScreen == null)
                {
                    if(this.dataWatcher.getWatchableObjectInt(TowingDataFlag.GuiOpen) == 1)
                    {
                        player.openGui(ModLordeLix.instance, GuiID.TowingCarDriver.getID(), worldObj, (int)posX, (int)posY, (int)posZ);
                        this.dataWatcher.updateObject(TowingDataFlag.GuiOpen, 0);
                    }
                }

                // Commands are re-read from the watcher every ridden tick.
                int id = this.dataWatcher.getWatchableObjectInt(TowingDataFlag.GateMode);
                gateAction = GateAction.getModeFromNum(id);

                // Every command except GateClose is cleared after reading, so each fires once;
                // GateClose stays set, so the Closing case below still sees it when the gate
                // reaches 0.
                if(gateAction != GateAction.GateClose && gateAction != GateAction.NON)
                {
                    this.dataWatcher.updateObject(TowingDataFlag.GateMode, GateAction.NON.modeID);
                }

                // A command acts only in its matching state; for example, GateOpen is ignored
                // unless the gate is fully Closed.
                if(gateMode == GateMode.Closed && gateAction == GateAction.GateOpen)
                {
                    //ゲートを開ける
                    gateMode = GateMode.Opening;
                    gateAction = GateAction.NON;
                }
                else if(gateMode == GateMode.Opened && gateAction == GateAction.PickUp)
                {
                    //リフトアップ
                    float yawRad = (float) Math.toRadians(this.rotationYaw);
                    // The search box is centred 1.5 blocks ahead of the car, but distances are
                    // measured from the car itself.
                    double offsetX = -1.5D * Math.sin(yawRad) + this.posX;
                    // Forward is (-sin yaw, cos yaw), so at yaw 0 the box centre is 1.5 blocks
                    // along +Z.
                    double offsetZ = 1.5D * Math.cos(yawRad) + this.posZ;
                    double range = TowingCarSetting.SearchRange;

                    // A cube 2*range wide, centred at the car's height.
                    AxisAlignedBB searchBB = AxisAlignedBB.getBoundingBox(
                            offsetX-range, posY-range, offsetZ-range
                            ,offsetX+range, posY+range, offsetZ+range
                        );

                    List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, searchBB);

                    if(list != null && !list.isEmpty())
                    {
                        Iterator iterator = list.iterator();
                        // The starting limit is 6*range² in squared distance (range 2 allows
                        // candidates up to about 4.9 blocks away), and the closest candidate wins.
                        double longBuff = range*range*6.0D;
                        Entity target = null;
                        while (iterator.hasNext())
                        {
                            Entity entity = (Entity)iterator.next();
                            // The driver is skipped because its ridingEntity is this car, and so
                            // is anything whose entity string is listed in pickUpIgnore.
                            if (entity.ridingEntity == null && !TowingCarSetting.pickUpIgnore.contains(EntityList.getEntityString(entity)))
                            {
                                double longsq = entity.getDistanceSq(this.posX, this.posY, this.posZ);

                                if(longsq < longBuff)
                                {
                                    longBuff = longsq;
                                    target = entity;
                                }
                            }
                        }

                        if(target != null)
                        {
                            pickupEntity = target;
                            // Straight-line distance at pickup, kept fixed for the whole tow.
                            pickupDistance = MathHelper.sqrt_double(longBuff);
                            // Closing with gateAction NON ends in LiftUp; if no target is found
                            // the gate stays Opened.
                            gateMode = GateMode.Closing;
                            player.addChatMessage(new ChatComponentText("PickUp'ed " + EntityList.getEntityString(pickupEntity)));
                        }
                    }
                    gateAction = GateAction.NON;
                }
                else if(gateMode == GateMode.CanRun && gateAction == GateAction.Release)
                {
                    //リフトダウン
                    gateMode = GateMode.LiftDown;
                    // Lowering ends in Opening, which lets the towed entity go once the gate is
                    // fully open.
                    gateAction = GateAction.NON;
                }
                else if(gateMode == GateMode.Opened && gateAction == GateAction.GateClose)
                {
                    //ゲートを閉める
                    gateMode = GateMode.Closing;
                }

                // Strafe turns the car and the driver by the same step, capped at 3 degrees a
                // tick; a strafe input of 1 gives -1.125 degrees.
                double stepYaw = -player.moveStrafing*1.125F;
                if(3.0D < Math.abs(stepYaw))
                {
                    if(0 < stepYaw)
                    {
                        stepYaw = 3.0D;
                    }
                    else
                    {
                        stepYaw = -3.0D;
                    }
                }
                rotationYaw = (float)MathHelper.wrapAngleTo180_double(this.rotationYaw + stepYaw);
                player.rotationYaw = (float)MathHelper.wrapAngleTo180_double(player.rotationYaw + stepYaw);
                // Forward input adds a hundredth of itself each tick, and the result is clamped to
                // ±0.1, the top speed in blocks per tick.
                speedMultiplier += player.moveForward / 100.0D;
                if(speedMultiplier > 0.1D)
                    speedMultiplier = 0.1D;
                else if(speedMultiplier < -0.1D)
                    speedMultiplier = -0.1D;

                // A step height of 0.5 lets moveEntity climb half-block ledges only while the car
                // is driven.
                stepHeight = 0.5F;
            }
            else
            {
                // With no driver, speed halves each tick; with the later 0.98 decay and the 0.005
                // cut-off, a speed of 0.1 reaches zero on the fifth tick.
                speedMultiplier *= 0.5D;
                stepHeight = 0.0F;
            }

            //ゲート機構の動作
            switch (gateMode)
            {
                case CanRun:
                    //何もしない
                    break;
                case Closing:
                    // Closing: the gate drops 2 degrees a tick; at 0 it parks as Closed if
                    // GateClose is pending, otherwise the lift starts rising.
                    if(0.0D < gateAng)
                        gateAng -= 2.0D;
                    else
                    {
                        gateAng = 0.0D;

                        if(gateAction == GateAction.GateClose)
                        {
                            //ゲートを閉めて待機
                            gateMode = GateMode.Closed;
                        }
                        else
                        {
                            //リフト稼働開始
                            gateMode = GateMode.LiftUp;
                        }
                    }

                    break;
                case LiftUp:
                    // LiftUp: about 16 steps of 0.0125 reach 0.2, then the state becomes CanRun.
                    if(liftHeight < 0.2D)
                        liftHeight += 0.0125D;
                    else
                    {
                        liftHeight = 0.2D;
                        gateMode = GateMode.CanRun;
                    }
                    break;
                case LiftDown:
                    // LiftDown: lowers to 0, then reopens the gate.
                    if(0.0D < liftHeight)
                        liftHeight -= 0.0125D;
                    else
                    {
                        //リフトの格納完了
                        liftHeight = 0.0D;

                        gateMode = GateMode.Opening;
                    }
                    break;
                case Opening:
                    // Opening: at 90 degrees the towed entity is released.
                    if(gateAng < 90.0D)
                        gateAng += 2.0D;
                    else
                    {
                        gateAng = 90.0D;

                        if(pickupEntity != null)
                        {
                            pickupEntity = null;
                            pickupDistance = 0.0D;
                        }
                        //ゲートの解放完了
                        gateMode = GateMode.Opened;
                    }
                    break;
                case Opened:
                    //何もしない
                    break;
            }

            // A Brake value of 1 removes a quarter of the speed each tick, applied after input so
            // it counters acceleration.
            if(this.dataWatcher.getWatchableObjectInt(TowingDataFlag.Brake) == 1)
                speedMultiplier *= 0.75D;

            // Speeds below 0.005 snap to 0, so the car stops instead of creeping.
            if(Math.abs(speedMultiplier) < 0.005D)
                speedMultiplier = 0.0D;

            double rotationYawRad = Math.toRadians(rotationYaw);
            motionX = -Math.sin(rotationYawRad)*speedMultiplier;
            motionZ = Math.cos(rotationYawRad)*speedMultiplier;
            // motionY is not reset here; gravity of 0.0245 builds up until moveEntity zeroes it on
            // a vertical collision.
            motionY -= 0.0245D;
            this.moveEntity(motionX, motionY, motionZ);

            // The towed entity is set pickupDistance ahead of the car every tick, raised by
            // liftHeight.
            if(pickupEntity != null)
            {
                //引っ張ってる感をやる
                float yawRad = (float) Math.toRadians(rotationYaw);
                double pX = -pickupDistance*Math.sin(yawRad);
                double pZ = pickupDistance*Math.cos(yawRad);

                pickupEntity.setPosition(this.posX+pX, this.posY+liftHeight+pickupEntity.getYOffset(), this.posZ+pZ);
                pickupEntity.rotationPitch = this.rotationPitch;

                if(motionX != 0.0D || motionZ != 0.0D)
                {
                    double pickYawRad = Math.toRadians(pickupEntity.rotationYaw);
                    // atan2(-motionX, motionZ) turns the motion back into a yaw (forward motion at
                    // yaw θ gives θ), so angDiff is how far the towed entity faces away from the
                    // direction of travel.
                    double angDiff = Math.atan2(-motionX, motionZ) - pickYawRad;
                    double vec = Math.sqrt(motionX*motionX + motionZ*motionZ);
                    // The sideways share of the motion, divided by WheelBase and doubled, turns
                    // the entity toward the heading; facing the heading gives sin 0 and no turn,
                    // and in reverse the sine changes sign.
                    double moveStrafing = vec * Math.sin(angDiff); //横移動で回転する体

                    if(moveStrafing != 0.0D)
                    {
                        double strafingYawRad = (moveStrafing / TowingCarSetting.WheelBase);
                        pickYawRad += strafingYawRad*2.0D;
                    }
                    pickupEntity.rotationYaw = (float)Math.toDegrees(pickYawRad);
                }
            }

            // Decay comes after the move, so the clamped speed is what moves the car: at top
            // speed, 0.1 decays to 0.098, then the next +0.01 clamps back to 0.1.
            speedMultiplier *= 0.98D;

            if(this.worldObj.isRemote)
            {
                Minecraft mc = Minecraft.getMinecraft();
                // Cycles third-person view 0→1→2→0; buttonPushing allows one step for each run of
                // ticks in which isPressed returns true.
                if (mc.gameSettings.keyBindTogglePerspective.isPressed())
                {
                    if (!this.buttonPushing)
                    {
                        ++mc.gameSettings.thirdPersonView;
                        if (mc.gameSettings.thirdPersonView > 2)
                        {
                            mc.gameSettings.thirdPersonView = 0;
                        }
                    }
                    this.buttonPushing = true;
                }
                else
                {
                    this.buttonPushing = false;
                }
            }

            // Once the seat is empty, the player hidden in interactFirst is made visible again and
            // forgotten.
            if(riddenByEntity == null && riddenByPlayer != null)
            {
                riddenByPlayer.setInvisible(false);
                riddenByPlayer = null;
            }

        }
        /**
         * Set only by a successful pickup and cleared when the gate finishes reopening.
         */
        private Entity pickupEntity = null;
        private double pickupDistance = 0.0D;
        boolean buttonPushing = false;

        /**
         * Signed speed in blocks per tick along the heading, kept within ±0.1 while driven.
         */
        private double speedMultiplier = 0.0D;

        @Override
        public void updateRiderPosition()
        {
            if (riddenByEntity != null)
            {
                float yawRad = (float) Math.toRadians(this.rotationYaw);
                // The rider sits 2.5 blocks behind the centre, opposite the forward direction
                // (-sin, cos).
                double offsetX = 2.5D * Math.sin(yawRad);
                double offsetZ = -2.5D * Math.cos(yawRad);

                riddenByEntity.setPosition(posX + offsetX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ + offsetZ);
            }
        }

        /**
         * Moves the box by the requested deltas one axis at a time (Y, then X, then Z), clipping
         * each against the boxes from func_147461_a. It then tries a step-up and keeps whichever
         * attempt travels farther horizontally.
         */
        @Override
        public void moveEntity(double dx, double dy, double dz)
        {
            this.worldObj.theProfiler.startSection("move");
                // ySize shrinks by 60% on each move and is subtracted from posY at the end.
                this.ySize *= 0.4F;
                double requestedX = dx;
                double requestedY = dy;
                double requestedZ = dz;
                AxisAlignedBB startBox = this.boundingBox.copy();
                // One box list covers the whole swept volume, so all three axes clip against the
                // same obstacles.
                List list = this.worldObj.func_147461_a(this.boundingBox.addCoord(dx, dy, dz));
                int i;

                for (i = 0; i < list.size(); ++i)
                {
                    dy = ((AxisAlignedBB)list.get(i)).calculateYOffset(this.boundingBox, dy);
                }

                // Each axis is applied before the next is clipped, so later axes are tested from
                // the box's new position.
                this.boundingBox.offset(0.0D, dy, 0.0D);

                // While field_70135_K is false, any clipped axis cancels the whole move.
                if (!this.field_70135_K && requestedY != dy)
                {
                    dz = 0.0D;
                    dy = 0.0D;
                    dx = 0.0D;
                }

                // Stepping is allowed on the ground, or when this move's downward motion was
                // stopped.
                boolean canStep = this.onGround || requestedY != dy && requestedY < 0.0D;
                int j;

                for (j = 0; j < list.size(); ++j)
                {
                    dx = ((AxisAlignedBB)list.get(j)).calculateXOffset(this.boundingBox, dx);
                }

                this.boundingBox.offset(dx, 0.0D, 0.0D);

                if (!this.field_70135_K && requestedX != dx)
                {
                    dz = 0.0D;
                    dy = 0.0D;
                    dx = 0.0D;
                }

                for (j = 0; j < list.size(); ++j)
                {
                    dz = ((AxisAlignedBB)list.get(j)).calculateZOffset(this.boundingBox, dz);
                }

                this.boundingBox.offset(0.0D, 0.0D, dz);

                if (!this.field_70135_K && requestedZ != dz)
                {
                    dz = 0.0D;
                    dy = 0.0D;
                    dx = 0.0D;
                }

                // Example: step height 0.5 and a half-block ledge ahead; the plain attempt clips
                // dx to 0, while the stepped one rises 0.5, moves the full dx and settles back
                // down on top.
                if (this.stepHeight > 0.0F && canStep && (requestedX != dx || requestedZ != dz))
                {
                    double plainX = dx;
                    double plainY = dy;
                    double plainZ = dz;
                    dx = requestedX;
                    dy = this.stepHeight;
                    dz = requestedZ;
                    AxisAlignedBB plainBox = this.boundingBox.copy();
                    // The step attempt restarts from the box as it was before any clipping.
                    this.boundingBox.setBB(startBox);
                    list = this.worldObj.func_147461_a(this.boundingBox.addCoord(requestedX, dy, requestedZ));
                    int k;

                    for (k = 0; k < list.size(); ++k)
                    {
                        dy = ((AxisAlignedBB)list.get(k)).calculateYOffset(this.boundingBox, dy);
                    }

                    this.boundingBox.offset(0.0D, dy, 0.0D);

                    if (!this.field_70135_K && requestedY != dy)
                    {
                        dz = 0.0D;
                        dy = 0.0D;
                        dx = 0.0D;
                    }

                    for (k = 0; k < list.size(); ++k)
                    {
                        dx = ((AxisAlignedBB)list.get(k)).calculateXOffset(this.boundingBox, dx);
                    }

                    this.boundingBox.offset(dx, 0.0D, 0.0D);

                    if (!this.field_70135_K && requestedX != dx)
                    {
                        dz = 0.0D;
                        dy = 0.0D;
                        dx = 0.0D;
                    }

                    for (k = 0; k < list.size(); ++k)
                    {
                        dz = ((AxisAlignedBB)list.get(k)).calculateZOffset(this.boundingBox, dz);
                    }

                    this.boundingBox.offset(0.0D, 0.0D, dz);

                    if (!this.field_70135_K && requestedZ != dz)
                    {
                        dz = 0.0D;
                        dy = 0.0D;
                        dx = 0.0D;
                    }

                    if (!this.field_70135_K && requestedY != dy)
                    {
                        dz = 0.0D;
                        dy = 0.0D;
                        dx = 0.0D;
                    }
                    else
                    {
                        // After moving sideways while raised, the box drops by up to stepHeight so
                        // it lands on the surface instead of hovering.
                        dy = -this.stepHeight;

                        for (k = 0; k < list.size(); ++k)
                        {
                            dy = ((AxisAlignedBB)list.get(k)).calculateYOffset(this.boundingBox, dy);
                        }

                        this.boundingBox.offset(0.0D, dy, 0.0D);
                    }

                    // Ties keep the plain result, so a step is used only when it gains horizontal
                    // distance.
                    if (plainX * plainX + plainZ * plainZ >= dx * dx + dz * dz)
                    {
                        dx = plainX;
                        dy = plainY;
                        dz = plainZ;
                        this.boundingBox.setBB(plainBox);
                    }
                }

            this.worldObj.theProfiler.endSection();
            this.worldObj.theProfiler.startSection("rest");
                // Position is rebuilt from the final box: the centre in X and Z, and the bottom
                // plus yOffset minus ySize in Y.
                this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
                this.posY = this.boundingBox.minY + this.yOffset - this.ySize;
                this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
                this.isCollidedHorizontally = requestedX != dx || requestedZ != dz;
                this.isCollidedVertically = requestedY != dy;
                // onGround is true only when a downward move was clipped.
                this.onGround = requestedY != dy && requestedY < 0.0D;
                this.isCollided = this.isCollidedHorizontally || this.isCollidedVertically;
                this.updateFallState(dy, this.onGround);
                if (requestedX != dx)
                {
                    this.motionX = 0.0D;
                }

                // Clipped axes lose their motion; for Y this stops gravity from building up while
                // the car rests.
                if (requestedY != dy)
                {
                    this.motionY = 0.0D;
                }

                if (requestedZ != dz)
                {
                    this.motionZ = 0.0D;
                }

                // Any throwable from func_145775_I is wrapped in a crash report that describes
                // this entity.
                try
                {
                    this.func_145775_I();
                }
                catch (Throwable throwable)
                {
                    CrashReport crashreport = CrashReport.makeCrashReport(throwable, "Checking entity block collision");
                    CrashReportCategory crashreportcategory = crashreport.makeCategory("Entity being checked for collision");
                    this.addEntityCrashInfo(crashreportcategory);
                    throw new ReportedException(crashreport);
                }

            this.worldObj.theProfiler.endSection();
        }

        @Override
        public boolean canBeCollidedWith()
        {
            return true;
        }

        @Override
        public float getCollisionBorderSize()
        {
            // Adds 3 to each side of the box used when the cursor picks entities, so the 0.5-block
            // car can be clicked from well outside its own box.
            return 3F;
        }

        @Override
        public boolean attackEntityFrom(DamageSource source, float amount)
        {
            // On the server, any hit that is not blocked by invulnerability removes the car at
            // once; true is returned even on the client.
            if (this.isEntityInvulnerable())
            {
                return false;
            }
            else if (!this.worldObj.isRemote && !this.isDead)
            {
                this.setBeenAttacked();
                this.setDead();
            }

            return true;
        }

        /**
         * Player hidden on mounting; onUpdate shows it again after the seat empties.
         */
        private EntityPlayer riddenByPlayer = null;
        @Override
        public boolean interactFirst(EntityPlayer player)
        {
            // Mounting is allowed when the seat is empty, taken by a non-player, or taken by this
            // same player.
            if(riddenByEntity == null || !(riddenByEntity instanceof EntityPlayer) || riddenByEntity == player)
            {
                if (!this.worldObj.isRemote)
                {
                    // Server side only: seats the player, places it 2.5 blocks behind the car and
                    // opens the driver screen.
                    player.mountEntity(this);
                    float yawRad = (float) Math.toRadians(this.rotationYaw);
                    double offsetX = 2.5D * Math.sin(yawRad);
                    double offsetZ = -2.5D * Math.cos(yawRad);

                    player.setLocationAndAngles(posX + offsetX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ + offsetZ, this.rotationYaw, this.rotationPitch);

                    if(player instanceof EntityPlayerMP)
                        ((EntityPlayerMP)player).playerNetServerHandler.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);

                    player.openGui(ModLordeLix.instance, GuiID.TowingCarDriver.getID(), worldObj, (int)posX, (int)posY, (int)posZ);
                }
                riddenByPlayer = player;

                // This runs on both sides, so client and server each hide the player.
                this.riddenByPlayer.setInvisible(true);
            }

            return true;
        }

        @Override
        protected void readEntityFromNBT(NBTTagCompound nbt)
        {
            // States are stored as modeID and restored through getModeFromNum; liftHeight, gateAng
            // and speed start from their field defaults after loading.
            this.gateMode = GateMode.getModeFromNum(nbt.getInteger("gateMode"));
            this.gateAction = GateAction.getModeFromNum(nbt.getInteger("gateAction"));
        }

        @Override
        protected void writeEntityToNBT(NBTTagCompound nbt)
        {
            nbt.setInteger("gateMode", this.gateMode.modeID);
            nbt.setInteger("gateAction", this.gateAction.modeID);
        }
}
