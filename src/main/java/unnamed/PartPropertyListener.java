/*
 * Reacts to one property change of a part, choosing its work by kind, and always returns Unit. A
 * change whose old value equals the new one is skipped, but a null old value always goes through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Change listener of a LandscapePart property (property, old value, new value). kind 0 vectorX and
 * 1 vectorY move the sprite, 2 z and 3 drawZ set its drawZ, 4 parallaxDistance drops the cached
 * parallax of the subtree, 5 visible attaches or detaches the part.
 */
public final class PartPropertyListener implements Function3<Object, Object, Object, Object> {
    public final LandscapePart part;
    public final int kind;

    public PartPropertyListener(LandscapePart part, int kind) {
        this.part = part;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object property, Object oldValue, Object newValue) {
        if (oldValue != null && oldValue.equals(newValue)) {
            return Unit.INSTANCE;
        }
        DisplayObject sprite = part.sprite;
        switch (kind) {
            case 0:
            case 1: {
                float value = ((Number) newValue).floatValue();
                // The model is read only while the part is attached. Landscape units become sprite
                // pixels through the model's scale: x 10 at scale 2 puts the sprite at 20. A NaN
                // value leaves the sprite where it is.
                LandscapeView model = part.attached ? part.getModel() : null;
                if (sprite != null && model != null && !Float.isNaN(value)) {
                    if (kind == 0) {
                        sprite.setX(value * model.scale);
                    } else {
                        sprite.setY(value * model.scale);
                    }
                }
                break;
            }
            case 2:
            case 3: {
                float value = ((Number) newValue).floatValue();
                if (sprite != null && !Float.isNaN(value)) {
                    sprite.setDrawZ(value);
                }
                break;
            }
            case 4:
                part.dropCachedParallax();
                break;
            case 5: {
                boolean visible = (Boolean) newValue;
                LandscapePart parent = part.parent;
                if (visible) {
                    // The part attaches only when its parent is attached, it is not attached yet,
                    // and it is preloaded or needs no preload. Otherwise it stays detached.
                    if (parent != null && parent.attached && !part.attached && (part.preloaded || part.noPreload)) {
                        part.attach();
                    }
                } else if (part.attached) {
                    part.detach();
                    part.hideSpriteByPath();
                }
                // The visibility is passed on whether or not an attach or detach happened above.
                part.propagateVisible(visible);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
