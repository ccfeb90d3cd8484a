package unnamed;

/**
 * What an actor is engaged in that changes how it moves (BowlObject.animationContext,
 * GaitActor.trackHolder): animation, when set, is played instead of the actor's turn animation;
 * primaryRef, when set, is the gait (a Gait) used instead of the named gait. A
 * GaitActor holding one takes its idle animations from "mushrooms/idle/".
 */
public class AppContext {
    public String animation;
    public Object primaryRef;
}
