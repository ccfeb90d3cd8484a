package unnamed;

import java.util.Objects;

/** A pair of values compared by both (the from and to gaits that key a character's transitions: ArenaAction). */
public final class TransitionPair {
    public final Object first;
    public final Object second;

    public TransitionPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionPair && Objects.equals(first, ((TransitionPair) other).first) && Objects.equals(second, ((TransitionPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
