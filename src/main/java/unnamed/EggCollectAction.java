package unnamed;

/** Posted by the egg hunt tap: opens landscapeId to collect its egg (mode 0: another landscape, 2: this one). */
public final class EggCollectAction implements Runnable {
    public final EggHuntController owner;
    public final String landscapeId;
    public final int mode;

    public EggCollectAction(EggHuntController owner, String landscapeId, int mode) {
        this.owner = owner;
        this.landscapeId = landscapeId;
        this.mode = mode;
    }

    @Override
    public void run() {
        Game game = (Game) owner.context.getCore().game;
        game.landscapeManager.select(landscapeId);
    }
}
