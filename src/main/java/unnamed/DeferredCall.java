package unnamed;

import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.SpineSkin;

/**
 * Work posted for later, by kind: 5 runs a DeferredStarter's callback and finishes the starter;
 * 22 puts the bunny's skin together from its colour, decoration and (when set) hanging ears.
 */
public final class DeferredCall implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Object target;
    public final int kind;

    public DeferredCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public kotlin.Unit invoke() {
        switch (this.kind) {
            case 2: {
                // The alarm is done: its listeners hear it on the main thread.
                MainAlarmController alarm = (MainAlarmController) this.target;
                alarm.onAlarmEnd.dispatch(alarm);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // The deferred start: on the host's thread, the task's callback runs, then the
                // task finishes (unless it was cancelled meanwhile).
                DeferredStarter starter = (DeferredStarter) this.target;
                if (starter.isRunning()) {
                    starter.started = true;
                    starter.callback.invoke();
                    starter.done();
                }
                break;
            }
            case 23: {
                CatCharacter cat = (CatCharacter) this.target;
                // Only the village cat has a life; the second cat (cat2) only comes for scenes.
                if (cat.primary && !cat.isDisposed() && cat.getScript() == null) {
                    cat.runScript(new ArenaCallback(cat, 13));
                }
                break;
            }
            case 22: {
                EasterBunny bunny = (EasterBunny) this.target;
                if (!bunny.spine.isLoaded()) {
                    break;
                }
                CppSpineCompositeSkin skin = new CppSpineCompositeSkin(bunny.getName());
                Object ears = Boolean.TRUE.equals(bunny.hangingEarsProperty.primary) ? "hanging_ears" : null;
                for (Object name : new Object[]{bunny.getSkinColor(), bunny.skinDecorationProperty.primary, ears}) {
                    SpineSkin part = name != null && !"".equals(name) ? bunny.spine.getSkeleton().findSkin((String) name) : null;
                    if (part != null) {
                        skin.addSkin(part);
                    }
                }
                bunny.setCompositeSkin(skin);
                break;
            }
            case 17:
                // The widget wizard of an OnboardingStep closed: the step is over.
                ((OnboardingStep) this.target).finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("DeferredCall: no case for kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
