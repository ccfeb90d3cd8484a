package unnamed;

import java.util.ArrayList;
import java.util.List;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Stand-in for the landscape engine's physics (not rebuilt): an actor with the
 * shape and joint calls the kite makes (KiteAction). It keeps the shapes and joints it is given
 * and simulates nothing, so the kite and its ropes stay where the code puts them.
 */
public class PhysicsActor extends LandscapeActor {
    /** One shape (a convex body, or a rope's segment chain) with the numbers it was made with. */
    public static final class Shape {
        public final String kind;
        public final float[] params;

        public Shape(String kind, float... params) {
            this.kind = kind;
            this.params = params;
        }
    }

    /** A ball joint between a point of this actor's shape and a point of another's. */
    public static final class Joint {
        public final PhysicsActor other;
        public final int index;
        public final int otherIndex;
        public final Vector2 anchor;
        public final Vector2 otherAnchor;

        public Joint(PhysicsActor other, int index, int otherIndex, Vector2 anchor, Vector2 otherAnchor) {
            this.other = other;
            this.index = index;
            this.otherIndex = otherIndex;
            this.anchor = anchor;
            this.otherAnchor = otherAnchor;
        }
    }

    public final ArrayList<Shape> shapes = new ArrayList<>();
    public final ArrayList<Joint> joints = new ArrayList<>();

    public PhysicsActor(LandscapeView landscapeView, DisplayObject content) {
        super(landscapeView, content);
    }

    public Shape addConvexShape(float density, float friction, float restitution, float damping, float drag, float lift) {
        Shape shape = new Shape("convex", density, friction, restitution, damping, drag, lift);
        shapes.add(shape);
        return shape;
    }

    /** A rope of the given length as a chain of segments; gives its segments' shapes. */
    public List<Shape> addRopeShape(float length, float thickness, Vector2 gravity, float stiffness, boolean fixedStart, boolean fixedEnd) {
        Shape shape = new Shape("rope", length, thickness, gravity.values[0], gravity.values[1], stiffness, fixedStart ? 1 : 0, fixedEnd ? 1 : 0);
        shapes.add(shape);
        ArrayList<Shape> result = new ArrayList<>();
        result.add(shape);
        return result;
    }

    public List<Shape> addRopeShape(float length, float thickness, Vector2 gravity, float stiffness, boolean fixedStart) {
        return addRopeShape(length, thickness, gravity, stiffness, fixedStart, false);
    }

    public Joint addJointBall(PhysicsActor other, int index, int otherIndex, Vector2 anchor, Vector2 otherAnchor) {
        Joint joint = new Joint(other, index, otherIndex, anchor, otherAnchor);
        joints.add(joint);
        return joint;
    }

    /** Drops the actor's shapes and joints. */
    public void removeShape() {
        shapes.clear();
        joints.clear();
    }
}
