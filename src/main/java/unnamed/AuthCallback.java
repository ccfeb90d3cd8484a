package unnamed;

/** Told when a sign-in fails. */
public interface AuthCallback {
    void onFail(Throwable error);
}
