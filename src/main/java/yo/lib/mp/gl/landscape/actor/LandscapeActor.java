package yo.lib.mp.gl.landscape.actor;

import unnamed.ActorEventStream;
import unnamed.DisplayContainer;
import unnamed.DisplayObject;
import unnamed.Errors;
import unnamed.EventDispatcher;
import unnamed.LandscapeContext;
import unnamed.LandscapeHost;
import unnamed.LandscapeView;
import unnamed.StageMotionEvent;
import unnamed.Projector;
import unnamed.Rectangle;
import unnamed.Script;
import unnamed.Vec3;
import unnamed.Vector2;

/**
 * A display object living in the landscape's 3D world: it keeps a world position (x, y, z), a
 * facing direction (1 left, 2 right) and a horizontal speed, advances itself every frame and
 * projects its world position onto the screen through the landscape view's projector. The content
 * (a sprite, a container or a spine skeleton) is its only child.
 */
public class LandscapeActor extends DisplayContainer implements unnamed.ScriptedActor, unnamed.ScriptedPart, unnamed.WalkingCharacter {
    public final LandscapeView landscapeView;
    public final DisplayObject content;

    /**
     * World position; z is the distance from the camera. Not public: Kotlin callers then go through
     * the setters, which project the actor.
     */
    protected float worldX;
    protected float worldY;
    protected float worldZ;
    /** Horizontal world speed in units per second, signed (negative moves left). */
    public float vx;
    /** Vertical world speed in units per second. */
    public float vy;
    public int direction = 2;
    public boolean flipX;
    public boolean moving;
    /** Disposed when a script reports that the actor has walked out of the scene. */
    public boolean toDisposeOnExit = true;
    public boolean projected = true;
    public boolean zOrderUpdateEnabled;
    public boolean scriptCancellingBeforeDispose;
    public boolean playState = true;
    public boolean exited;
    public Script script;
    public ActorMotionHolder motion;
    public final Rectangle bounds = new Rectangle(0f, 0f, 0f, 0f);
    /** Dispatched after the facing direction changed. */
    public final EventDispatcher onDirectionChange = new EventDispatcher();
    /** The actor's own named events. */
    public final ActorEventStream onEvent = new ActorEventStream();
    /** Dispatched with the new play state (a Boolean) after it changed. */
    public final EventDispatcher onPlayChange = new EventDispatcher();

    public void halt() {
        cancelScript();
    }

    public LandscapeActor(LandscapeView landscapeView, DisplayObject content) {
        this.landscapeView = landscapeView;
        this.content = content;
        addChild(content);
        // On the stage, the actor advances with each frame of the main loop.
        getOnAddedToStage().add((unnamed.EventListener) event -> unnamed.MainLoop.getInstance().onTick.add(frameListener));
        getOnRemovedFromStage().add((unnamed.EventListener) event -> unnamed.MainLoop.getInstance().onTick.remove(frameListener));
    }

    private final unnamed.EventListener frameListener = event -> tick(((unnamed.MainLoop) event).deltaMs);

    /** What advances with the actor's frames: a motion toward a target, see {@code ActorMotion}. */
    public interface ActorMotionHolder {
        void tick(long deltaMs);
    }

    /**
     * The actor named name beside from (in from's parent); null when there is none, reported when
     * required. The mask marks the arguments left at their defaults.
     */
    public static LandscapeActor findActor(LandscapeActor from, String name, boolean required, int mask) {
        DisplayContainer parent = from.parent;
        DisplayObject child = parent != null ? parent.getChildByNameOrNull(name) : null;
        if (child instanceof LandscapeActor) {
            return (LandscapeActor) child;
        }
        if (required) {
            Errors.report("actor not found, name=" + name);
        }
        return null;
    }

    public ActorEventStream getOnEvent() {
        return onEvent;
    }

    public LandscapeHost getLandscape() {
        return landscapeView.getHost();
    }

    public LandscapeContext getContext() {
        return landscapeView.getContext();
    }

    public DisplayContainer getContainer() {
        return this;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle rectangle) {
        bounds.assign(rectangle);
    }

    public float getWidth() {
        return bounds.getWidth() * getScale();
    }

    // ---- world position ----

    /** The feeding spots of this actor's arena. */
    public unnamed.FeedController getFeedController() {
        return unnamed.FeedController.of((yo.lib.mp.gl.landscape.arena.BowlObject) this);
    }

    public float getWorldX() {
        return worldX;
    }

    public void setWorldX(float value) {
        if (worldX == value) {
            return;
        }
        worldX = value;
        updateProjection();
    }

    public float getWorldY() {
        return worldY;
    }

    public void setWorldY(float value) {
        if (worldY == value) {
            return;
        }
        worldY = value;
        updateProjection();
    }

    public float getWorldZ() {
        return worldZ;
    }

    public void setWorldZ(float value) {
        if (worldZ == value) {
            return;
        }
        worldZ = value;
        updateProjection();
    }

    public void setWorldPosition(Vec3 position) {
        worldX = position.values[0];
        worldY = position.values[1];
        worldZ = position.values[2];
        updateProjection();
    }

    public Vec3 getWorldPosition() {
        return new Vec3(worldX, worldY, worldZ);
    }

    public Vector2 getWorldPositionXY() {
        return new Vector2(worldX, worldY);
    }

    public Vector2 getWorldPositionXZ() {
        return new Vector2(worldX, worldZ);
    }

    public void setWorldPositionXZ(Vector2 position) {
        worldX = position.values[0];
        worldZ = position.values[1];
        updateProjection();
    }

    // ---- direction ----

    public int getDirection() {
        return direction;
    }

    /** 1 heading right, -1 heading left (ScriptAction.directionSign). */
    public int getDirectionSign() {
        return unnamed.ScriptAction.directionSign(getDirection());
    }

