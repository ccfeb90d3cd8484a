package unnamed;

/** A skeleton's model, as UfoActor keeps it for ActorSupplier; the first commit names no member. */
public final class SkeletonModel {
}
