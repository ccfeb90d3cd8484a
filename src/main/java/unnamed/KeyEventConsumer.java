/*
 * Input node that accepts Android key events through one boolean-returning method.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventConsumer extends InputNode {
    boolean onKeyEvent(KeyEvent keyEvent);
}
