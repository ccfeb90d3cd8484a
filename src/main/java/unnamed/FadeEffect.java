package unnamed;

/** The fade of an enter/exit transition (a copy of Compose's Fade): its target alpha and animation spec. */
public final class FadeEffect {
    public final float alpha;
    public final Object animationSpec;

    public FadeEffect(float alpha, Object animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object other) {
        return other instanceof FadeEffect && Float.compare(((FadeEffect) other).alpha, alpha) == 0
                && java.util.Objects.equals(((FadeEffect) other).animationSpec, animationSpec);
    }

    public int hashCode() {
        return Float.floatToIntBits(alpha) * 31 + java.util.Objects.hashCode(animationSpec);
    }

    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
