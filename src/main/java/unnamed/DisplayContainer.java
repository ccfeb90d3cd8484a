package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Display object holding an ordered list of children: the first child is drawn first (at the
 * back), the last on top. Changes of transform, alpha, visibility, clip and enabled state are
 * passed down to the children, and so is the stage when the container joins or leaves it.
 */
public class DisplayContainer extends DisplayObject {
    protected final ArrayList<DisplayObject> children = new ArrayList<>();

    public DisplayContainer() {
        super();
    }

    /** The live child list, back to front. */
    public final List<DisplayObject> getChildren() {
        return children;
    }

    public final int getNumChildren() {
        return children.size();
    }

    /** Adds child on top; a child of another container is taken from it first. */
    public DisplayObject addChild(DisplayObject child) {
        return addChildAt(child, children.size() - (child.parent == this ? 1 : 0));
    }

    /** Inserts child at index (0 = back, clamped to the children); a child already here is moved. */
    public DisplayObject addChildAt(DisplayObject child, int index) {
        if (child == this) {
            throw new IllegalArgumentException("DisplayContainer.addChildAt(), child is the container itself");
        }
        if (child.isDisposed()) {
            Diagnostics.warn("DisplayContainer.addChildAt(), child is disposed, name=", child.getName());
        }
        DisplayContainer oldParent = child.parent;
        if (oldParent == this) {
            int current = children.indexOf(child);
            children.remove(current);
            children.add(Math.max(0, Math.min(index, children.size())), child);
            return child;
        }
        if (oldParent != null) {
            oldParent.removeChild(child);
        }
        children.add(Math.max(0, Math.min(index, children.size())), child);
        child.parent = this;
        invalidateChild(child);
        child.afterAdded();
        Stage stage = getStage();
        if (stage != null) {
            child.setStageRoot(stage);
        }
        return child;
    }

    /** Adds child just above sibling; with sibling not a child, on top. */
    public final DisplayObject addChildAbove(DisplayObject child, DisplayObject sibling) {
        int index = children.indexOf(sibling);
        if (index < 0) {
            return addChild(child);
        }
        if (child.parent == this && children.indexOf(child) < index) {
            return addChildAt(child, index);
        }
        return addChildAt(child, index + 1);
    }

    /** Adds child just below sibling; with sibling not a child, on top. */
    public final DisplayObject addChildBelow(DisplayObject child, DisplayObject sibling) {
        int index = children.indexOf(sibling);
        if (index < 0) {
            return addChild(child);
        }
        if (child.parent == this && children.indexOf(child) < index) {
            return addChildAt(child, index - 1);
        }
        return addChildAt(child, index);
    }

    public void removeChild(DisplayObject child) {
        int index = children.indexOf(child);
        if (index < 0) {
            Diagnostics.warn("DisplayContainer.removeChild(), not a child, name=", child.getName());
            return;
        }
        removeChildAt(index);
    }

    public final DisplayObject removeChildAt(int index) {
        DisplayObject child = children.get(index);
        // The child leaves the stage while it is still in the tree, so its listeners see it there.
        if (child.getStage() != null) {
            child.setStageRoot(null);
        }
        children.remove(index);
        child.parent = null;
        invalidateChild(child);
        child.afterRemoved();
        return child;
    }

