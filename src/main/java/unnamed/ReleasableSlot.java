package unnamed;

/** A slot value that is released when its slot is dropped (Compose's RecomposeScopeImpl). */
public interface ReleasableSlot {
    void release();
}
