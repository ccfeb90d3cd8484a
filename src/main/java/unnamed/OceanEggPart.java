/*
 * Animates an egg sprite in water that bobs, sinks out of sight, waits, resurfaces at a random
 * spot and floats, looping on the engine ticker. onAttach builds the sprite for egg 15 of the egg
 * hunt, adds it and a reflection to the landscape, and subscribes tick; onDetachSprite undoes each
 * of these. Every tick runs updateEgg, which sets the height from a sine wave plus submersion,
 * then advances a state machine keyed on the state's ordinal. submersion (0 at the surface, 1
 * fully down) and timer are shared between updateEgg and setState.
 */
package unnamed;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class OceanEggPart extends LandscapePart {
    public EggSprite egg;
    public float baseY;
    public OceanEggState state;
    public ReflectionEffect reflection;
    /**
     * Countdown of the current waiting state, reduced by the ticker delta in updateEgg.
     */
    public long timer;
    /**
     * Depth as a fraction of the egg's height: 0 at the surface, 1 fully under.
     */
    public float submersion;

    public final void resetDive() {
        this.submersion = 1.0F;
        // The upper bound has 1 added before flooring, so the wait is a whole count starting at
        // 1000.
        this.timer = (long) Math.floor(AudioNameResolver.randomFloat(1000.0F, 4000.0F + 1.0F, Float.NaN));
    }

    public final void setState(OceanEggState newState) {
        this.state = newState;
        // Entering DIVE starts fully under with a fresh wait; entering FLOAT starts at the surface
        // with a 500-1500 wait, cut to a whole number.
        if (newState == OceanEggState.DIVE) {
            this.resetDive();
        }

        if (this.state == OceanEggState.FLOAT) {
            this.submersion = 0.0F;
            this.timer = (long) AudioNameResolver.randomFloat(500.0F, 1500.0F, Float.NaN);
        }

    }

    public final EggSprite getEgg() {
        EggSprite current = this.egg;
        if (current == null) {
            // Fails until onAttach has assigned egg.
            Preconditions.throwUninitialized("actor");
            throw null;
        }

        return current;
    }

    public final void updateEgg() {
        boolean attached = false;
        if (this.getEgg().parent != null) {
            attached = true;
        }

        // Updating a detached egg is reported as an error and skipped.
        if (!attached) {
            Errors.report("Check failed.");
            return;
        }

        long delta = this.getRuntime().engine.ticker.delta;
        long time = this.getRuntime().engine.ticker.time;
        // Half a sine cycle every 2000 time units, so the bob stays between 0 and 5% of the
        // height: at time 500 the angle is π/4 and the offset about 3.5%.
        float angle = (float) (time % 2000L) * 3.1415927F / 2000.0F;
        DisplayObject content = this.getEgg().content;
        float y = this.baseY;
        float height = this.getEgg().getHeight();
        float wave = (float) Math.sin((double) angle);
        // Bobbing on the waves plus the current depth below the surface
        content.setY(y + height * 0.05F * wave + this.submersion * this.getEgg().getHeight());
        angle = (float) (time % 3000L) * 6.2831855F / 3000.0F;
        // A full sine cycle every 3000 time units rocks the egg by up to about ±0.098.
        this.getEgg().content.setRotation(((float) Math.sin((double) angle)) * 0.09817477F);
        int ordinal = this.state.ordinal();
        if (ordinal == 0) {
            // Sinking speeds up with depth: the rate is (10·s + 1)/5000 per unit, so with a delta
            // of 16 it adds 0.0032 at the surface and 0.0192 at half depth. Once past 1 the egg is
            // hidden and starts its dive wait.
            this.submersion += (10.0F * this.submersion + 1.0F) * (float) delta / 5000.0F;
            if (this.submersion > 1.0F) {
                this.submersion = 1.0F;
                this.getEgg().setVisible(false);
                this.setState(OceanEggState.DIVE);
            }
        } else if (ordinal == 1) {
            // Rising is linear, taking 3000 time units to go from fully under to the surface.
            this.submersion -= (float) delta / 3000.0F;
            if (this.submersion < 0.0F) {
                this.submersion = 0.0F;
                this.setState(OceanEggState.FLOAT);
            }
        } else if (ordinal == 2) {
            this.timer -= delta;
            if (this.timer < 0L) {
                this.timer = 0L;
                this.setState(OceanEggState.SINK);
            }
        } else if (ordinal == 3) {
            this.timer -= delta;
            if (this.timer < 0L) {
                this.timer = 0L;
                this.getEgg().setVisible(true);
                EggSprite sprite = this.getEgg();
                sprite.setWorldZ(AudioNameResolver.randomFloat(70.0F, 150.0F, Float.NaN));
                // Left screen edge in container coordinates; the new x keeps one egg width clear
                // of each side of the visible area.
                float left = ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getContainer().globalToLocal(new Vector2(0.0F, 0.0F)).values[0];
                // Resurface at a random horizontal position inside the visible area
                sprite.setScreenX(AudioNameResolver.randomFloat(sprite.getWidth() + left,
                        ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getContainer().globalToLocal(new Vector2(this.getContext2().screen.width, 0.0F)).values[0] - sprite.getWidth(),
                        Float.NaN));
                this.setState(OceanEggState.RISE);
            }
        } else {
            Errors.noWhenBranchMatched();
        }

    }

    @Override
    public final void onAttach() {
        MpLoggerKt.p("OceanEggPart.doAttach()");
        Egg eggModel = this.getContext2().eggHunt.getEgg(15);
        LandscapeView projection = this.getProjection();
        EggSprite sprite = new EggSprite(eggModel, projection);
        sprite.setName("egg1");
        sprite.setRotation(0.0F);
        sprite.setScale(2.0F);
        Object companion = Rectangle.Companion;
        // The clip rectangle, 2·width wide and one height tall, sits above the sprite's origin and
        // spans width on each side. It uses the size from before setHeight.
        sprite.setClipRect(new Rectangle(-sprite.getWidth() * 2.0F / 2.0F, -sprite.getHeight(), sprite.getWidth() * 2.0F, sprite.getHeight()));
        sprite.setHeight(35.8F);
        // Resting depth is half the new height: 35.8 × 0.5 = 17.9.
        this.baseY = sprite.getHeight() * 0.5F;
        sprite.content.setY(this.baseY);
        this.egg = sprite;
        ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getContainer().addChild(this.getEgg());
        this.reflection = new ReflectionEffect(this.getEgg());
        this.reflection.alpha = 0.4F;
        var reflectionLayer = ((MpGlLandscapeContext) ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getParentPart()).getReflectionLayer();
        ReflectionEffect current = this.reflection;
        if (current == null) {
            Preconditions.throwUninitialized("reflection");
            throw null;
        }

        reflectionLayer.reflections.add(current);
        EventDispatcher onTick = this.getRuntime().engine.ticker.onTick;
        onTick.add(new MethodRef(1, this, OceanEggPart.class, "tick", "tick(J)V", 0, 21));
        // An egg attached while already in DIVE also gets its submersion and wait reset here.
        if (this.state == OceanEggState.DIVE) {
            this.resetDive();
        }

    }

    @Override
    public final void onDetachSprite() {
        MpLoggerKt.p("OceanEggPart.doDetach()");
        // The sprite is removed only if it still has a parent, so a second detach does not remove
        // it twice.
        if (this.getEgg().parent != null) {
            ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getContainer().removeChild(this.getEgg());
        }

        EventDispatcher onTick = this.getRuntime().engine.ticker.onTick;
        MethodRef listener = new MethodRef(1, this, OceanEggPart.class, "tick", "tick(J)V", 0, 22);
        onTick.remove(listener);
        var reflectionLayer = ((MpGlLandscapeContext) ((MpGlLandscapeContext) this.getParentPart()).getLandscape().getParentPart()).getReflectionLayer();
        ReflectionEffect current = this.reflection;
        if (current == null) {
            Preconditions.throwUninitialized("reflection");
            throw null;
        }

        reflectionLayer.reflections.remove(current);
    }

    public OceanEggPart(String name, int id) {
        super(name, id);
    }

    /** Frame of the ticker (the MethodRef "tick" added in onAttach): one step of the egg cycle. */
    public final void tick(MainLoop loop) {
        updateEgg();
    }
}
