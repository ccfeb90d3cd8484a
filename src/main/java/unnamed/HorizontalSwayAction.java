/*
 * Slides a display object horizontally inside its parent container as a timed script. onReady
 * works out the travel range from the node's width, puts the node at its starting edge and adds it
 * to the container. onUpdate moves it by speed times elapsed seconds and calls finish at an edge.
 * onAfterFinish removes it again unless the container is already disposed. The node field must be
 * set before any of these run.
 */
package unnamed;

public final class HorizontalSwayAction extends Script {
    public float speed;
    public final DisplayContainer parent2;
    public DisplayObject node;
    public float currentX;
    public float minX;
    public float maxX;
    public float startOffset = 100.0f;

    public HorizontalSwayAction(DisplayContainer displayContainer) {
        this.speed = 1.0f;
        this.parent2 = displayContainer;
    }

    public final DisplayObject getNode() {
        DisplayObject displayObject = this.node;
        if (displayObject != null) {
            return displayObject;
        }
        Preconditions.throwUninitialized("mc");
        throw null;
    }

    @Override
    public final void onAfterFinish() {
        DisplayContainer displayContainer = this.parent2;
        if (displayContainer.isDisposed()) {
            return;
        }
        displayContainer.removeChild(getNode());
    }

    @Override
    public final void onReady() {
        float width;
        float endWidth;
        if (getNode() instanceof Sized) {
            width = ((Sized) getNode()).getWidth();
        } else {
            width = 0.0f;
        }
        // The range lets the node move fully past both edges: with width 40 and startOffset 100,
        // minX is -20 and maxX is 120; a node that is not Sized counts as width 0.
        this.minX = 0.0f - (width / 2.0f);
        float offset = this.startOffset;
        if (getNode() instanceof Sized) {
            endWidth = ((Sized) getNode()).getWidth();
        } else {
            endWidth = 0.0f;
        }
        float end = offset + (endWidth / 2.0f);
        this.maxX = end;
        // Positive speed starts at minX and runs right; zero or negative speed starts at maxX.
        if (this.speed > 0.0f) {
            end = this.minX;
        }
        this.currentX = end;
        getNode().setX(this.currentX);
        this.parent2.addChild(getNode());
    }

    // Moves the node by the elapsed time and finishes once it passes the edge it is heading for.
    @Override
    public final void onUpdate(long elapsedMs) {
        boolean reachedEdge;
        // Speed is in units per second: 500 ms at speed 40 gives delta 20.
        float delta = (((float) elapsedMs) * this.speed) / 1000.0f;
        float x = this.currentX + delta;
        this.currentX = x;
        if (delta > 0.0f) {
            float max = this.maxX;
            if (x > max) {
                this.currentX = max;
                reachedEdge = true;
            } else {
                reachedEdge = false;
            }
        } else {
            float min = this.minX;
            if (x < min) {
                this.currentX = min;
                reachedEdge = true;
            } else {
                reachedEdge = false;
            }
        }
        getNode().setX(this.currentX);
        if (reachedEdge) {
            finish();
        }
    }
}
