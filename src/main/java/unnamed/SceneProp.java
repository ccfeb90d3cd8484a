package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A scene's loose prop (DogStickPlayScript's stick) on the stage beside an actor: held by an actor
 * (holder) or lying on the ground at its world position.
 */
public class SceneProp extends LandscapeActor {
    public Object holder;

    public SceneProp(LandscapeActor beside, String name) {
        super(beside.landscapeView, new DisplayContainer());
        setName(name);
        setVisible(false);
        beside.parent.addChild(this);
    }

    public void setHolder(Object holder) {
        this.holder = holder;
    }
}
