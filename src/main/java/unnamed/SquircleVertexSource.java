package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Change handler of a squircle's size, by kind: 0 the width, 1 the height changed; either way the
 * quad's corner vertices are built again from the new size.
 */
public final class SquircleVertexSource implements Function0<Unit> {
    public final SquircleSprite sprite;
    public final int kind;

    public SquircleVertexSource(SquircleSprite sprite, int kind) {
        this.sprite = sprite;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                sprite.buildMesh();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
