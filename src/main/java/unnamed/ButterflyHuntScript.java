/*
 * Cat script that, on start, prepares the cat if it is not ready, creates a butterfly Insect and
 * waits on its enter script. Each update queues one catch animation picked at random from
 * CATCH_NAMES and then advances. Dispose disposes the butterfly.
 */
package unnamed;

public final class ButterflyHuntScript extends CatActorScript {
    public Insect fly;

    public final Insect getFly() {
        return this.fly;
    }

    @Override
    public final void doDispose() {
        // fly is assigned only in doStart.
        getFly().dispose();
    }

    @Override
    public final void doStart() {
        if (!((CatCharacter) getActor()).ready) {
            ((CatCharacter) getActor()).prepare();
        }
        this.fly = new Insect(getLandscape(), InsectKind.BUTTERFLY);
        Script.enqueueScript(this, new AwaitScript(getFly().createEnterScript(new ButterflyHuntCallback(this, 1))));
    }

    @Override
    public final void update() {
        GameGlobals defaultRandom = GameGlobals.random;
        String[] strArr = CATCH_NAMES;
        // index - 1 maps the random index onto CATCH_NAMES; the extra callback is queued only when
        // index is 1, that is for catch_1.
        int index = GameGlobals.random.nextInt(1, strArr.length + 1);
        Script.enqueueScript(this, new CatchAnimationScript(this, strArr[index - 1]));
        if (index == 1) {
            enqueueCallback(new ButterflyHuntCallback(this, 0));
        }
        advance();
    }

    public static final String[] CATCH_NAMES = {"catch_" + 1, "catch_" + 2, "catch_" + 3, "catch_" + 4};

    public ButterflyHuntScript() {
        super("ScriptCatButterflyHunt");
    }
}