    /** Removes every child, last first. */
    public final void removeChildren() {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (i < children.size()) {
                removeChildAt(i);
            }
        }
    }

    /** Removes every child and disposes it. */
    public final void disposeChildren() {
        DisplayObject[] copy = children.toArray(new DisplayObject[0]);
        removeChildren();
        for (DisplayObject child : copy) {
            child.dispose();
        }
    }

    public final boolean hasChild(DisplayObject child) {
        return child != null && child.parent == this && children.contains(child);
    }

    public final boolean contains(DisplayObject dob) {
        for (DisplayObject p = dob; p != null; p = p.parent) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }

    public final DisplayObject getChildAt(int index) {
        return children.get(index);
    }

    public final int getChildIndex(DisplayObject child) {
        return children.indexOf(child);
    }

    public final void setChildIndex(DisplayObject child, int index) {
        addChildAt(child, index);
    }

    /** Index of the first child named name, -1 when there is none. */
    public final int getChildIndexByName(String name) {
        for (int i = 0; i < children.size(); i++) {
            if (Checks.areEqual(children.get(i).getName(), name)) {
                return i;
            }
        }
        return -1;
    }

    public final DisplayObject getChildByNameOrNull(String name) {
        int index = getChildIndexByName(name);
        return index < 0 ? null : children.get(index);
    }

    /** The first child named name; a missing child throws. */
    public final DisplayObject getChildByName(String name) {
        DisplayObject child = getChildByNameOrNull(name);
        if (child == null) {
            throw new IllegalStateException("child not found, name=" + name + ", container=" + getName());
        }
        return child;
    }

    /** Depth-first search of the whole subtree for the first object named name. */
    public final DisplayObject findChildByName(String name) {
        for (DisplayObject child : children) {
            if (Checks.areEqual(child.getName(), name)) {
                return child;
            }
        }
        for (DisplayObject child : children) {
            if (child instanceof DisplayContainer) {
                DisplayObject found = ((DisplayContainer) child).findChildByName(name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void invalidateChild(DisplayObject child) {
        child.invalidateWorldTransform(false);
        child.invalidateWorldAlpha();
        child.invalidateWorldVisible();
        child.invalidateWorldClipRect();
        child.updateWorldEnabled();
    }

    @Override
    public Stage getStageRoot() {
        return super.getStageRoot();
    }

    @Override
    public void setStageRoot(Stage stage) {
        if (stage != null) {
            super.setStageRoot(stage);
            // Children join after the container, so they find it on stage.
            for (DisplayObject child : new ArrayList<>(children)) {
                if (child.parent == this) {
                    child.setStageRoot(stage);
                }
            }
            return;
        }
        // Children leave first, while the container still has its stage.
        for (int i = children.size() - 1; i >= 0; i--) {
            if (i < children.size()) {
                children.get(i).setStageRoot(null);
            }
        }
        super.setStageRoot(null);
    }

    @Override
    public void invalidateWorldTransform(boolean isInverted) {
        super.invalidateWorldTransform(isInverted);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).invalidateWorldTransform(isInverted);
        }
    }

    @Override
    public void invalidateWorldAlpha() {
        super.invalidateWorldAlpha();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).invalidateWorldAlpha();
        }
    }

    @Override
    public void invalidateWorldVisible() {
        super.invalidateWorldVisible();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).invalidateWorldVisible();
        }
    }

    @Override
    public void invalidateWorldClipRect() {
        super.invalidateWorldClipRect();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).invalidateWorldClipRect();
        }
    }

    @Override
    public void invalidateColorTransform() {
        super.invalidateColorTransform();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).invalidateColorTransform();
        }
    }

    @Override
    public void updateWorldEnabled() {
        super.updateWorldEnabled();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).updateWorldEnabled();
        }
    }

    /** Frame updates run through the whole subtree, parents before children. */
    @Override
    public void frameUpdate(long frameTime) {
        super.frameUpdate(frameTime);
        for (DisplayObject child : children.toArray(new DisplayObject[0])) {
            if (child.parent == this && !child.isDisposed()) {
                child.frameUpdate(frameTime);
            }
        }
    }

    /** A container is hit where its hit rect is, or else where any child is hit. */
    @Override
    public boolean hitTest(float x, float y) {
        if (getHitRect() != null) {
            return super.hitTest(x, y);
        }
        Vector2 p = new Vector2();
        for (int i = children.size() - 1; i >= 0; i--) {
            DisplayObject child = children.get(i);
            if (!child.isVisible()) {
                continue;
            }
            p.values[0] = x;
            p.values[1] = y;
            localToGlobal(p, p);
            if (child.globalHitTest(p.values[0], p.values[1])) {
                return true;
            }
        }
        return false;
    }

    /** Disposes the children, last first, then the container. */
    @Override
    public void doDispose() {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (i < children.size()) {
                DisplayObject child = children.get(i);
                if (!child.isDisposed()) {
                    child.dispose();
                } else {
                    removeChildAt(i);
                }
            }
        }
        children.clear();
    }
}
