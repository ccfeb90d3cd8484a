package unnamed;

/**
 * Whether a display object can be seen: it is on a stage, visible with all its parents, and its
 * hit rect (or, without one, its origin) lies at least partly inside the stage.
 */
public final class VisibilityCheck {
    public final DisplayObject dob;

    public VisibilityCheck(DisplayObject dob) {
        this.dob = dob;
    }

    public boolean isVisible() {
        Stage stage = dob.getStage();
        if (stage == null || dob.isDisposed() || !dob.isWorldVisible()) {
            return false;
        }
        Rectangle local = dob.getHitRect();
        Rectangle r;
        if (local != null) {
            r = dob.rectLocalToGlobal(local, null);
        } else {
            Vector2 p = dob.localToGlobal(new Vector2(0.0F, 0.0F));
            r = new Rectangle(p.values[0], p.values[1], 0.0F, 0.0F);
        }
        return r.getX() <= stage.width && r.getX() + r.getWidth() >= 0.0F
                && r.getY() <= stage.height && r.getY() + r.getHeight() >= 0.0F;
    }
}
