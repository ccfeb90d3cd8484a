package unnamed;

/** Told when an activity's saved state is there to read, before its views are made. */
public interface StateSaveListener {
    void onSavedStateProvided(Bundle2 savedInstanceState);
}
