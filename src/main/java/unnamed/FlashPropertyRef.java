package unnamed;

/** The reference to FlashToggleItem's delegated isFlash, handed to its holder as the property being changed. */
public final class FlashPropertyRef extends PropertyRefImpl {
    public FlashPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
