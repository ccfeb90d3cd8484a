package unnamed;

/** An entry that can stand in a group (ContextualTaskRunner kind 2). */
public class Entity {
}