    public void setDirection(int value) {
        if (direction == value) {
            return;
        }
        direction = value;
        updateFlip();
        onDirectionChange.dispatch(null);
    }

    public void setFlipX(boolean value) {
        if (flipX == value) {
            return;
        }
        flipX = value;
        updateFlip();
    }

    /** The content is mirrored when the facing and the flip disagree with its drawn (right) side. */
    public void updateFlip() {
        boolean mirrored = (direction == 1) != flipX;
        float sx = Math.abs(content.getScaleX());
        content.setScaleX(mirrored ? -sx : sx);
    }

    // ---- projection ----

    /** The landscape view's projector; null before the actor is added to a landscape. */
    public Projector getProjector() {
        return landscapeView.getProjector();
    }

    public Projector requireProjector() {
        Projector projector = getProjector();
        if (projector == null) {
            Errors.illegalState("Projector must be available. Use the method after the actor is added to Landscape");
            return null;
        }
        return projector;
    }

    public void setProjected(boolean value) {
        projected = value;
        updateProjection();
    }

    public void setZOrderUpdateEnabled(boolean value) {
        zOrderUpdateEnabled = value;
    }

    /** Screen units per world unit at the actor's depth, taken from the projector itself. */
    public float getZScale() {
        Projector projector = getProjector();
        if (projector == null) {
            return 1.0f;
        }
        return projector.projectX(1.0f, worldZ) - projector.projectX(0.0f, worldZ);
    }

    public float getScreenScale() {
        return getZScale() * getScale();
    }

    /** Places the display object where the projector shows the world position. */
    public void updateProjection() {
        if (!projected) {
            return;
        }
        Projector projector = getProjector();
        if (projector == null) {
            return;
        }
        setX(projector.toScreen(projector.projectX(worldX, worldZ)));
        setY(projector.toScreen(projector.projectY(worldY, worldZ)));
        if (zOrderUpdateEnabled) {
            setDrawZ(worldZ);
        }
    }

    // ---- frames ----

    public EventDispatcher getOnPlayChange() {
        return onPlayChange;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean value) {
        if (playState == value) {
            return;
        }
        playState = value;
        doPlayStateChange(value);
        onPlayChange.dispatch(value);
    }

    public void doPlayStateChange(boolean isPlayState) {
    }

    /**
     * One frame: the motion (if any) moves the actor, otherwise the speed does; then doTick.
     */
    public void tick(long deltaMs) {
        if (isDisposed() || !playState) {
            return;
        }
        if (motion != null) {
            motion.tick(deltaMs);
        } else if (vx != 0.0f || vy != 0.0f) {
            float seconds = deltaMs / 1000.0f;
            worldX += vx * seconds;
            worldY += vy * seconds;
            updateProjection();
        }
        doTick(deltaMs);
    }

    public void doTick(long deltaMs) {
    }

    /** What drives the actor's frames: the main loop. */
    public unnamed.ScriptSource getTicker() {
        return unnamed.MainLoop.getInstance();
    }

    public void doTap(StageMotionEvent event) {
    }

    /** Dispatched with the up event of a tap: a single-pointer down on the actor, then an up still over it. */
    public final EventDispatcher onTap = new EventDispatcher();
    private boolean tapStarted;

    @Override
    public void doMotion(StageMotionEvent event) {
        if (event.getPointerCount() > 1 || event.isCancel()) {
            tapStarted = false;
        } else if (event.isDown()) {
            tapStarted = true;
            event.consume();
        } else if (event.isUp() && tapStarted) {
            tapStarted = false;
            if (isHit()) {
                doTap(event);
                onTap.dispatch(event);
            }
        }
    }

    // ---- scripts ----

    /** Stands the actor on a route point. */
    public void moveTo(unnamed.RoutePoint point) {
        setWorldX(point.x);
        setWorldZ(point.z);
    }

    public Script getScript() {
        return script;
    }

    public Script getCurrentScript() {
        return script;
    }

    /**
     * The running script is cancelled before the new one starts; returns the new one. When the
     * actor's script ends by itself (finished or cancelled, not replaced), the actor drops it and
     * hears of it in doScriptFinish on the next frame.
     */
    public Script runScript(Script newScript) {
        Script old = script;
        script = newScript;
        if (old != null && old.running) {
            old.cancel();
        }
        newScript.finishListeners.addOnce((unnamed.EventListener) event -> {
            if (script == newScript) {
                script = null;
                unnamed.MainLoop.getInstance().post((Runnable) () -> {
                    if (!isDisposed()) {
                        doScriptFinish(newScript);
                    }
                });
            }
        });
        newScript.context = this;
        if (newScript instanceof unnamed.ScriptActorBase && ((unnamed.ScriptActorBase) newScript).actor == null) {
            ((unnamed.ScriptActorBase) newScript).onAttach(this);
        }
        if (newScript.getSource() == null) {
            newScript.setSource(unnamed.MainLoop.getInstance());
        }
        newScript.start();
        return newScript;
    }

    /** The actor's script has ended (finished or cancelled). */
    public void doScriptFinish(Script script) {
    }

    public void cancelScript() {
        Script old = script;
        if (old != null && old.running) {
            old.cancel();
        }
    }

    public void setScriptCancellingBeforeDispose(boolean value) {
        scriptCancellingBeforeDispose = value;
    }

    /** The actor has walked out of the scene: it is disposed if asked to. */
    public void exited() {
        exited = true;
        if (toDisposeOnExit && !isDisposed()) {
            dispose();
        }
    }

    @Override
    public float getDistanceMeters() {
        return worldZ / 100.0f;
    }

    @Override
    public void setDistanceMeters(float value) {
        super.setDistanceMeters(value);
    }
}
