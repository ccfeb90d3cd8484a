package unnamed;

/** The size change of an enter/exit transition (a copy of Compose's ChangeSize): clip, and the animation spec. */
public final class ChangeSize {
    public final boolean clip;
    public final Object animationSpec;

    public ChangeSize(boolean clip, Object animationSpec) {
        this.clip = clip;
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object other) {
        return other instanceof ChangeSize && ((ChangeSize) other).clip == clip
                && java.util.Objects.equals(((ChangeSize) other).animationSpec, animationSpec);
    }

    public int hashCode() {
        return (clip ? 1231 : 1237) * 31 + java.util.Objects.hashCode(animationSpec);
    }

    public String toString() {
        return "ChangeSize(clip=" + clip + ", animationSpec=" + animationSpec + ")";
    }
}
