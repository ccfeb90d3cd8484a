package yo.lib.mp.model.landscape.showcase;

/** Where the landscape showcase (the server's landscape groups) comes from. */
public interface LandscapeShowcaseRepository {
    void requestLoadShowcaseTask();

    ShowcaseModel getShowcaseModel();

    /** Saves the showcase model in the background. */
    void writeAsync();

    /** Whether the app can show a showcase entry: one that names its landscape. */
    static boolean isSupported(unnamed.ShowcaseEntry entry) {
        return entry.id != null;
    }
}
