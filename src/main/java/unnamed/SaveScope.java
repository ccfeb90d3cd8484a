package unnamed;

/** The scope a ValueSaver saves in (a copy of Compose's SaverScope). */
public interface SaveScope {
}
