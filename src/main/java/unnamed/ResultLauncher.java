package unnamed;

/** Starts a request for a result with its input (a copy of androidx.activity's ActivityResultLauncher). */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
