package unnamed;

/** An activity with an AppCompat delegate and a saved-state registry. */
public interface CompatActivity {
    CompatDelegate getDelegate();

    SavedStateStore getSavedStateRegistry();
}
