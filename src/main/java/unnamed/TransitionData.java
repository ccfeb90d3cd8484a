/*
 * Value object for transition settings: a fade, a change-size effect, a hold flag and a map of
 * extra effects. equals and hashCode compare all four. The second constructor takes a bitmask that
 * replaces chosen arguments with defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

    public final FadeEffect fade;

    public final ChangeSize changeSize;

    public final boolean hold;

    public final Map effectsMap;

    public TransitionData(FadeEffect fade, ChangeSize changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }

        TransitionData data = (TransitionData) other;
        if (!Preconditions.equal(this.fade, data.fade)) {
            return false;
        }

        if (!Preconditions.equal(this.changeSize, data.changeSize)) {
            return false;
        }

        if (this.hold != data.hold) {
            return false;
        }

        return Preconditions.equal(this.effectsMap, data.effectsMap);
    }

    public int hashCode() {
        // The multipliers 961 and 29791 are 31² and 31³; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int result = (this.fade == null ? 0 : this.fade.hashCode()) * 961;
        result = (result + (this.changeSize != null ? this.changeSize.hashCode() : 0)) * 29791;

        result = (result + (this.hold ? 1231 : 1237)) * 31;
        // Throws if effectsMap is null.
        return result + this.effectsMap.hashCode();
    }

    public String toString() {
        // slide, scale and veil are always printed as null.
        return "TransitionData(fade=" + this.fade + ", slide=" + null + ", changeSize=" + this.changeSize + ", scale=" + null + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(FadeEffect fade, ChangeSize changeSize, LinkedHashMap effectsMap, int mask) {
        this(
                ((mask & 1) != 0 ? null : fade),
                ((mask & 4) != 0 ? null : changeSize),
                !((mask & 32) != 0),
                ((mask & 64) != 0 ? EmptyMap.INSTANCE : effectsMap)
        );
    }
}
