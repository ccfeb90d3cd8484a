package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin sequence of items (SingleUseSequence wraps one); kotlin.sequences.Sequence under it. */
public interface ItemSequence extends Sequence<Object> {
}
