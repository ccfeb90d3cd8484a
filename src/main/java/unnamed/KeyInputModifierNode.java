package unnamed;

import android.view.KeyEvent;

/** Compose's key input modifier node copy: m handles a key event (true: consumed); q, whether it sees events before its children. */
public interface KeyInputModifierNode {
    boolean m(KeyEvent event);

    boolean q();
}
