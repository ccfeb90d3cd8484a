/*
 * Sets the target of an animal scene script. The graph constructor picks one of two targets: about
 * 30% of the time it aims at node 9 itself, and otherwise it aims at node 5 with a target point
 * blended between nodes 9 and 5. The no-argument constructor sets no target, and for that variant
 * toString adds the level to the base text.
 */
package unnamed;

public abstract class BaseAnimalScene extends TargetScript
{
    /**
     * Set to 0 by the graph constructor and to 1 by the no-argument constructor; toString uses it
     * to choose its output.
     */
    public final int variant;
    
    @Override
    public String toString() {
        switch (this.variant) {
            default: {
                return super.toString();
            }
            case 1: {
                return StringFormat.concat(super.toString(), ", TargetScriptAnimal(level=", this.levelSource.getLevel(), ")");
            }
        }
    }
    
    public BaseAnimalScene(final NavMesh graph) {
        this.variant = 0;
        final GameGlobals random = GameGlobals.random;
        // nextFloat is uniform in [0, 1), so roughly 3 scenes in 10 take node 9 and leave targetX
        // and targetY unset.
        if (random.nextFloat() < 0.3f) {
            this.targetNode = 9;
        }
        else {
            // Target a point picked between nodes 9 and 5
            this.targetNode = 5;
            // The node positions are blended by f toward node 5; f = 0.5 would give their midpoint.
            final float f = CommonUtils.randomInRange(random, 0.3f, 0.2f);
            final float[] coords = graph.getNode(9).position.times(1.0f - f).plus(graph.getNode(5).position.times(f)).coords;
            this.targetX = coords[0];
            this.targetY = coords[1];
        }
    }
    
    public BaseAnimalScene() {
        this.variant = 1;
    }
}
