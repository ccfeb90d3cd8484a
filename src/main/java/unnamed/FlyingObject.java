package unnamed;

/** An actor that flies across the landscape on its own (a bird of a fly session). */
public abstract class FlyingObject extends yo.lib.mp.gl.landscape.actor.LandscapeActor {
    public FlyingObject(LandscapeView view, DisplayObject content) {
        super(view, content);
    }
}
