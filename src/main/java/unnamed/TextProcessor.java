package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The app's text processor: emoji spans through androidx EmojiCompat (state 1 = loaded,
 * EmojiCompat.LOAD_STATE_SUCCEEDED); without a configured EmojiCompat its state is 3 (failed).
 */
public final class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    public static TextProcessor getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_FAILED;
    }

    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount) {
        return EmojiCompat.get().process(text, start, end, maxEmojiCount);
    }
}
