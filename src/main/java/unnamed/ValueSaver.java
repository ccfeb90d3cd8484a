package unnamed;

/** Saves a value into something a bundle can hold and restores it (a copy of Compose's Saver). */
public interface ValueSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object saved);
}
