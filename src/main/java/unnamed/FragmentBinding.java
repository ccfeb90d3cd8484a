package unnamed;

/** A fragment's view binding (SkyCutoutFragment keeps a field of it; nothing sets it). */
public final class FragmentBinding {
}
