package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Change handlers of a BowlObject's observable properties, by kind: 2 diagonal view speed,
 * 3 activity, 4 going activity, 5 activity finished, 6 bounds, 7 gait name, 8 walk gait,
 * 9 run gait, 10 skin.
 */
public final class BowlCallback implements Function1<Object, Object> {
    public final BowlObject actor;
    public final int kind;

    public BowlCallback(BowlObject actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        BowlObject actor = this.actor;
        switch (kind) {
            case 2:
                // The diagonal ground scale follows the diagonal view speed.
                actor.groundScale = ((Number) value).floatValue();
                break;
            case 3:
            case 4:
            case 5:
                actor.flushActivity();
                break;
            case 6:
                actor.updateProjection();
                break;
            case 7:
                // A gait switch while walking restarts the walk in the new gait.
                if (actor.isSpineLoaded && actor.moving) {
                    actor.setAnimation(0, actor.resolveAnimName(actor.getGaitName()), true, false).setLoop(true);
                }
                break;
            case 8:
            case 9: {
                Gait gait = (Gait) value;
                if (gait != null) {
                    actor.gaits.put(gait.name, gait);
                }
                break;
            }
            case 10:
                actor.setSkinName((String) value);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
