package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Display-tree helpers: the size an object takes in its parent, the size of its content, a child
 * found by a slash-separated name path or by a test, and a child kept in or out of a container
 * by a flag.
 * Sizes come from the local transforms (position, pivot, scale, rotation or a custom transform),
 * so they hold for objects that are not on stage yet. A {@link Sized} object gives its own size;
 * a container the box around its children; anything else is an empty box at its origin.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** Width of the object as its parent sees it (its own scale included). */
    public static float widthOf(DisplayObject dob) {
        return boundsInParent(dob).getWidth();
    }

    /** Height of the object as its parent sees it (its own scale included). */
    public static float heightOf(DisplayObject dob) {
        return boundsInParent(dob).getHeight();
    }

    /**
     * Writes the width and height of the object's content, in its own coordinates (its own
     * transform left out), into {@code size}.
     */
    public static void computeBounds(DisplayObject dob, Vector2 size) {
        Rectangle content = contentBounds(dob);
        size.values[0] = content.getWidth();
        size.values[1] = content.getHeight();
    }

    /**
     * The object at {@code path} under {@code container}: names separated by "/", each one a
     * child of the one before ("house/door" is the child "door" of the child "house"). Null when
     * a name is missing or a step before the last is not a container.
     */
    public static DisplayObject findChild(DisplayContainer container, String path) {
        DisplayObject current = container;
        for (String name : StringUtils.split(path, new String[]{"/"})) {
            if (!(current instanceof DisplayContainer)) {
                return null;
            }
            current = ((DisplayContainer) current).getChildByNameOrNull(name);
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    /**
     * The first object of the tree under {@code root} (the root itself, then its children depth
     * first, in child order) that {@code predicate} accepts; null when none does.
     */
    public static DisplayObject find(DisplayObject root, Function1<? super DisplayObject, Boolean> predicate) {
        if (predicate.invoke(root)) {
            return root;
        }
        if (root instanceof DisplayContainer) {
            for (DisplayObject child : ((DisplayContainer) root).getChildren()) {
                DisplayObject found = find(child, predicate);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Keeps {@code child} in {@code parent} when {@code present} (added at {@code index}, or last
     * when the index is -1, if it is not there yet) and out of it otherwise.
     */
    public static void ensureChild(DisplayContainer parent, DisplayObject child, boolean present, int index) {
        if (present) {
            if (child.parent == parent) {
                return;
            }
            if (index == -1) {
                parent.addChild(child);
            } else {
                parent.addChildAt(child, index);
            }
        } else if (child.parent == parent) {
            parent.removeChild(child);
        }
    }

    /** The box around the object's content in its own coordinates. */
    private static Rectangle contentBounds(DisplayObject dob) {
        if (dob instanceof Sized) {
            // A Sized object reports its size with its own scale in it; the content is that size
            // unscaled, from the origin.
            Sized sized = (Sized) dob;
            float sx = Math.abs(dob.getScaleX());
            float sy = Math.abs(dob.getScaleY());
            return new Rectangle(0f, 0f, sx == 0f ? 0f : sized.getWidth() / sx, sy == 0f ? 0f : sized.getHeight() / sy);
        }
        if (dob instanceof DisplayContainer) {
            List<DisplayObject> children = ((DisplayContainer) dob).getChildren();
            if (children.isEmpty()) {
                return new Rectangle(0f, 0f, 0f, 0f);
            }
            float left = Float.POSITIVE_INFINITY;
            float top = Float.POSITIVE_INFINITY;
            float right = Float.NEGATIVE_INFINITY;
            float bottom = Float.NEGATIVE_INFINITY;
            for (DisplayObject child : children) {
                Rectangle r = boundsInParent(child);
                left = Math.min(left, r.getX());
                top = Math.min(top, r.getY());
                right = Math.max(right, r.getX() + r.getWidth());
                bottom = Math.max(bottom, r.getY() + r.getHeight());
            }
            return new Rectangle(left, top, right - left, bottom - top);
        }
        return new Rectangle(0f, 0f, 0f, 0f);
    }

    /** The box around the object's content mapped by its local transform into the parent. */
    private static Rectangle boundsInParent(DisplayObject dob) {
        Rectangle content = contentBounds(dob);
        float a;
        float b;
        float tx;
        float c;
        float d;
        float ty;
        float[] custom = dob.getCustomTransform();
        if (custom != null) {
            // Same six-entry order as the world transform reads it: a, b, tx, c, d, ty.
            a = custom[0];
            b = custom[1];
            tx = custom[2];
            c = custom[3];
            d = custom[4];
            ty = custom[5];
        } else {
            float cos = 1f;
            float sin = 0f;
            if (dob.getRotation() != 0f) {
                cos = (float) Math.cos(dob.getRotation());
                sin = (float) Math.sin(dob.getRotation());
            }
            a = dob.getScaleX() * cos;
            b = -sin * dob.getScaleY();
            c = sin * dob.getScaleX();
            d = cos * dob.getScaleY();
            // The pivot lands on (x, y).
            tx = dob.getX() - dob.getPivotX() * a - dob.getPivotY() * b;
            ty = dob.getY() - dob.getPivotY() * d - dob.getPivotX() * c;
        }
        float[] xs = {content.getX(), content.getX() + content.getWidth()};
        float[] ys = {content.getY(), content.getY() + content.getHeight()};
        float left = Float.POSITIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        for (float px : xs) {
            for (float py : ys) {
                float qx = a * px + b * py + tx;
                float qy = c * px + d * py + ty;
                left = Math.min(left, qx);
                top = Math.min(top, qy);
                right = Math.max(right, qx);
                bottom = Math.max(bottom, qy);
            }
        }
        return new Rectangle(left, top, right - left, bottom - top);
    }

    /** The element itself when it has the key, else null. */
    public static BinderContext get(BinderContext element, ElementKey key) {
        return element.getKey() == key ? element : null;
    }

    /** Null (nothing left) when the element has the key, else the element. */
    public static <E extends BinderContext> E minusKey(E element, ElementKey key) {
        return element.getKey() == key ? null : element;
    }

    /** The element joined with context: an element of the same key replaces it (LocalBinderElement.KEY is the only key). */
    public static ElementContext plus(BinderContext element, ElementContext context) {
        return context;
    }
}
