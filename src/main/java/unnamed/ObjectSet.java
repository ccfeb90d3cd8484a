package unnamed;

/** A set of objects. */
public class ObjectSet extends java.util.HashSet<Object> {
}
