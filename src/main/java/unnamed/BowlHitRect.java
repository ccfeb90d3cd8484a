package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The hit rect of an arena actor, kept in step with a rectangle of the actor. kind 1: the actor's
 * bounds; it takes their values now and after each change of them.
 */
public final class BowlHitRect extends Rectangle {
    public final BowlObject actor;
    public final int kind;

    public BowlHitRect(BowlObject actor, int kind) {
        this.actor = actor;
        this.kind = kind;
        switch (kind) {
            case 1: {
                final Rectangle bounds = actor.getBounds();
                follow(bounds);
                bounds.changes.add(new EventListener() {
                    @Override
                    public void onEvent(Object event) {
                        follow(bounds);
                    }
                });
                break;
            }
            default:
                throw new IllegalArgumentException("BowlHitRect: unknown kind " + kind);
        }
    }

    private void follow(Rectangle source) {
        setX(source.getX());
        setY(source.getY());
        setWidth(source.getWidth());
        setHeight(source.getHeight());
    }
}
