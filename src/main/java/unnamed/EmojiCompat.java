package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The edit-text helpers' view of emoji2's EmojiCompat (whose init lock and callback set are
 * private): a() is the one instance, a its init lock, b the init callbacks waiting for the load,
 * b() the load state (that of the tree's TextProcessor: 1 loaded, 3 failed or not configured).
 */
public final class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public final ReadWriteLock a = new ReentrantReadWriteLock();
    public final Set b = new LinkedHashSet();

    public static EmojiCompat a() {
        return INSTANCE;
    }

    public int b() {
        return TextProcessor.getInstance().getState();
    }
}
