package unnamed;

/**
 * The shaman's steps by kind: 1 takes the drum in hand, 24 starts the drum sound as the dance
 * starts, 2 stops it when the dance is over, 0 puts the drum away.
 */
public final class ShamanHandler implements ActionHandler {
    public final GrandpaShamanActor scene;
    public final int kind;

    public ShamanHandler(GrandpaShamanActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 1:
                scene.playDrum(1);
                break;
            case 24:
                scene.drumSound.start();
                break;
            case 2:
                scene.drumSound.stop();
                break;
            default:
                ((HandCarrierActor) scene.getHost()).clearCarry("buben");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
