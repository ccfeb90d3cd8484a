package unnamed;

public final class AnimatedFloatState2 implements StateReadable {
    public boolean pending;
    public boolean started;
    public long startTime;
    public final AnimatedTarget owner;
    public Float from;
    public Float to;
    public final ParcelableMutableState state;
    public AnimationFloat animation;

    /**
     * The readable state starts at the from value. getValue returns that state, not the animation.
     */
    public AnimatedFloatState2(AnimatedTarget owner, Float f, Float f2, FloatSpec floatSpec) {
        ValueConverter converter = CoroutineUtils.z;
        this.owner = owner;
        this.from = f;
        this.to = f2;
        this.state = StateFactory.D(f);
        this.animation = new AnimationFloat(floatSpec, converter, this.from, this.to, null);
    }


    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
