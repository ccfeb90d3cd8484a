package unnamed;

import android.view.View;

/** A panel shown in its owner view while active. */
public class Panel {
    public final View owner;
    public boolean active;

    public Panel(View owner) {
        this.owner = owner;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
