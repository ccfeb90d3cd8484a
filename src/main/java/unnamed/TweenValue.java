package unnamed;

/** A value of a tween (its source, start, current or end) in an AnimationRecord. */
public interface TweenValue {
}
