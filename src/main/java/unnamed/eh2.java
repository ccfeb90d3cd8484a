package unnamed;

import android.view.KeyEvent;

/** (eh2) Compose's key input modifier node copy: m handles a key event (true: consumed); q, whether it sees events before its children. */
public interface eh2 {
    boolean m(KeyEvent event);

    boolean q();
}
