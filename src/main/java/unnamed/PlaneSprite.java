/*
 * Animates one plane across a scene. The constructor builds a root node holding a plane node with
 * body, light and trace images, starts two timers and registers the plane in scene.planes.
 * updateTrace derives the flight path (position) from velocity. updateBody uses that path and the
 * time since startTime to place and rotate the plane node. updateLights tints the images from the
 * scene's current model data and a sampled intensity. removePlane stops both timers, detaches the
 * root from the scene and removes the plane from the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

public final class PlaneSprite {

    public final Scene scene;
    /**
     * Uniform scale applied to the plane node by updateBody; defaults to 1.
     */
    public float scale;
    /**
     * Speed used by computeDistance; 0 keeps the plane at the start of its path.
     */
    public float maxSpeed;
    /**
     * Heading segment: its deltas set the rotation in updateBody, and updateTrace builds position
     * from its points.
     */
    public MultiRoleHolder velocity;
    /**
     * Flight path written by updateTrace: the primary point is the start and the deltas give the
     * direction that computeDistance scales.
     */
    public final MultiRoleHolder position;
    public final TexturedSprite bodyImage;
    /**
     * Passed to sampleAt as the output holder on every updateLights call.
     */
    public final Sample sampleOut;
    public final RsTimer updateTimer;
    public final PlaneTickHandler timerTick;
    public final PlaneTickHandler lightTick;
    public final DisplayContainer planeNode;
    public final TexturedSprite traceImage;
    public final DisplayContainer rootNode;
    /**
     * Start of the flight in wall-clock milliseconds; computeDistance measures elapsed time from
     * it.
     */
    public long startTime;
    public final RsTimer blinkTimer;
    public final TexturedSprite redLightImage;

    public PlaneSprite(Scene scene) {
        this.scene = scene;
        this.scale = 1.0f;
        this.maxSpeed = 100.0f;
        this.velocity = new MultiRoleHolder(0.0f, 0.0f, 200.0f, 0.0f);
        this.position = new MultiRoleHolder(0.0f, 0.0f, 0.0f, 0.0f);
        this.sampleOut = new Sample(0);
        this.updateTimer = new RsTimer(1L, 0);
        this.timerTick = new PlaneTickHandler(this, 0);
        this.lightTick = new PlaneTickHandler(this, 1);
        DisplayContainer displayContainer = new DisplayContainer();
        ArrayList<PlaneSprite> planes = scene.planes;
        displayContainer.setName("plane" + planes.size());
        this.planeNode = new DisplayContainer();
        planeNode.setName("plane");
        displayContainer.addChild(planeNode);
        TextureAtlas atlas = scene.resources.atlasProvider.getAtlas();
        TextureRegion region = atlas.findRegion("plane1");
        TexturedSprite texturedSprite = new TexturedSprite(region, false);
        // Factor that scales the body to 15 units wide. For example, a texture 30 wide gives 0.5.
        // The light offset and light scale below use the same factor, so they stay on the body at
        // any texture size.
        float width = (15.0f / texturedSprite.getWidth()) * 1.0f;
        this.bodyImage = texturedSprite;
        this.bodyImage.setPivotX(3.3f);
        this.bodyImage.setPivotY(14.5f);
        planeNode.addChild(this.bodyImage);
        this.bodyImage.setScaleX(width);
        this.bodyImage.setScaleY(width);
        TextureRegion findRegion = atlas.findRegion("plane_red_light");
        TexturedSprite texturedSprite4 = new TexturedSprite(findRegion, false);
        texturedSprite4.setX(18.7f * width);
        texturedSprite4.setY(7.8f * width);
        texturedSprite4.setPivotX(texturedSprite4.getWidth() / 2.0f);
        texturedSprite4.setPivotY(texturedSprite4.getHeight() / 2.0f);
        planeNode.addChild(texturedSprite4);
        this.redLightImage = texturedSprite4;
        texturedSprite4.setScaleX(4.0f * width);
        texturedSprite4.setScaleY(4.0f * width);
        TextureRegion findRegion2 = atlas.findRegion("plane_trace_1");
        // The trace is rotated by -pi so that it points backward from the node origin; rotation is
        // in radians, as in updateBody.
        this.traceImage = new TexturedSprite(findRegion2, false);
        this.traceImage.setX(0.0f);
        float height = this.traceImage.getHeight() / 2.0f;
        this.traceImage.setY(height);
        this.traceImage.setRotation(-3.1415927f);
        planeNode.addChild(this.traceImage);
        this.rootNode = displayContainer;
        int i = Clock.ticks;
        this.startTime = System.currentTimeMillis();
        boolean z = DebugFlags.enabled;
        RsTimer rsTimer = new RsTimer(40L, 0);
        this.blinkTimer = rsTimer;
        // timerTick listens to the blink timer and lightTick to the update timer; removePlane
        // detaches them in the same pairing.
        rsTimer.flag.addListener(this.timerTick);
        rsTimer.start();
        this.updateTimer.flag.addListener(this.lightTick);
        // updateTrace must run before updateBody because updateBody reads the position path it
        // writes.
        updateTrace();
        // Added after the name was built from planes.size(), so the third plane created is named
        // plane2.
        planes.add(this);
        updateBody();
        updateLights();
    }

    public final void removePlane() {
        RsTimer rsTimer = this.blinkTimer;
        rsTimer.flag.removeListener(this.timerTick);
        rsTimer.stop();
        this.updateTimer.flag.removeListener(this.lightTick);
        this.updateTimer.stop();
        DisplayObject displayObject = this.rootNode;
        DisplayContainer parent = displayObject.parent;
        Scene scene = this.scene;
        // The root is removed only when its direct parent is the scene. The list entry is removed
        // by index, and a missing entry is logged instead.
        if (parent == scene) {
            scene.removeChild(displayObject);
        }
        ArrayList<PlaneSprite> arrayList = scene.planes;
        int indexOf = arrayList.indexOf(this);
        if (indexOf == -1) {
            MpLoggerKt.severe("planeRemoved(), plane not found");
        } else {
            arrayList.remove(indexOf);
        }
    }

    /**
     * Returns the fraction of the path covered: elapsed seconds times maxSpeed, divided by the
     * path length. For example, 2000 ms at speed 100 on a path 400 long gives 2 * 100 / 400 = 0.5.
     * The result is not capped at 1, so the plane keeps moving past the path end.
     */
    public final float computeDistance() {
        if (this.maxSpeed == 0.0f) {
            return 0.0f;
        }
        int i = Clock.ticks;
        float currentTimeMillis = (float) (System.currentTimeMillis() - this.startTime);
        boolean z = DebugFlags.enabled;
        return (currentTimeMillis / 1.0f) / 1000.0f * this.maxSpeed / this.position.getDistance();
    }

    public final TexturedSprite getRedLightImage() {
        TexturedSprite texturedSprite = this.redLightImage;
        if (texturedSprite != null) {
            return texturedSprite;
        }
        Intrinsics.throwUninitializedPropertyAccessException("redLightImage");
        throw null;
    }

    public final void updateLights() {
        Scene scene = this.scene;
        ScreenState screenState = scene.getScreenState();
        Sunmoon current = screenState.model.store.current();
        // The model offset plus 5 is both the key for the table lookup and the sign test that
        // decides whether the light is on.
        double d = current.data.offset + 5.0d;
        int intValue = (Integer) screenState.panel.table.lookup((float) d);
        float y = scene.getY() + (scene.height / 2.0f);
        Sample sample = scene.resources.samples.history.sampleAt(y, this.sampleOut);
        float f2 = sample.intensity;
        boolean z = false;
        int i;
        // Zero intensity gives color 0. Otherwise the exponential curve is clamped to 0..1 and
        // then used to interpolate the sample color.
        if (f2 == 0.0f) {
            i = 0;
        } else {
            i = ColorTransformUtil.interpolate(Math.min(1.0f, Math.max(0.0f, (float) Math.exp(f2 * 3.2894 - 0.2) * 0.045529f)), sample.color);
        }
        if (d < 0.0d) {
            z = true;
        }
        Stage stage = scene.getStage();
        if (stage != null) {
            // The stage's colorTransform array is reused as scratch: filled for the body, refilled
            // at 0.5 for the trace, then refilled again for the light.
            float[] fArr = stage.colorTransform;
            ColorTransformUtil.setColorTransform(fArr, z ? 1.0f : 0.3f, intValue, i);
            DisplayObject displayObject = this.bodyImage;
            displayObject.setColorTransform(fArr);
            ColorTransformUtil.setColorTransform(fArr, 0.5f, intValue, i);
            DisplayObject displayObject2 = this.traceImage;
            displayObject2.setColorTransform(fArr);
            getRedLightImage().setVisible(z);
            // The update timer runs only while the light is visible.
            this.updateTimer.setRunning(z);
            if (z) {
                // red when flying to the left, green otherwise
                int i2 = this.velocity.getDeltaX() < 0.0f ? 16711680 : 65280;
                float[] requestColorTransform = getRedLightImage().requestColorTransform();
                ColorTransformUtil.applyLight(i2, requestColorTransform);
                ColorTransformUtil.setColorTransform(fArr, 1.0f, 16777215, i);
                // The light's own transform is first set to the light color and then combined with
                // the stage tint before it is applied.
                ColorTransformUtil.multiply(requestColorTransform, fArr, null);
                getRedLightImage().applyColorTransform();
            }
            return;
        }
        // Reached only when the scene has no stage; in that case no image is retinted.
        Errors.report("Required value was null.");
    }

    /**
     * Places the plane at start + delta * t along the position path, with t from computeDistance,
     * and rotates it to the velocity heading.
     */
    public final void updateBody() {
        float computeDistance = computeDistance();
        DisplayObject displayObject = this.planeNode;
        MultiRoleHolder multiRoleHolder = this.velocity;
        float deltaX = multiRoleHolder.getDeltaX();
        float deltaY = multiRoleHolder.getDeltaY();
        float distance = multiRoleHolder.getDistance();
        // Adding 360 and taking % 360 maps atan2's -180..180 range to 0..360; for example, -90
        // becomes 270.
        float atan2 = ((float) (Math.atan2(deltaY / distance, deltaX / distance) * 180.0 / 3.141592653589793) + 360.0f) % 360.0f;
        displayObject.setScaleX(this.scale);
        displayObject.setScaleY(this.scale);
        // A heading between 90 and 270 points left. For example, deltaX -1 and deltaY 0 give 180,
        // so scaleY is negated to keep the sprite upright.
        if (atan2 > 90.0f && atan2 < 270.0f) {
            displayObject.setScaleY(-displayObject.getScaleY());
        }
        MultiRoleHolder multiRoleHolder2 = this.position;
        float startX = ((Vector2) multiRoleHolder2.primary).coords[0];
        displayObject.setX(multiRoleHolder2.getDeltaX() * computeDistance + startX);
        float startY = ((Vector2) multiRoleHolder2.primary).coords[1];
        displayObject.setY(multiRoleHolder2.getDeltaY() * computeDistance + startY);
        displayObject.setRotation((float) (atan2 * 3.141592653589793 / 180.0));
    }

    public final void updateTrace() {
        TexturedSprite texturedSprite = this.bodyImage;
        float width = texturedSprite.getWidth();
        DisplayObject displayObject = this.planeNode;
        // Body length in node units: body width times the node's current x scale.
        float scaleX = displayObject.getScaleX() * width;
        float deltaX = this.velocity.getDeltaX();
        float deltaY = this.velocity.getDeltaY();
        float distance = this.velocity.getDistance();
        // With a zero-length velocity the path is left unchanged, which avoids dividing by zero.
        if (distance != 0.0f) {
            // start the path one body length behind the velocity's start point
            float[] velocityStart = ((Vector2) this.velocity.primary).coords;
            float x = velocityStart[0] - ((scaleX * deltaX) / distance);
            float y = velocityStart[1] - ((scaleX * deltaY) / distance);
            MultiRoleHolder multiRoleHolder = this.position;
            float[] positionStart = ((Vector2) multiRoleHolder.primary).coords;
            positionStart[0] = x;
            positionStart[1] = y;
            TexturedSprite texturedSprite2 = this.traceImage;
            float width2 = texturedSprite2.getWidth();
            float traceLength = displayObject.getScaleX() * width2;
            float[] velocityEnd = ((Vector2) this.velocity.secondary).coords;
            // The path end comes from MathUtils.lerp, given the trace length, the velocity delta
            // and length, and the velocity end point.
            float traceX = MathUtils.lerp(traceLength, deltaX, distance, velocityEnd[0]);
            float traceY = MathUtils.lerp(traceLength, deltaY, distance, velocityEnd[1]);
            float[] positionEnd = ((Vector2) multiRoleHolder.secondary).coords;
            positionEnd[0] = traceX;
            positionEnd[1] = traceY;
        }
    }
}
