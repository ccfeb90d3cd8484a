/*
 * Hooks emoji support into an EditText: key listeners and input connections are wrapped at most
 * once, a styled attribute decides whether processing starts enabled, and setEnabledState toggles
 * the EmojiState kept by the helper's delegate.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EditTextEnhancer {
    public final EditText editText;
    public final EditTextHelper helper;

    public EditTextEnhancer(EditText editText) {
        this.editText = editText;
        this.helper = new EditTextHelper(editText);
    }

    /**
     * Returns NumberKeyListener and KeyListenerWrapper instances unchanged so they are never
     * wrapped again, passes null through, and wraps anything else.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof KeyListenerWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener)
            return keyListener;

        return new KeyListenerWrapper(keyListener);
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads index 14 of the textView styleable, defaulting to enabled when it is absent;
        // recycling in finally returns the array even if reading throws, and the flag is applied
        // only after that.
        TypedArray array = this.editText.getContext().obtainStyledAttributes(attrs, StyleableIds.textView, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setEnabledState(enabled);
    }

    public final InputConnectionWrapper wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        InputConnection wrapped;
        // A null connection yields null; an existing InputConnectionWrapper is reused rather than
        // wrapped twice, and a new one is built around the delegate's EditText.
        if (inputConnection == null) {
            wrapped = null;
        } else {
            EditTextDelegate delegate = (EditTextDelegate) this.helper.delegate;
            wrapped = inputConnection instanceof InputConnectionWrapper ? inputConnection : new InputConnectionWrapper((EditText) delegate.editText, inputConnection, editorInfo);
        }
        return (InputConnectionWrapper) wrapped;
    }

    public final void setEnabledState(boolean enabled) {
        EmojiState config = (EmojiState) ((EditTextDelegate) this.helper.delegate).watcher;
        // A call with the current value does nothing; a change first unregisters any pending init
        // callback from EmojiCompat, releasing the write lock in finally so a failing remove
        // cannot leave it held.
        if (config.enabled != enabled) {
            if (config.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.a();
                InitCallback initCallback = config.initCallback;
                emojiCompat.getClass();
                StateFactory.checkNotNull(initCallback, "initCallback cannot be null");
                emojiCompat.a.writeLock().lock();
                try {
                    emojiCompat.b.remove(initCallback);
                } finally {
                    emojiCompat.a.writeLock().unlock();
                }
            }
            config.enabled = enabled;
            if (enabled) {
                // Turning processing on reprocesses the text already in the field.
                EmojiState.processText(config.editText, EmojiCompat.a().b());
            }
        }
    }
}
