/*
 * Spine animation step that plays one animation on an arena actor while moving the actor so that a
 * named bone's motion carries it toward a target. start validates the actor and queues the
 * animation on track 0, records the start world position, and finds the target. It then derives
 * speedRatio and hooks listeners to the spine object's pre- and post-update events. update places
 * the actor from basePosition each frame until the track completes, then optionally flips it and
 * disposes. dispose gives the pre-update event one last dispatch while the actor is alive and
 * removes every listener from both events, not only this step's.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public class ZTransition extends SpineAnimationBase {
    /**
     * The shown constructor always sets -1, which selects the z target; any other value selects a
     * nav-mesh node as the target.
     */
    public final int nodeIndex;
    /**
     * Set in start to the negated sign of the actor's direction. update multiplies the bone's x
     * offset by it.
     */
    public float direction;
    public final boolean flip;
    public final String boneName;
    /**
     * Target z in the pathway; start overwrites it in staticMode.
     */
    public float z;
    public final boolean staticMode;
    /** where we started */
    public Vector2 worldPosition;
    /**
     * Bone offset read by each update, scaled by the actor's scale and by speedRatio. It starts at
     * (0, 0).
     */
    public Vector2 basePosition;
    /**
     * World distance to cover per unit of the bone's scaled height, computed once in start.
     */
    public float speedRatio;
    public String animationName;

    /**
     * @param z Target z in pathway. If staticMode == true then overridden.
     */
    public ZTransition(String animationName, String boneName, float z, boolean flip, boolean staticMode) {
        this.nodeIndex = -1;
        this.animationName = animationName;
        this.boneName = boneName;
        this.z = z;
        this.flip = flip;
        this.staticMode = staticMode;
        this.direction = 1f;
        this.worldPosition = new Vector2();
        this.basePosition = new Vector2();
    }

    @Override
    public final void dispose() {
        if (!((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).isDisposed()) {
            ((ScriptArenaActor) getTarget()).getSpineObject().getOnPreUpdate().dispatch(((ScriptArenaActor) getTarget()).getSpineObject());
        }
        ((ScriptArenaActor) getTarget()).getSpineObject().getOnPostUpdate().removeAll();
        ((ScriptArenaActor) getTarget()).getSpineObject().getOnPreUpdate().removeAll();
        super.dispose();
    }

    @Override
    public String toString2() {
        boolean flip = this.flip;
        String boneName = this.boneName;
        int nodeIndex = this.nodeIndex;
        // The node form takes precedence. Otherwise static mode omits z, because z is computed at
        // start and not given in advance.
        if (nodeIndex == -1) {
            String animationName = this.animationName;
            if (this.staticMode) {
                return "zTransition(" + animationName + ", bone=" + boneName + ", staticMode=true, flip=" + flip + ")";
            }
            float z = this.z;
            return "zTransition(" + animationName + ", bone=" + boneName + ", z=" + z + ", flip=" + flip + ")";
        }
        return "zTransition(" + this.animationName + ", bone=" + boneName + ", node=" + nodeIndex + ", flip=" + flip + ")";
    }

    @Override
    public void start() {
        // An unspawned actor is reported and no listeners are added, so update has nothing driving
        // it.
        if (!((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).spawned) {
            Logger2.report(StringFormat.concat("Actor ", ((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).getName(), " is not spawned"));
            return;
        }
        if (((ScriptArenaActor) getTarget()).getSpineObject().getState().hasAnimation(this.animationName)) {
            ((ScriptArenaActor) getTarget()).getActor().setVisible(true);
            AnimationRequest trackOpions = new AnimationRequest(this.animationName, false, false, false, 0f, 0f, 0f, false, 0, 508);
            SpineTrackEntry entry = ((ScriptArenaActor) getTarget()).getTrackQueue().applyRequest(0, trackOpions);
            if (entry == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            this.worldPosition = ((ScriptArenaActor) getTarget()).getActor().getWorldPositionXZ();
            Vector2 startPoint = ((ScriptArenaActor) getTarget()).toImageSpace2(this.worldPosition);
            // In static mode the target z is solved from the bone's position at the end of the
            // track. That position is scaled, mirrored by the actor's direction and rescaled, then
            // subtracted from the start x. The result is projected to image space and back to the
            // world at the bone's height.
            if (this.staticMode) {
                String boneName = this.boneName;
                Vector2 bonePos = ((ScriptArenaActor) getTarget()).getSpineObject().getBonePosition(boneName, entry.getTrackDuration());
                float invScale = 1.0F / ((ScriptArenaActor) getTarget()).getActor().getScale();
                BowlObject actor = (BowlObject) ((ScriptArenaActor) getTarget()).getActor();
                Vector2 actorBonePos = bonePos.scale(actor.getScale()).multiply(new Vector2((float) Directions.sign(actor.getDirection()), (float) 1)).scale(invScale);
                Vec3 localPoint = new Vec3(this.worldPosition.coords[0] - actorBonePos.coords[0], actorBonePos.coords[1], this.worldPosition.coords[1]);
                Vector2 imagePoint = ((ScriptArenaActor) getTarget()).toImagePoint(localPoint);
                this.z = ((ScriptArenaActor) getTarget()).toWorldSpaceAtHeight(imagePoint).coords[2];
            }
            int nodeIndex = this.nodeIndex;
            Vector2 endPoint;
            if (nodeIndex == -1) {
                endPoint = new Vector2(0f, this.z);
            } else {
                endPoint = ((ScriptArenaActor) getTarget()).getNavMesh().getNode(nodeIndex).position;
            }
            Vector2 endImagePoint = ((ScriptArenaActor) getTarget()).toImageSpace2(endPoint);
            String boneName2 = this.boneName;
            Vector2 boneBasePosition = ((ScriptArenaActor) getTarget()).getSpineObject().getBonePosition(boneName2, entry.getTrackDuration());
            float y2 = boneBasePosition.coords[1];
            // A bone height within 1e-6 of zero would make the ratio below divide by almost
            // nothing, so start throws and names the bone.
            if (!(Math.abs(y2) > 1.0E-6F)) {
                String repr = boneBasePosition.toString();
                String _message = "inspect the \"" + boneName2 + "\" bone position: " + repr;
                throw new IllegalStateException(_message.toString());
            }
            float startPointPs = ((ScriptArenaActor) getTarget()).toWorldSpace(((ScriptArenaActor) getTarget()).getActor().getWorldZ(), startPoint).coords[1];
            float endPointPs = ((ScriptArenaActor) getTarget()).toWorldSpace(((ScriptArenaActor) getTarget()).getActor().getWorldZ(), endImagePoint).coords[1];
            // Example: start 100, end 250, actor scale 2 and bone height 50 give (250 - 100) / (2
            // * 50) = 1.5.
            float ratio = (endPointPs - startPointPs) / (((ScriptArenaActor) getTarget()).getActor().getScale() * y2);
            this.speedRatio = ratio;
            // Rejects infinite and NaN ratios: NaN fails the <= test, and infinity exceeds
            // Float.MAX_VALUE.
            if (!(Math.abs(ratio) <= Float.MAX_VALUE)) {
                Logger2.fail("Check failed.");
                return;
            }
            BowlObject actor2 = (BowlObject) ((ScriptArenaActor) getTarget()).getActor();
            this.direction = -(float) Directions.sign(actor2.getDirection());
            EventDispatcher eventSource = ((ScriptArenaActor) getTarget()).getSpineObject().getOnPreUpdate();
            // Listeners are added only after every check passes, so a failed start leaves both
            // events untouched.
            ZTransitionListener f2 = new ZTransitionListener(this, 0);
            eventSource.getClass();
            eventSource.add(f2);
            EventDispatcher eventSource2 = ((ScriptArenaActor) getTarget()).getSpineObject().getOnPostUpdate();
            ZTransitionListener f3 = new ZTransitionListener(this, 1);
            eventSource2.getClass();
            eventSource2.add(f3);
        } else {
            Logger2.report(StringFormat.join("Actor ", ((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).getName(), " has no animation ", this.animationName));
        }
    }

    @Override
    public final void update(float e) {
        // The track 0 entry is the one queued by start.
        SpineTrackEntry trackEntry = ((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).trackEntries[0];
        if (trackEntry == null) {
            Logger2.fail("Required value was null.");
            return;
        }
        if (trackEntry.isComplete()) {
            ((BowlObject) ((ScriptArenaActor) getTarget()).getActor()).finishTrack();
            // A flip reverses the arena direction and zeroes the pathway offset. It then sets the
            // offset's x to pose z times the new direction's sign, divided by the pathway scale.
            // Example: pose z 30, sign -1 and scale 2 give -15.
            if (this.flip) {
                ((ScriptArenaActor) getTarget()).setArenaDirection(Directions.opposite(((ScriptArenaActor) getTarget()).getDirection2()));
                float[] offsetArr = ((ScriptArenaActor) getTarget()).getPathwayState().offset.coords;
                offsetArr[0] = 0.0F;
                offsetArr[1] = 0.0F;
                offsetArr[2] = 0.0F;
                Vec3 b = ((ScriptArenaActor) getTarget()).getPathwayState().offset;
                float f = getPoseData().z * Directions.sign(((ScriptArenaActor) getTarget()).getDirection2()) / ((ScriptArenaActor) getTarget()).getPathwayState().scale;
                b.coords[0] = f;
            }
            // Disposing on completion also removes the listeners, so update is not driven again.
            dispose();
            return;
        }
        BowlObject actor = (BowlObject) ((ScriptArenaActor) getTarget()).getActor();
        Vector2 n = this.basePosition;
        n.getClass();
        Vector2 modelOffset = n.scale(actor.getScale());
        float _direction = (float) Directions.sign(actor.getDirection());
        Vector2 speedVector = new Vector2(_direction, (float) 1);
        // Example: basePosition (10, 20), actor scale 2, direction sign -1 and speedRatio 1.5 give
        // (-30, 60).
        Vector2 bonePlaneOffset = modelOffset.multiply(speedVector).scale(this.speedRatio);
        if (!this.staticMode) {
            // Outside static mode, the actor moves from the recorded start by the mirrored x
            // offset and takes the offset's y as its height. The result is projected to image
            // space and back onto the world at that height.
            float x = this.worldPosition.coords[0] - (bonePlaneOffset.coords[0] * this.direction);
            Vec3 localPoint = new Vec3(x, bonePlaneOffset.coords[1], this.worldPosition.coords[1]);
            Vector2 imagePoint = ((ScriptArenaActor) getTarget()).toImagePoint(localPoint);
            Vec3 worldPoint = ((ScriptArenaActor) getTarget()).toWorldSpaceAtHeight(imagePoint);
            ((ScriptArenaActor) getTarget()).getActor().setWorldPosition(worldPoint);
            return;
        }

        // In static mode the bone should stay anchored at the recorded start while the actor moves
        // around it.
        float x2 = this.worldPosition.coords[0] - (bonePlaneOffset.coords[0] * this.direction);
        Vec3 localPoint2 = new Vec3(x2, bonePlaneOffset.coords[1], this.worldPosition.coords[1]);
        // refine the position over a fixed number of iterations
        for (int i = 0; i < 16; i++) {
            Vector2 imagePoint2 = ((ScriptArenaActor) getTarget()).toImagePoint(localPoint2);
            ((ScriptArenaActor) getTarget()).getActor().setWorldPosition(((ScriptArenaActor) getTarget()).toWorldSpaceAtHeight(imagePoint2));
            float modifiedWorldX = ((ScriptArenaActor) getTarget()).getActor().getWorldX() + bonePlaneOffset.coords[0] * this.direction;
            float modifiedWorldZ = -bonePlaneOffset.coords[1];
            Vec3 modifiedWorldPosition = new Vec3(modifiedWorldX, modifiedWorldZ, ((ScriptArenaActor) getTarget()).getActor().getWorldZ());
            Vector2 modifiedImagePosition = ((ScriptArenaActor) getTarget()).toImagePoint(modifiedWorldPosition);
            Vec3 modifiedWorldPosition2 = ((ScriptArenaActor) getTarget()).toWorldSpaceAtHeight(modifiedImagePosition);
            Vector2 v = new Vector2(modifiedWorldPosition2.coords[0], modifiedWorldPosition2.coords[2]);
            v = v.subtract(this.worldPosition);
            localPoint2.coords[0] -= v.coords[0];
            localPoint2.coords[2] -= v.coords[1];
        }
    }
}
