/*
 * Shows a splash in the landscape: a named textured sprite taken from the landscape's sprite tree,
 * clipped, scaled and tinted by depth, with a reflection and three particle emitters. The
 * constructor fixes depth, direction, scale and clip. doAdded sets the first tint, subscribes to
 * context changes, registers the reflection and builds and tunes the emitters. doStageRemoved
 * undoes the subscription and the reflection. onLandscapeContextChange recomputes the depth-based
 * color transform on full or light changes, so the tint follows the scene. The reflection and
 * splash fields stay null until doAdded runs, and each null check there throws an uninitialized
 * error naming its field.
 */
package unnamed;

import rs.core.event.DeltaEvent;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class SplashActor extends LandscapeActor {
    /**
     * Source of the projection, the sprite tree and the reflection host.
     */
    public final LandscapePart landscape;
    /**
     * Supplies the depth and scale ranges, size, drift and offset read during construction and in
     * doAdded.
     */
    public final SplashParams params;
    /**
     * Replaced at once by a value sampled from params.scaleRange; the 1.0 holds only during
     * construction.
     */
    public float baseScale;
    /**
     * Built in doAdded and added to the landscape's Reflection items; doStageRemoved removes this
     * same instance, so it must not be replaced in between.
     */
    public ReflectionItem reflection;
    /**
     * Holds the sprite and the clip rectangle, and is the container the reflection wraps.
     */
    public final DisplayContainer clipContainer;
    public final TexturedSprite sprite;
    /**
     * Three emitters set up in doAdded with different velocity, angle and rate; only splash0 is
     * switched on there.
     */
    public Splash splash0;
    public Splash splash1;
    public Splash splash2;

    public SplashActor(LandscapePart landscape, String name, SplashParams params) {
        // The base gets the landscape's projection and a new container as content.
        super(landscape.getProjection(), new DisplayContainer());
        // getClass makes a null name or a null params throw at once.
        name.getClass();
        params.getClass();
        this.landscape = landscape;
        this.params = params;
        baseScale = 1.0f;
        setZOrderUpdateEnabled(true);
        setWorldY(0.0f);
        // Faces direction 1 or 2 with equal odds.
        setDirection(GameGlobals.random.nextFloat() < 0.5f ? 1 : 2);
        // Depth and base scale are each sampled from a range in params.
        setWorldZ(AudioNameResolver.sample(params.depthRange));
        baseScale = AudioNameResolver.sample(params.scaleRange);
        this.clipContainer = new DisplayContainer();
        SpriteTree tree = landscape.spriteTree;
        // The landscape's sprite tree must already be set, or construction fails with an
        // uninitialized error.
        if (tree == null) {
            Preconditions.throwUninitialized("spriteTree");
            throw null;
        }
        DisplayContainer child = tree.findByName(name);
        // An unknown sprite name is an error rather than an empty actor.
        if (child == null) {
            Errors.throwIllegalState("Required value was null.");
            throw null;
        }
        this.sprite = (TexturedSprite) child;
        DisplayContainer effectHost = this.clipContainer;
        // The found sprite goes into the clip container, which goes into this actor's container,
        // so the clip applies to the sprite.
        effectHost.addChild(this.sprite);
        getContainer().addChild(this.clipContainer);
        // The clip spans x from -8 to +8 sprite widths and y from -8 sprite heights to 0; a 10 by
        // 4 sprite gives x -80 to 80 and y -32 to 0.
        this.clipContainer.setClipRect(new Rectangle(-this.sprite.getWidth() * 8.0f, -this.sprite.getHeight() * 8.0f,
                this.sprite.getWidth() * 2.0f * 8.0f, this.sprite.getHeight() * 8.0f));
        // The first bounds component is mapped to 10 units, then scaled by params.size and about
        // 1.5: bounds 20 and size 2 give 10 / 20 * 2 * 1.5 ≈ 1.5. A zero first component gives an
        // infinite float scale.
        Vector2 bounds = new Vector2();
        ContextUtils.computeBounds(this.content, bounds);
        setScale((10.0f / bounds.values[0]) * params.size * 1.5000001f);
    }

    @Override
    public final void doAdded() {
        super.doAdded();
        // The first tint is computed for this actor's depth when it is added, the same way later
        // context changes compute it.
        float[] transform = this.content.requestColorTransform();
        ScreenState.updateColorTransform(getContext(), transform, this.getWorldZ(), null, 12);
        this.content.applyColorTransform();
        // Subscribes through a MethodRef; doStageRemoved unsubscribes with a MethodRef built from
        // the same receiver, class and method name.
        this.getContext().onChange.subscribe(new MethodRef(1, this, SplashActor.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 27));
        // The reflection wraps the clip container at 0.4 strength and joins the landscape's
        // reflection items.
        this.reflection = new ReflectionItem(this.clipContainer);
        ReflectionItem reflection = this.reflection;
        if (reflection != null) {
            reflection.strength = 0.4f;
            // The landscape must be a LandscapeHost to reach its Reflection.
            Reflection reflection2 = ((LandscapeHost) this.landscape.getLandscape()).getReflection();
            ReflectionItem reflectionItem = this.reflection;
            if (reflectionItem != null) {
                reflection2.items.add(reflectionItem);
                // All three emitters are created and added as children before any config is
                // changed.
                this.splash0 = new Splash(this);
                this.splash1 = new Splash(this);
                this.splash2 = new Splash(this);
                Splash added0 = this.splash0;
                if (added0 != null) {
                    this.addChild(added0);
                    Splash added1 = this.splash1;
                    if (added1 != null) {
                        this.addChild(added1);
                        Splash added2 = this.splash2;
                        if (added2 != null) {
                            this.addChild(added2);
                            // Velocity: splash0 and splash2 run at 0.7 of their own base, splash1
                            // at its full base.
                            Splash velocity0 = this.splash0;
                            if (velocity0 != null) {
                                EmitterConfig config0 = velocity0.getConfig();
                                config0.velocity = velocity0.baseVelocity * 0.7f;
                                Splash velocity1 = this.splash1;
                                if (velocity1 != null) {
                                    EmitterConfig config1 = velocity1.getConfig();
                                    config1.velocity = velocity1.baseVelocity * 1.0f;
                                    Splash velocity2 = this.splash2;
                                    if (velocity2 != null) {
                                        EmitterConfig config2 = velocity2.getConfig();
                                        config2.velocity = velocity2.baseVelocity * 0.7f;
                                        // Only splash2 gets a fixed lifetime of 1.5 and 1.9 times
                                        // its base lift.
                                        Emitter lifetime2 = this.splash2;
                                        if (lifetime2 != null) {
                                            EmitterConfig config3 = lifetime2.getConfig();
                                            config3.lifetime = 1.5f;
                                            Splash lift2 = this.splash2;
                                            if (lift2 != null) {
                                                EmitterConfig config4 = lift2.getConfig();
                                                config4.lift = lift2.baseLift * 1.9f;
                                                Emitter angle0 = this.splash0;
                                                if (angle0 != null) {
                                                    EmitterConfig config5 = angle0.getConfig();
                                                    SplashParams params = this.params;
                                                    // splash0's first angle is 45 times the sign of
                                                    // params.drift, so drift -0.3 gives -45 and drift 0
                                                    // gives 0; its second angle is 30.
                                                    config5.setAngles(Math.signum(params.drift) * 45.0f, 30.0f);
                                                    Emitter angle1 = this.splash1;
                                                    if (angle1 != null) {
                                                        EmitterConfig config6 = angle1.getConfig();
                                                        // splash1 and splash2 both use 0 and differ only in
                                                        // the second angle, 70 against 20.
                                                        config6.setAngles(0.0f, 70.0f);
                                                        Emitter angle2 = this.splash2;
                                                        if (angle2 != null) {
                                                            EmitterConfig config7 = angle2.getConfig();
                                                            config7.setAngles(0.0f, 20.0f);
                                                            Emitter rate1 = this.splash1;
                                                            if (rate1 != null) {
                                                                EmitterConfig config8 = rate1.getConfig();
                                                                // splash1's rate must be set first, because the
                                                                // other two read it after this: each gets half,
                                                                // 0.375.
                                                                config8.rate = 0.75f;
                                                                Emitter rate0 = this.splash0;
                                                                if (rate0 != null) {
                                                                    EmitterConfig config9 = rate0.getConfig();
                                                                    Emitter rateSource = this.splash1;
                                                                    if (rateSource != null) {
                                                                        config9.rate = rateSource.getConfig().rate * 0.5f;
                                                                        Emitter rate2 = this.splash2;
                                                                        if (rate2 != null) {
                                                                            EmitterConfig config10 = rate2.getConfig();
                                                                            Emitter rateSource2 = this.splash1;
                                                                            if (rateSource2 != null) {
                                                                                config10.rate = 0.5f * rateSource2.getConfig().rate;
                                                                                // factor is the sprite width over this actor's
                                                                                // scale. Width 12, scale 2 and offset 0.5 put
                                                                                // splash1 at x 3, and that x is copied to splash2,
                                                                                // while splash0 keeps its default x.
                                                                                float factor = this.sprite.getWidth() / this.getScale();
                                                                                DisplayObject splash = this.splash1;
                                                                                if (splash != null) {
                                                                                    splash.setX(factor * params.offset);
                                                                                    DisplayObject third = this.splash2;
                                                                                    if (third != null) {
                                                                                        DisplayObject splash1 = this.splash1;
                                                                                        if (splash1 != null) {
                                                                                            // splash2 takes splash1's x only after splash1 is
                                                                                            // placed, so both emit from one point.
                                                                                            third.setX(splash1.getX());
                                                                                            Emitter active0 = this.splash0;
                                                                                            if (active0 != null) {
                                                                                                // Only splash0 is activated here.
                                                                                                active0.getConfig().active = true;
                                                                                                return;
                                                                                            }
                                                                                            // The throws from here outward pair with the null
                                                                                            // checks above, innermost first, each naming the
                                                                                            // field it checked.
                                                                                            Preconditions.throwUninitialized("splash0");
                                                                                            throw null;
                                                                                        }
                                                                                        Preconditions.throwUninitialized("splash1");
                                                                                        throw null;
                                                                                    }
                                                                                    Preconditions.throwUninitialized("splash2");
                                                                                    throw null;
                                                                                }
                                                                                Preconditions.throwUninitialized("splash1");
                                                                                throw null;
                                                                            }
                                                                            Preconditions.throwUninitialized("splash1");
                                                                            throw null;
                                                                        }
                                                                        Preconditions.throwUninitialized("splash2");
                                                                        throw null;
                                                                    }
                                                                    Preconditions.throwUninitialized("splash1");
                                                                    throw null;
                                                                }
                                                                Preconditions.throwUninitialized("splash0");
                                                                throw null;
                                                            }
                                                            Preconditions.throwUninitialized("splash1");
                                                            throw null;
                                                        }
                                                        Preconditions.throwUninitialized("splash2");
                                                        throw null;
                                                    }
                                                    Preconditions.throwUninitialized("splash1");
                                                    throw null;
                                                }
                                                Preconditions.throwUninitialized("splash0");
                                                throw null;
                                            }
                                            Preconditions.throwUninitialized("splash2");
                                            throw null;
                                        }
                                        Preconditions.throwUninitialized("splash2");
                                        throw null;
                                    }
                                    Preconditions.throwUninitialized("splash2");
                                    throw null;
                                }
                                Preconditions.throwUninitialized("splash1");
                                throw null;
                            }
                            Preconditions.throwUninitialized("splash0");
                            throw null;
                        }
                        Preconditions.throwUninitialized("splash2");
                        throw null;
                    }
                    Preconditions.throwUninitialized("splash1");
                    throw null;
                }
                Preconditions.throwUninitialized("splash0");
                throw null;
            }
            Preconditions.throwUninitialized("reflection");
            throw null;
        }
        Preconditions.throwUninitialized("reflection");
        throw null;
    }

    @Override
    public final void doStageRemoved() {
        // Unsubscribes before the base teardown runs.
        this.getContext().onChange.unsubscribe(new MethodRef(1, this, SplashActor.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 28));
        super.doStageRemoved();
        Reflection reflection = ((LandscapeHost) this.landscape.getLandscape()).getReflection();
        ReflectionItem reflectionItem = this.reflection;
        // If doAdded never ran, the reflection is null and removal fails with an uninitialized
        // error.
        if (reflectionItem != null) {
            reflection.items.remove(reflectionItem);
        } else {
            Preconditions.throwUninitialized("reflection");
            throw null;
        }
    }

    @Override
    public final void doTap(StageMotionEvent event) {
        // A tap only null-checks the event.
        event.getClass();
    }

    public final void onLandscapeContextChange(DeltaEvent transformChange) {
        // A null event is an error; among non-null events, only full or light changes recompute
        // the tint.
        if (transformChange != null) {
            ContextDelta event = (ContextDelta) transformChange.delta;
            if (event.all || event.light) {
                float[] transform = this.content.requestColorTransform();
                // Same recompute as in doAdded, at the current depth.
                ScreenState.updateColorTransform(this.getContext(), transform, this.getWorldZ(), null, 12);
                this.content.applyColorTransform();
                return;
            }
            return;
        }
        Errors.throwIllegalState("Required value was null.");
    }
}
