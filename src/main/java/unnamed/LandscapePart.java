/*
 * Models one node in a tree of landscape parts, each of which can bind to a display object (its
 * sprite) inside the parent part's display container. The part moves through initialize (resolves
 * landscape and context, recurses, sets up the preload task), start (onStart, then a shallow
 * attach if the parent is attached) and attach (finds the sprite named by path or creates one,
 * then attaches the children). It then moves back through detach and dispose. The parent and
 * children links, the initialized, started, attached and preloaded flags, and the sprite and
 * container fields are the shared state. Each step expects the earlier ones to have run. Most tree
 * walks visit the part first and then its children in list order; the subclass hooks are the empty
 * on… methods.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

public class LandscapePart {
    /**
     * Kotlin property references for the delegated properties; the setters pass entry 0 vectorX, 1
     * vectorY, 2 distance, 3 z, 4 drawZ, 5 parallaxDistance or 6 visible to setValue, so this
     * order must match those indices.
     */
    public static final kotlin.reflect.KProperty[] properties = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "vectorX", "getVectorX()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "vectorY", "getVectorY()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "distance", "getDistance()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "z", "getZ()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "drawZ", "getDrawZ()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "parallaxDistance", "getParallaxDistance()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(LandscapePart.class, "visible", "getVisible()Z", 0)};
    public static final PartCompanion COMPANION = new PartCompanion(9);
    /**
     * When the sprite found by path is not a container, attachSprite wraps it in a new container
     * that takes its place, position and name.
     */
    public boolean wrapInContainer;
    /** Marks a part of the far background (drawn behind the arena). */
    public boolean isBackground;
    /**
     * With this set and no sprite of that name in the art, attachSprite leaves the part without a
     * sprite instead of creating one.
     */
    public boolean keepExisting;
    /**
     * The sprite's x and y as recorded by attachSprite; updatePosition offsets from it and detach
     * puts the sprite back there.
     */
    public Vector2 basePosition;
    /**
     * Sprite height at attach, or 0 when the sprite is not Sized; the divisor for the vertical
     * scale in updatePosition.
     */
    public float baseHeight;
    /**
     * Cache for hasParallaxInSubtree; dropCachedParallax clears it.
     */
    public boolean parallaxChecked;
    /**
     * Cache for computeParallax; dropCachedParallax clears it.
     */
    public boolean cachedParallaxValid;
    public boolean hasParallax;
    public LandscapePart parent;
    /**
     * Set by initialize from the landscape; getContext fails until then.
     */
    public ScreenState context;
    public DisplayObject sprite;
    public DisplayContainer container;
    /**
     * The sprite this part created itself; reused on the next attach and the only sprite
     * removeSprite takes out of the display tree.
     */
    public DisplayObject defaultSprite;
    public String name;
    /**
     * Filled by initialize from createPreloadTask; null means nothing to load.
     */
    public ImageLoadTask preloadTask;
    /**
     * Excludes this part and its whole subtree from preloading, and lets attachChildren attach it
     * without being preloaded.
     */
    public boolean noPreload;
    /**
     * True once loading is done, or at once when createPreloadTask returns null; addChild and
     * attachChildren attach a part only after this.
     */
    public boolean preloaded;
    public boolean disposed;
    public boolean initialized;
    public boolean started;
    public boolean attached;
    /** attached and disposed under the names photo landscape parts read (kept equal to them). */
    public boolean isAttached;
    public boolean isDisposed;
    /**
     * Set by markDeferredAttach; attachShallow then marks each child the same way.
     */
    public boolean attachedRecursively;
    /**
     * When set, attach moves sprites named after the children's paths from the outer container
     * into this part's container.
     */
    public boolean adoptChildren;
    /**
     * True when the sprite named by path is absent, or is a plain, non-rendered container with no
     * children.
     */
    public boolean childIsEmpty;
    public final String path;
    public final String anchor;
    /**
     * Reset to null on each detach.
     */
    public final BooleanSignal deferred;
    /**
     * Lazily built model view (PartLazyFactory index 0), read back by getModel.
     */
    public final CallbackWrapper lazyModel;
    /**
     * Lazily built projection (PartLazyFactory index 1), read back by getProjection.
     */
    public final CallbackWrapper lazyProjection;
    public ArrayList<LandscapePart> children;
    /**
     * A preload timeout; -1 means no timeout, any other value wraps the composite preload task in
     * a TimeoutTask.
     */
    public long timeout;
    public final ObservableProperty vectorXProperty;
    public final ObservableProperty vectorYProperty;
    public final ObservableProperty distanceProperty;
    public final ObservableProperty zProperty;
    public final ObservableProperty drawZProperty;
    /**
     * Always true here, so start attaches the part shallowly when its parent is already attached.
     */
    public final boolean attachOnStart;
    /**
     * Chooses how getContainer resolves the container and whether attach attaches the children
     * itself.
     */
    public boolean attachDirectly;
    /**
     * When not NaN, updatePosition takes the sprite's y from the projection at this distance
     * instead of the part's own parallax.
     */
    public float referenceDistance;
    /**
     * When not NaN, updatePosition stretches the sprite vertically to reach the projection at this
     * distance.
     */
    public final float referenceScaleDistance;
    public float cachedParallax;
    public final ObservableProperty parallaxDistanceProperty;
    public final ObservableProperty visibleProperty;
    public LandscapeHost landscape;

    /**
     * Every float property starts as NaN, which the code treats as unset. Each observable property
     * gets a PartPropertyListener tagged with its own index, while distance is a plain property
     * with no listener. A null landscape leaves the field empty, and initialize then takes it from
     * the parent.
     */
    public LandscapePart(LandscapeHost landscape, String path, String anchor) {
        this.path = path;
        this.anchor = anchor;
        deferred = new BooleanSignal(false);
        lazyModel = new CallbackWrapper(new PartLazyFactory(this, 0));
        lazyProjection = new CallbackWrapper(new PartLazyFactory(this, 1));
        children = new ArrayList<>();
        timeout = -1L;
        Float nan = Float.NaN;
        vectorXProperty = PropertyDelegates.observable(nan, new PartPropertyListener(this, 0));
        vectorYProperty = PropertyDelegates.observable(nan, new PartPropertyListener(this, 1));
        distanceProperty = PropertyDelegates.simple(nan);
        zProperty = PropertyDelegates.observable(nan, new PartPropertyListener(this, 2));
        drawZProperty = PropertyDelegates.observable(nan, new PartPropertyListener(this, 3));
        attachOnStart = true;
        attachDirectly = true;
        referenceDistance = Float.NaN;
        referenceScaleDistance = Float.NaN;
        cachedParallax = Float.NaN;
        parallaxDistanceProperty = PropertyDelegates.observable(nan, new PartPropertyListener(this, 4));
        visibleProperty = PropertyDelegates.observable(Boolean.TRUE, new PartPropertyListener(this, 5));
        if (landscape != null) {
            this.landscape = landscape;
        }
    }

    /**
     * Hook that propagateDelta calls on each part of the subtree.
     */
    public void onLandscapeChanged(LandscapeInfoDelta delta) {}

    /** The part's id (the arena sets "arena"); isArena marks the arena part. */
    public String id;
    public boolean isArena;
    public boolean demoMode;

    public final boolean getDemoMode() {
        return demoMode;
    }

    /** The container the children's sprites go in. */
    public Street street;

    /**
     * The Street is created on first use and kept, so every caller shares one instance.
     */
    public final Street getStreet() {
        if (street == null) {
            street = new Street(this);
        }
        return street;
    }

    /**
     * Returns the same Street as getStreet and getSymbolLibrary.
     */
    public final Street getActorLoader() {
        return getStreet();
    }

    public final Street getSymbolLibrary() {
        return getStreet();
    }

    public final ArrayList<Street.Lane> getLanes() {
        return getStreet().lanes;
    }

    /**
     * The lane positions 0 to n-1; with three lanes the result is {0, 1, 2}.
     */
    public final int[] getLaneIndices() {
        int[] indices = new int[getLanes().size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        return indices;
    }

    public final LandscapeView getLandscapeView() {
        return getLandscape().getView();
    }

    /**
     * Adds the actor to the container that getContainer resolves, with the same null cases.
     */
    public final void addActor(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        getContainer().addChild(actor);
    }

    public final DisplayContainer getChildRoot() {
        return getContainer();
    }

    /** A special event sent to the part; true when handled. */
    public boolean doSpecialEvent(String event) {
        return false;
    }

    /**
     * Hook run by initialize before the children are initialized.
     */
    public void onInitialize() {}

    /**
     * Hook run by update on attached parts each frame.
     */
    public void onRender(MainLoop event) {}

    /**
     * Hook run by updateLayout on started parts.
     */
    public void onUpdateLayout() {}

    /**
     * Hook run by propagateVisible.
     */
    public void onVisibilityChanged(boolean visible) {}

    /**
     * Does nothing without a sprite. Without a base position the sprite goes straight to the
     * projected vector; otherwise x is the base x plus the projected x. Y is the base y plus the y
     * of the reference projection. With a scale distance, scaleY is (delta + baseHeight) /
     * baseHeight, where delta is the scale projection's y minus the reference y: a baseHeight of
     * 100 and a delta of 20 give 1.2.
     */
    public void updatePosition() {
        DisplayObject sprite = this.sprite;
        if (sprite != null) {
            float parallax = computeParallax();
            Vector2 projected = getProjection().projectionVector(parallax);
            float[] values = projected.values;
            Vector2 base = basePosition;
            if (base == null) {
                sprite.setX(values[0]);
                sprite.setY(values[1]);
                return;
            }
            float[] baseValues = base.values;
            sprite.setX(baseValues[0] + values[0]);
            // A NaN reference distance falls back to the part's own parallax projection.
            float[] referenceValues = (!Float.isNaN(referenceDistance)
                    ? getProjection().projectionVector(referenceDistance) : projected).values;
            sprite.setY(baseValues[1] + referenceValues[1]);
            float referenceY = referenceValues[1];
            float scaleDistance = referenceScaleDistance;
            if (!Float.isNaN(scaleDistance)) {
                float delta = getProjection().projectionVector(scaleDistance).values[1] - referenceY;
                float height = baseHeight;
                sprite.setScaleY((delta + height) / height);
            }
        }
    }

    /**
     * Base answer for containsName; subclasses that recognise a name return true.
     */
    public boolean matchesName(String s) {
        return false;
    }

    public boolean isPlay;

    /** Sets whether the part plays; a change goes to doPlayChange. */
    public final void setPlay(boolean value) {
        // A repeated value does nothing, so doPlayChange fires only on real changes.
        if (isPlay != value) {
            isPlay = value;
            doPlayChange(value);
        }
    }

    public void doPlayChange(boolean isPlay) {}

    /** Offers a sound event to the part; a part that keeps it sets its handle. */
    public void addEvent(SoundEvent event) {}

    /** Hands on a sound event that nobody kept. */
    public void dispatch(SoundEvent event) {}

    /**
     * Hook run once, by start or by attach, whichever comes first.
     */
    public void onStart() {}

    /**
     * Without attachDirectly only the container field counts, and a null one is logged together
     * with the landscape id. With attachDirectly the first non-null of container, sprite and the
     * parent's resolved container is used. A part with none of these and no parent fails. The
     * result must be a DisplayContainer; anything else dumps the stack and returns null.
     */
    public final DisplayContainer getContainer() {
        boolean direct = attachDirectly;
        DisplayContainer container = this.container;
        DisplayObject candidate = container;
        if (!direct) {
            if (candidate == null) {
                LandscapeInfo info = getLandscape().info;
                Diagnostics.putString("landscape", info != null ? info.getId() : null);
                MpLoggerKt.warnValue(this, "container is null unexpectedly, this=");
                return null;
            }
            return container;
        }
        if (candidate == null) {
            candidate = sprite;
        }
        if (candidate == null) {
            LandscapePart parent = this.parent;
            if (parent == null) {
                Errors.fail("Required value was null.");
                return null;
            }
            candidate = parent.getContainer();
        }
        DisplayContainer result;
        if (candidate instanceof DisplayContainer) {
            result = (DisplayContainer) candidate;
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        Thread.dumpStack();
        return null;
    }

    /**
     * Preconditions.fail and the following throw make sure the call leaves by an exception before
     * initialize has set the context.
     */
    public final ScreenState getContext() {
        ScreenState context = this.context;
        if (context == null) {
            Preconditions.fail("context");
            throw null;
        }
        return context;
    }

    public float getDistance() {
        return ((Number) distanceProperty.value).floatValue();
    }

    public final float getDrawZ() {
        return ((Number) drawZProperty.value).floatValue();
    }

    /**
     * True when this part or an ancestor has its own container; walking up to a part with no
     * container and no parent fails and returns false.
     */
    public boolean hasContainerChain() {
        if (container == null) {
            LandscapePart parent = this.parent;
            if (parent == null) {
                Errors.fail("Required value was null.");
                return false;
            }
            if (!parent.hasContainerChain()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fails by exception when no landscape was given and initialize has not yet taken one from the
     * parent.
     */
    public final LandscapeHost getLandscape() {
        LandscapeHost landscape = this.landscape;
        if (landscape == null) {
            Preconditions.fail("landscape");
            throw null;
        }
        return landscape;
    }

    public final float getParallaxDistance() {
        return ((Number) parallaxDistanceProperty.value).floatValue();
    }

    public final String getLandscapeName() {
        return getContext().landscapeContext.model.getName();
    }

    public final RenderContext getRenderContext() {
        return getLandscape().getContext().renderContext;
    }

    /**
     * Errors.fail reports a missing stage, after which null is returned.
     */
    public final LandscapeStage getStage() {
        LandscapeStage stage = getLandscape().getStage();
        if (stage != null) {
            return stage;
        }
        Errors.fail("Required value was null.");
        return null;
    }

    public final StageSettings getStageSettings() {
        return getStage().stageModel.settings;
    }

    public float getScale() {
        return getProjection().scale;
    }

    public final float getVectorY() {
        return ((Number) vectorYProperty.value).floatValue();
    }

    /**
     * Both this and getModel read lazily built values, so the factories run on first call only.
     */
    public final LandscapeView getProjection() {
        return (LandscapeView) lazyProjection.getValue();
    }

    public LandscapeView getModel() {
        return (LandscapeView) lazyModel.getValue();
    }

    public final boolean getVisible() {
        return (Boolean) visibleProperty.value;
    }

    /**
     * Pre-order walk calling onUpdate on every part, attached or not.
     */
    public final void updateTree() {
        onUpdate();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).updateTree();
        }
    }

    /**
     * Hides the sprite that the whole path names in the parent's container; used for parts that
     * are not shown or not attached on start.
     */
    public final void hideSpriteByPath() {
        String path = this.path;
        if (path != null) {
            LandscapePart parent = this.parent;
            if (parent == null) {
                Errors.fail("Required value was null.");
                return;
            }
            DisplayObject sprite = ContextUtils.findChild(parent.getContainer(), path);
            if (sprite != null) {
                sprite.setVisible(false);
            }
        }
    }

    /**
     * Takes the part from any previous parent, which detaches it if attached. It then brings the
     * part up to this part's stage: initialized, then started, then attached. The attach step runs
     * only once the part is preloaded; otherwise attachChildren picks it up later. Initialize must
     * come first because it sets the landscape and context that start and attach read.
     */
    public final void addChild(LandscapePart part) {
        LandscapePart oldParent = part.parent;
        if (oldParent != null) {
            oldParent.removeChild(part);
        }
        children.add(part);
        part.parent = this;
        if (initialized && !part.initialized) {
            part.initialize();
        }
        if (started && !part.started) {
            part.start();
        }
        if (attached && !part.attached && part.preloaded) {
            part.attach();
        }
    }

    /**
     * Pre-order walk; every part receives the same delta whether attached or not.
     */
    public final void propagateDelta(LandscapeInfoDelta delta) {
        onLandscapeChanged(delta);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).propagateDelta(delta);
        }
    }

    /**
     * Calls onAfterAttach; attach and start call this after the children are in place.
     */
    public void afterAttach() {
        onAfterAttach();
    }

    /**
     * A second call is reported through Errors.fail and changes nothing. The flag is set before
     * onInitialize and the child loop, so code reached from them sees the part as initialized. The
     * preload task is created only after the children are initialized.
     */
    public final void initialize() {
        if (!initialized) {
            if (landscape == null) {
                LandscapePart parent = this.parent;
                if (parent == null) {
                    Errors.fail("Required value was null.");
                    return;
                }
                landscape = parent.getLandscape();
            }
            initialized = true;
            this.context = getLandscape().getContext();
            onInitialize();
            int size = children.size();
            for (int i = 0; i < size; i++) {
                LandscapePart child = children.get(i);
                if (!child.initialized) {
                    child.initialize();
                }
            }
            ImageLoadTask task = createPreloadTask();
            preloadTask = task;
            // With noPreload the task is stored but not watched, and preloaded stays false.
            if (!this.noPreload) {
                // without a preload task the part counts as preloaded at once
                if (task == null) {
                    preloaded = true;
                }
                if (task != null) {
                    // A default name built from path is given only to tasks that have none.
                    if (!task.hasName()) {
                        task.setName("LandscapePart.preloadTask, path=" + path);
                    }
                    // Registers a handler on the task's finish signal.
                    task.onFinishSignal.add(new SignalHandler(13, task, this));
                }
            }
            return;
        }
        Errors.fail("init() called for the second time");
    }

    /**
     * Calls onUpdateAttached only on attached parts but walks into every child, so attached parts
     * under a detached one are still reached.
     */
    public final void updateAttached() {
        if (attached) {
            onUpdateAttached();
        }
        ArrayList<LandscapePart> children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            LandscapePart child = children.get(i);
            i++;
            child.updateAttached();
        }
    }

    /**
     * True when some child has a parallax distance or has one in its own subtree; this part's own
     * distance is not checked. The answer is cached until dropCachedParallax clears it.
     */
    public final boolean hasParallaxInSubtree() {
        if (parallaxChecked) {
            return hasParallax;
        }
        int size = children.size();
        boolean found = false;
        for (int i = 0; i < size; i++) {
            LandscapePart child = children.get(i);
            if (Float.isNaN(child.getParallaxDistance()) && !child.hasParallaxInSubtree()) {
                found = false;
            } else {
                found = true;
            }
            if (found) {
                break;
            }
        }
        hasParallax = found;
        parallaxChecked = true;
        return found;
    }

    /**
     * Starts the part first if needed, and a second attach is logged and ignored. A z value is
     * turned into a distance by dividing it by the screen density: z 300 at density 2 gives
     * distance 150. After the sprite is bound come the children, then afterAttach and
     * updateLayout, and onUpdateAttached only when the landscape auto-updates.
     */
    public void attach() {
        if (parent == null) {
            Diagnostics.putString("this", toString());
            Diagnostics.exception(new IllegalStateException("parent is null"));
        }
        boolean wasStarted = this.started;
        if (!wasStarted) {
            if (wasStarted) {
                MpLoggerKt.severe("LandscapePart.startShallow(), second time call");
            } else {
                onStart();
                this.started = true;
            }
        }
        if (attached) {
            MpLoggerKt.severe("LandscapePart.attach(), second call");
            return;
        }
        ObservableProperty z = zProperty;
        if (!Float.isNaN(((Number) z.value).floatValue())) {
            setDistance(((Number) z.value).floatValue() / getProjection().getScreenInfo().density);
        }
        attachShallow();
        if (adoptChildren) {
            // move sprites of the parent container that belong to child parts into this part's container
            DisplayContainer outer = getContainer().requireParent();
            ArrayList<DisplayObject> adopted = new ArrayList<>();
            java.util.List<DisplayObject> siblings = outer.getChildren();
            int size = siblings.size();
            int i = 0;
            int i1 = 0;
            while (i1 < size) {
                DisplayObject sibling = siblings.get(i1);
                i1++;
                ArrayList<LandscapePart> children = this.children;
                int size1 = children.size();
                int i2 = 0;
                while (i2 < size1) {
                    LandscapePart child = children.get(i2);
                    i2++;
                    String childPath = child.path;
                    if (childPath != null && StringUtils.contains(childPath, "/")) {
                        childPath = (String) StringUtils.split(childPath, new String[]{"/"}).get(0);
                    }
                    if (Preconditions.equal(sibling.getName(), childPath)) {
                        adopted.add(sibling);
                    }
                }
            }
            // Moving happens in a second pass so the outer container's child list is not changed
            // while it is being scanned.
            int size1 = adopted.size();
            while (i < size1) {
                DisplayObject sibling = adopted.get(i);
                i++;
                getContainer().addChild(sibling);
            }
        }
        if (attachDirectly) {
            onPreAttach();
            attachChildren();
        }
        afterAttach();
        updateLayout();
        // Attached is checked again because the hooks run above may have detached the part.
        if (getLandscape().autoUpdate && attached) {
            onUpdateAttached();
        }
    }

    /**
     * Checks the field directly, so a part with no landscape gets false instead of a failure from
     * getLandscape.
     */
    public boolean isLandscapeLoaded() {
        return landscape != null && getLandscape().ready;
    }

    /**
     * Parts that are not visible only get their sprite hidden. Visible parts are attached when not
     * yet attached and either preloaded or exempt from preloading. Parts with a one-segment path
     * whose sprite is already in the container come in the first pass, and the rest in a second
     * pass.
     */
    public final void attachChildren() {
        ArrayList<LandscapePart> later = new ArrayList<>();
        int size = children.size();
        int i = 0;
        for (int i1 = 0; i1 < size; i1++) {
            LandscapePart child = children.get(i1);
            String childPath = child.path;
            boolean hasSprite = childPath != null && !StringUtils.contains(childPath, "/")
                    && getContainer().getChildByNameOrNull(childPath) != null;
            if (child.getVisible()) {
                if (!child.attached && (child.noPreload || child.preloaded)) {
                    // parts whose sprite already exists are attached first, the others afterwards
                    if (!hasSprite) {
                        later.add(child);
                    } else {
                        child.attach();
                    }
                }
            } else {
                child.hideSpriteByPath();
            }
        }
        int size1 = later.size();
        while (i < size1) {
            LandscapePart child = later.get(i);
            i++;
            child.attach();
        }
    }

    /**
     * Children are offered the event in list order, and the walk stops at the first one that
     * consumes it; an event that is already consumed reaches no child.
     */
    public final void dispatchTouch(TouchEvent event) {
        if (!event.consumed) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                children.get(i).dispatchTouch(event);
                if (event.consumed) {
                    return;
                }
            }
            return;
        }
    }

    /**
     * Sets both attached flags before binding the sprite, so a second call is caught and logged. A
     * sprite already present is logged rather than bound again. The children are not attached
     * here, only marked when this part was itself marked.
     */
    public final void attachShallow() {
        if (attached) {
            MpLoggerKt.severe("LandscapePart.attachShallow(), second call");
            return;
        }
        if (parent == null) {
            Diagnostics.putString("this", toString());
            Diagnostics.exception(new IllegalStateException("parent is null"));
        }
        attached = true;
        isAttached = true;
        if (sprite != null) {
            MpLoggerKt.severe("LandscapePart.attachDob(), sprite is already attached, this=" + this);
        } else {
            attachSprite();
        }
        onAttach();
        ArrayList<LandscapePart> children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            LandscapePart child = children.get(i);
            i++;
            if (attachedRecursively) {
                child.markDeferredAttach();
            }
        }
    }

    /**
     * Runs onRender on this part and its subtree only while attached; children of a detached part
     * are skipped even if they are attached.
     */
    public final void update(MainLoop event) {
        if (attached) {
            onRender(event);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                children.get(i).update(event);
            }
        }
    }

    /**
     * Like findSprite, but a missing sprite goes to Errors.fail.
     */
    public final DisplayObject requireSprite(String s) {
        DisplayObject sprite = findSprite(s);
        if (sprite != null) {
            return sprite;
        }
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Only started parts lay out, and the walk descends only into children that are both attached
     * and visible.
     */
    public final void updateLayout() {
        if (started) {
            onUpdateLayout();
            int size = children.size();
            for (int i = 0; i < size; i++) {
                LandscapePart child = children.get(i);
                if (child.attached && child.getVisible()) {
                    child.updateLayout();
                }
            }
        }
    }

    /**
     * Asks each parent in turn; a part with no parent fails unless an override answers.
     */
    public DisplayObject findSprite(String s) {
        LandscapePart parent = this.parent;
        if (parent != null) {
            return parent.findSprite(s);
        }
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Post-order: attached descendants are marked before this part sets its own flag.
     */
    public final void markDeferredAttach() {
        ArrayList<LandscapePart> children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            LandscapePart child = children.get(i);
            i++;
            if (child.attached) {
                child.markDeferredAttach();
            }
        }
        attachedRecursively = true;
    }

    /**
     * Not attached: the call is logged and nothing changes. The flags are cleared first and the
     * children are detached next, so they go before this part's sprite. Only a sprite this part
     * created is taken out of the display tree. A sprite found in the art stays in place, moved
     * back to its base position, and the field is cleared either way.
     */
    public void detach() {
        if (!attached) {
            MpLoggerKt.severe("LandscapePart.detach(), part is not attached");
            return;
        }
        attached = false;
        isAttached = false;
        detachChildren();
        if (getLandscape().autoUpdate) {
            onDeactivate();
        }
        deferred.set(null);
        onDetachSprite();
        // While the part still has its sprite: the arena disposes its actors from its own container.
        onDetach();
        DisplayObject sprite = this.sprite;
        if (sprite != null) {
            removeSprite();
            Vector2 base = basePosition;
            if (base != null) {
                float[] values = base.values;
                sprite.setX(values[0]);
                sprite.setY(values[1]);
            }
            this.sprite = null;
        }
    }

    public void updateTransform() {
        updatePosition();
    }

    /**
     * Works on a copy so that changes to the children list during a child's detach do not shift
     * the loop.
     */
    public final void detachChildren() {
        int size = children.size();
        ArrayList<LandscapePart> snapshot = new ArrayList<>(size);
        int i = 0;
        for (int i1 = 0; i1 < size; i1++) {
            snapshot.add(children.get(i1));
        }
        for (; i < size; i++) {
            LandscapePart child = snapshot.get(i);
            if (child.attached) {
                child.detach();
            }
        }
    }

    /**
     * Judged by the part's parent link, not by a search of the children list.
     */
    public final boolean hasChild(LandscapePart part) {
        return part.parent == this;
    }

    public final void remove(LandscapePart part) {
        removeChild(part);
    }

    /** The display container of the part (where its children's display objects go). */
    public final DisplayContainer landscapeContainer() {
        return getContainer();
    }

    /**
     * Ignores parts owned by another parent. A part missing from the list is logged, but its
     * parent link is still cleared, and a part still attached afterwards is reported.
     */
    public final void removeChild(LandscapePart part) {
        if (part.parent == this) {
            if (part.attached) {
                part.detach();
            }
            int index = children.indexOf(part);
            if (index != -1) {
                children.remove(index);
            } else {
                MpLoggerKt.severe("LandscapePart.remove(), child not found in parent array.");
            }
            part.parent = null;
            if (part.attached) {
                Diagnostics.putString("child", part.toString());
                Diagnostics.exception(new IllegalStateException("child is attached after removal"));
            }
        }
    }

    /**
     * Calls onDeactivate on this part when attached and recurses only into attached children.
     */
    public final void deactivate() {
        if (attached) {
            onDeactivate();
        }
        ArrayList<LandscapePart> children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            LandscapePart child = children.get(i);
            i++;
            if (child.attached) {
                child.deactivate();
            }
        }
    }

    /**
     * Each dispose removes the first child from this list through removeChild, so the list
     * shrinks. The guard stops after about 1000 rounds if a child never leaves, and the list is
     * replaced afterwards in any case.
     */
    public final void clearChildren() {
        int guard = 1000;
        while (!children.isEmpty()) {
            children.get(0).dispose();
            if (--guard < 0) {
                MpLoggerKt.severe("infinite loop in LandscapePart");
                break;
            }
        }
        children = new ArrayList<>();
    }

    /**
     * A running preload is cancelled before the task is disposed. The part is detached before its
     * children are disposed. onDispose runs before the part leaves its parent.
     */
    public void dispose() {
        ImageLoadTask preloadTask = this.preloadTask;
        if (preloadTask != null) {
            if (preloadTask.isRunning()) {
                preloadTask.cancel();
            }
            preloadTask.dispose();
        }
        if (attached) {
            detach();
        }
        clearChildren();
        onDispose();
        LandscapePart parent = this.parent;
        if (parent != null) {
            parent.removeChild(this);
            this.parent = null;
        }
        disposed = true;
        isDisposed = true;
    }

    /**
     * Returns null for the whole subtree when noPreload is set. The part's own task and the
     * children's tasks are combined in one queue: own task A with child tasks B and C gives the
     * queue [A, B, C], and child tasks alone give [B, C]. With no child tasks the own task, or
     * null, is returned unwrapped. A timeout other than -1 wraps the result.
     */
    public final ImageLoadTask requestCompositePreloadTask() {
        boolean skip = this.noPreload;
        TaskQueue composite = null;
        if (skip) {
            return null;
        }
        ImageLoadTask task = this.preloadTask;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ImageLoadTask childTask = children.get(i).requestCompositePreloadTask();
            if (childTask != null) {
                if (composite == null) {
                    composite = new TaskQueue();
                    composite.setName("LandscapePart.requestCompositePreloadTask(), c, LandscapePart=" + this);
                    if (task != null) {
                        composite.add(task);
                    }
                    task = composite;
                }
                composite.add(childTask);
            }
        }
        long timeout = this.timeout;
        if (timeout != -1L && task != null) {
            return new TimeoutTask(timeout, task);
        }
        return task;
    }

    /**
     * Hook called by afterAttach.
     */
    public void onAfterAttach() {}

    /**
     * The root answers NaN without caching. Other parts take their own parallax distance or that
     * of the nearest ancestor that has one, up to and including the root. A part at NaN under a
     * parent at 0.5 gets 0.5, and the result is cached.
     */
    public final float computeParallax() {
        if (cachedParallaxValid) {
            return cachedParallax;
        }
        RootPart root = getLandscape().root;
        if (this == root) {
            return Float.NaN;
        }
        float parallax = getParallaxDistance();
        LandscapePart part = this;
        // walk up until a part with a parallax distance or the root is reached
        for (; Float.isNaN(parallax) && part != root; parallax = part.getParallaxDistance()) {
            part = part.parent;
            // A chain that ends before reaching the root fails and yields 0.
            if (part == null) {
                Errors.fail("Required value was null.");
                return 0.0F;
            }
        }
        cachedParallax = parallax;
        cachedParallaxValid = true;
        return parallax;
    }

    public void onPreloadTask(ImageLoadTask task) {}

    /**
     * Errors.fail reports a missing sprite, after which null is returned.
     */
    public final DisplayObject getSprite() {
        DisplayObject sprite = this.sprite;
        if (sprite != null) {
            return sprite;
        }
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Hook called by updateAttached, and by attach when the landscape auto-updates.
     */
    public void onUpdateAttached() {}

    /**
     * Replacing a container first detaches the children and calls onDetachContainer. An attached
     * part whose new container already holds children attaches its children again into it.
     */
    public final void setContainer(DisplayContainer container) {
        DisplayContainer current = this.container;
        if (current != container) {
            if (current != null) {
                detachChildren();
                onDetachContainer();
            }
            this.container = container;
            if (attached && container.getChildren().size() != 0) {
                onPreAttach();
                attachChildren();
            }
        }
    }

    public void onAttach() {}

    public void setDistance(float distance) {
        distanceProperty.setValue(properties[2], distance);
    }

    /**
     * Nothing happens without a path, and the parent must have a container. A path with a slash
     * splits in two: the part before it names a container child of the parent's container and the
     * part after it names the sprite, so "hills/tree" looks for "tree" inside "hills". If the
     * named child is not a container, this is logged and no sprite is bound.
     */
    public void attachSprite() {
        String path = this.path;
        if (path != null) {
            LandscapePart parent = this.parent;
            DisplayContainer container;
            if (parent != null) {
                container = parent.getContainer();
            } else {
                container = null;
            }
            if (container == null) {
                Errors.fail("Required value was null.");
                return;
            }
            String spriteName;
            if (StringUtils.indexOf(path, 6, "/") != -1) {
                spriteName = path.substring(StringUtils.indexOf(path, 6, "/") + 1);
                DisplayObject found = ContextUtils.findChild(container, path.substring(0, StringUtils.indexOf(path, 6, "/")));
                if (!(found instanceof DisplayContainer)) {
                    MpLoggerKt.severe("LandscapePart.doAttachDob(), parent is not container");
                    return;
                }
                container = (DisplayContainer) found;
            } else {
                spriteName = path;
            }
            DisplayObject sprite = container.getChildByNameOrNull(spriteName);
            boolean missing;
            if (sprite == null) {
                missing = true;
            } else {
                missing = false;
            }
            this.childIsEmpty = missing;
            // A missing sprite with keepExisting leaves the part without a sprite.
            if (!missing || !keepExisting) {
                LandscapeView model = getModel();
                float density;
                // Density is 1 until the model is initialized.
                if (model != null && model.isInitialized()) {
                    density = model.getScreenInfo().density;
                } else {
                    density = 1.0F;
                }
                float noHeight = 0.0F;
                placed: {
                    if (sprite != null) {
                        boolean isContainer = sprite instanceof DisplayContainer;
                        if (!isContainer && wrapInContainer) {
                            DisplayContainer wrapper = new DisplayContainer();
                            wrapper.setX(sprite.getX());
                            wrapper.setY(sprite.getY());
                            wrapper.setName(sprite.getName());
                            if (isContainer) {
                                wrapper.setInteractive(((DisplayContainer) sprite).isInteractive());
                            }
                            // The wrapper is inserted at the sprite's old index, so its place in
                            // the drawing order is kept; the sprite itself moves to 0, 0 inside it
                            // under the name "content".
                            int index = container.getChildren().indexOf(sprite);
                            sprite.setX(0.0F);
                            sprite.setY(0.0F);
                            sprite.setName("content");
                            wrapper.addChild(sprite);
                            container.addChildAt(wrapper, index);
                            sprite = wrapper;
                        }
                        this.childIsEmpty = sprite instanceof DisplayContainer && !(sprite instanceof RenderedContainer)
                                && ((DisplayContainer) sprite).getChildren().isEmpty();
                        sprite.setVisible(true);
                        // A distance gives drawZ = distance * density, so distance 40 at density 2
                        // gives 80; an explicit drawZ set after it wins.
                        if (!Float.isNaN(getDistance())) {
                            sprite.setDrawZ(getDistance() * density);
                        }
                        if (!Float.isNaN(getDrawZ())) {
                            sprite.setDrawZ(getDrawZ());
                        }
                        this.sprite = sprite;
                    } else {
                        // A sprite created earlier is reused, so detaching and attaching again
                        // keeps one instance.
                        sprite = defaultSprite;
                        if (sprite == null) {
                            sprite = createSprite();
                            defaultSprite = sprite;
                        }
                        if (!Float.isNaN(getDistance())) {
                            sprite.setDrawZ(getDistance() * density);
                        }
                        if (!Float.isNaN(getDrawZ())) {
                            sprite.setDrawZ(getDrawZ());
                        }
                        this.sprite = sprite;
                        // Vectors are scaled by the model: vectorX 10 at scale 1.5 puts the sprite
                        // at x 15.
                        if (model != null) {
                            float scale = model.scale;
                            ObservableProperty vectorX = this.vectorXProperty;
                            if (!Float.isNaN(((Number) vectorX.value).floatValue())) {
                                sprite.setX(((Number) vectorX.value).floatValue() * scale);
                            }
                            if (!Float.isNaN(getVectorY())) {
                                sprite.setY(getVectorY() * scale);
                            }
                        }
                        sprite.setName(spriteName);
                        String anchor = this.anchor;
                        if (anchor == null) {
                            if (!Float.isNaN(sprite.getDrawZ())) {
                                float drawZ = sprite.getDrawZ();
                                if (Float.isNaN(drawZ)) {
                                    Errors.report(StringFormat.concat("z is NaN for a child.name=", sprite.getName()));
                                    return;
                                }
                                // insert before the first sibling whose drawZ is not greater
                                java.util.List<DisplayObject> siblings = container.getChildren();
                                int size = siblings.size();
                                int i = 0;
                                DisplayObject sibling;
                                float siblingZ;
                                // Siblings with NaN drawZ are skipped. With sibling drawZ values
                                // [NaN, 90, 50] and an own value of 60, the sprite goes in before
                                // the 50 at index 2, and it is appended when no sibling qualifies.
                                do {
                                    if (i >= size) {
                                        container.addChild(sprite);
                                        break placed;
                                    }
                                    sibling = siblings.get(i);
                                    i++;
                                    siblingZ = sibling.getDrawZ();
                                } while (Float.isNaN(siblingZ) || !(siblingZ <= drawZ));
                                container.addChildAt(sprite, container.getChildren().indexOf(sibling));
                            } else {
                                container.addChild(sprite);
                            }
                        } else if (anchor.equals("#first")) {
                            container.addChildAt(sprite, 0);
                        } else {
                            DisplayObject anchorSprite = container.getChildByNameOrNull(anchor);
                            // The sprite goes in at the anchor's index, just before the anchor; a
                            // missing anchor is logged and the index stays at size - 1.
                            int index = container.getChildren().size() - 1;
                            if (anchorSprite == null) {
                                MpLoggerKt.severe("LandscapePart.doAttachDob(), anchor not found, path=" + path
                                        + ", anchor=" + anchor);
                            } else {
                                index = container.getChildren().indexOf(anchorSprite);
                                if (index == -1) {
                                    MpLoggerKt.severe("LandscapePart, anchorIndex = -1, path=" + path + ", anchor=" + anchor);
                                    index = container.getChildren().size() - 1;
                                }
                            }
                            container.addChildAt(sprite, index);
                        }
                    }
                }
                // The base position is taken after insertion, so it holds the wrapper's or the
                // art's coordinates; the existing Vector2 is overwritten in place.
                float x = sprite.getX();
                float y = sprite.getY();
                Vector2 base = basePosition;
                if (base == null) {
                    base = new Vector2(x, y);
                    basePosition = base;
                }
                float[] values = base.values;
                values[0] = x;
                values[1] = y;
                DisplayObject attachedSprite = this.sprite;
                if (attachedSprite != null) {
                    baseHeight = attachedSprite instanceof Sized ? ((Sized) attachedSprite).getHeight() : noHeight;
                    return;
                }
                Errors.fail("Required value was null.");
                return;
            }
        }
    }

    /**
     * Fills the display object's colour transform array through ScreenState.applyTransform with
     * the value and the key s, then applies it to the object.
     */
    public final void applyColorTransform(float value, DisplayObject displayObject, String s) {
        float[] transform = displayObject.requestColorTransform();
        ScreenState.applyTransform(getContext(), transform, value, s, 8);
        displayObject.applyColorTransform();
    }

    public void onPreAttach() {}

    /**
     * A null object is reported as an exception rather than thrown, and nothing is changed.
     */
    public final void applyGroundColor(DisplayObject displayObject, float value) {
        if (displayObject == null) {
            Diagnostics.exception(new IllegalArgumentException("ob is null"));
            return;
        }
        applyColorTransform(value, displayObject, "ground");
    }

    /**
     * Hook called by setContainer when an old container is replaced.
     */
    public void onDetachContainer() {}

    public final void setParallaxDistance(float distance) {
        parallaxDistanceProperty.setValue(properties[5], distance);
    }

    /**
     * Default sprite for a part whose path names nothing in the art: an empty container.
     */
    public DisplayObject createSprite() {
        return new DisplayContainer();
    }

    /**
     * Calls onVisibilityChanged on this part and walks only into attached children.
     */
    public void propagateVisible(boolean visible) {
        onVisibilityChanged(visible);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LandscapePart child = children.get(i);
            if (child.attached) {
                child.propagateVisible(visible);
            }
        }
    }

    @Override
    public final String toString() {
        if (name != null) {
            return StringFormat.join(super.toString(), ", name=", name);
        }
        return super.toString();
    }

    /**
     * Base parts need nothing loaded, so initialize marks them preloaded at once.
     */
    public ImageLoadTask createPreloadTask() {
        return null;
    }

    public final void setVectorX(float value) {
        vectorXProperty.setValue(properties[0], value);
    }

    /**
     * Hook called by detach before onDetach.
     */
    public void onDetachSprite() {}

    public final void setVectorY(float value) {
        vectorYProperty.setValue(properties[1], value);
    }

    /**
     * Removes only the created default sprite from its parent; sprites found in the art stay in
     * the display tree.
     */
    public void removeSprite() {
        DisplayObject defaultSprite = this.defaultSprite;
        if (defaultSprite != null) {
            DisplayContainer spriteParent = defaultSprite.parent;
            if (spriteParent != null) {
                spriteParent.removeChild(defaultSprite);
            }
        }
    }

    public final void setVisible(boolean visible) {
        visibleProperty.setValue(properties[6], visible);
    }

    /**
     * Hook called by deactivate, and by detach when the landscape auto-updates.
     */
    public void onDeactivate() {}

    public final void setZ(float z) {
        zProperty.setValue(properties[3], z);
    }

    public void onDispose() {}

    /**
     * Pre-order search that stops at the first part whose matchesName is true.
     */
    public final boolean containsName(String s) {
        if (!matchesName(s)) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                if (children.get(i).containsName(s)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hook called by updateTree.
     */
    public void onUpdate() {}

    /**
     * A second call is logged and ignored. When the parent is attached, the part is attached
     * shallowly and its children are started, then afterAttach runs. When the parent is not
     * attached, the part's sprite is hidden. A missing parent is reported only after onStart has
     * run and the part is marked started.
     */
    public final void start() {
        boolean wasStarted = this.started;
        if (wasStarted) {
            MpLoggerKt.severe("LandscapePart.start(), second time call");
            return;
        }
        if (wasStarted) {
            MpLoggerKt.severe("LandscapePart.startShallow(), second time call");
        } else {
            onStart();
            this.started = true;
        }
        LandscapePart parent = this.parent;
        if (parent != null) {
            if (parent.attached) {
                if (attachOnStart) {
                    onPreAttach();
                    attachShallow();
                } else {
                    hideSpriteByPath();
                }
            }
            int size = children.size();
            for (int i = 0; i < size; i++) {
                LandscapePart child = children.get(i);
                if (!child.started) {
                    child.start();
                }
            }
            if (parent.attached) {
                afterAttach();
            }
            return;
        }
        Errors.fail("Required value was null.");
    }

    /** The landscape's context as a LandscapeContext. */
    public final LandscapeContext getContext2() {
        return getLandscape().getContext();
    }

    public final LandscapePart getParentPart() {
        return parent;
    }

    /** The sprite tree of the landscape's art, set by whoever loads it (SplashActor reads its sprites). */
    public SpriteTree spriteTree;

    /** What drives the part's frames: the landscape's renderer and its ticker. */
    public final PartRuntime getRuntime() {
        // Builds a new PartRuntime on each call from the landscape's renderer.
        return new PartRuntime(getLandscape().getRenderer());
    }

    /** Called with each change of the landscape context while the part is attached. */
    public void onContextChanged(ContextDelta delta) {}

    /** The same call under the name photo landscape parts use (called right after onContextChanged). */
    public void onContextChange(ContextDelta delta) {}

    /** Called after the part is detached. */
    public void onDetach() {}

    /** Passes a context delta to this part, if attached, and then to its attached children. */
    public final void dispatchContextChange(ContextDelta delta) {
        // Detached parts and their subtrees receive nothing.
        if (!attached) {
            return;
        }
        onContextChanged(delta);
        onContextChange(delta);
        // A copy of the children list is iterated so a hook may add or remove children.
        ArrayList<LandscapePart> snapshot = new ArrayList<>(children);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            snapshot.get(i).dispatchContextChange(delta);
        }
    }

    /** Drops the cached parallax of this part and its subtree, after a parallaxDistance change. */
    public final void dropCachedParallax() {
        // Clears both parallax caches on the whole subtree, since a child's value can depend on an
        // ancestor's distance.
        cachedParallaxValid = false;
        parallaxChecked = false;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).dropCachedParallax();
        }
    }

    /** Puts the part in as addChild does, but leaves its start to the caller (PlanesLayer starts each plane it adds). */
    public final void add(LandscapePart part) {
        // While addChild runs, started reads false so it skips the start step, and the flag is
        // restored afterwards; addChild may still initialize or attach the part.
        boolean wasStarted = started;
        started = false;
        addChild(part);
        started = wasStarted;
    }

    public final void addPart(LandscapePart part) {
        addChild(part);
    }

    public final Renderer getScreen() {
        return getLandscape().getRenderer();
    }

    public final RenderContext getStageContext() {
        return getRenderContext();
    }

    /** Depth orders the part's sprite among its siblings: it is the drawZ. */
    public final void setDepth(float depth) {
        drawZProperty.setValue(properties[4], depth);
    }

    /**
     * Bit 1 of defaultsMask drops the path: mask 1 gives a part with a null path and mask 0 keeps
     * it. The landscape is left for initialize to take from the parent.
     */
    public LandscapePart(String path, int defaultsMask) {
        this(null, (defaultsMask & 1) != 0 ? null : path, null);
    }
}
