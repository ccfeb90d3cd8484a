package unnamed;

/** DomainResolver's thread check: h() checks that the caller runs on the main thread. */
public class MainThreadCheck {
    public void h() {
        AudioNameResolver.assertThread();
    }
}
