package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a grandpa mini scene by kind: 25 shake fist, 26 gun, 27 peep out, 28 peep out with candle. */
public final class SceneFactory implements Function0 {
    public final int kind;

    public SceneFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new ShakeOnesFistScene();
            case 26:
                return new GoOutWithGunScene();
            case 27:
                return new PeepOutScene();
            default:
                return new PeepOutCandleScene();
        }
    }
}
