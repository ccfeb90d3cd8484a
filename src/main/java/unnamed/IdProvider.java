package unnamed;

/** Gives stable ids to items. */
public interface IdProvider {
    long getOrCreateId(long item);
}
