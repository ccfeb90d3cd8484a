package unnamed;

/** The app's database. */
public interface AppDatabase {
}
