package unnamed;

/** Something that owns objects (ContextualTaskRunner kind 2). */
public interface ObjectOwner {
}
