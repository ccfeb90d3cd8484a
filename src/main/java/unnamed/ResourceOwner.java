package unnamed;

/** Holds the secondary item slot of a resource. */
public interface ResourceOwner {
    ResourceHolder.Slot secondary();
}
