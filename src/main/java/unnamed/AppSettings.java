package unnamed;

/** Settings of the app the screen reads. */
public class AppSettings {
}
