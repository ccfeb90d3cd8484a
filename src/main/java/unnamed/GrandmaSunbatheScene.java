package unnamed;

/**
 * The grandma sunbathes with a cocktail where she stands (at home: on the doorstep): her drink (GrandmaSunbatheDrinkScript,
 * mode 0, which names this scene GrandmaSunbatheScript) runs as the scene's
 * step until DRINK_SECONDS are up, then plays its end, and the scene ends: her life goes on.
 */
public final class GrandmaSunbatheScene extends BaseSceneItem {
    public static final float DRINK_SECONDS = 20.0f;

    /** The drink's second reaction plays once a scene. */
    public boolean secondReactionPlayed;
    public final GrandmaSunbatheDrinkScript drink;

    public GrandmaSunbatheScene() {
        super("grandma_sunbathe");
        this.drink = new GrandmaSunbatheDrinkScript(this);
    }

    @Override
    public void startScene() {
        // Picked while she is at home (hidden behind the door), she drinks on the doorstep.
        getActor().setVisible(true);
        Script.enqueueScript(this, drink);
    }

    /** The drink runs as the scene's sub-script (which holds the scene's own steps), so its time is checked here. */
    @Override
    public void update(long dt) {
        super.update(dt);
        if (running && drink.running && !drink.deferring && getElapsedSeconds() > DRINK_SECONDS) {
            // Its end clip is queued as its last step, and it finishes once that has played.
            drink.onEnd();
            Script.requestFinish(drink);
        }
    }

    @Override
    public void updateScene() {
        if (drink.started && !drink.running) {
            finish();
        }
    }
}
