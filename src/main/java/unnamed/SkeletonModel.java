package unnamed;

/** A skeleton's model, as UfoActor keeps it for ActorSupplier; it has no members. */
public final class SkeletonModel {
}
