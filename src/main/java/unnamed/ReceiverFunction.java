/*
 * Bound method reference whose invoke dispatches on caseId. Each case casts the stored receiver,
 * and usually the argument, to the types that case expects, then calls a method on it. Several
 * case ids lead to identical calls. invoke always returns Unit, and a receiver or argument of the
 * wrong type for the case fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import yo.tv.TvFragment;

public final class ReceiverFunction extends ReflectiveReceiverRef implements ActionHandler {
    public final int caseId;

    /**
     * caseId chooses the branch in invoke. The other arguments go to the superclass unchanged,
     * only in a different order.
     */
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseId = this.caseId;
        Unit result = Unit.INSTANCE;
        switch (caseId) {
            // The argument is only null-checked through getClass. scheduleNext runs whether or not
            // a command was taken from the queue.
            case 0: {
                ((RsTimer) p1).getClass();
                CommandHost host = (CommandHost) this.receiver;
                // Runs the oldest queued command, if any
                if (!host.commands.isEmpty()) {
                    Object command = host.commands.remove(0);
                    command.getClass();
                    ((QueuedCommand) command).run(false);
                }
                host.scheduleNext();
                return result;
            }
            // Cases 1 and 2 ignore the argument and refresh visibility before applying the color
            // transform.
            case 1: {
                DoorController controller = (DoorController) this.receiver;
                controller.refreshVisibility();
                controller.applyColorTransform();
                return result;
            }
            case 2: {
                DoorController controller = (DoorController) this.receiver;
                controller.refreshVisibility();
                controller.applyColorTransform();
                return result;
            }
            // Cases 3 and 6 cast the argument to MainLoop, failing on any other type, but do not
            // pass it on.
            case 3: {
                MainLoop event = (MainLoop) p1;
                ((SeasonalTreeComponent) this.receiver).updateWindEffect();
                return result;
            }
            // Cases 4, 5 and 7 unbox the argument, so a null throws NullPointerException, and then
            // discard the value.
            case 4: {
                ((Boolean) p1).booleanValue();
                ((SeasonalTreeComponent) this.receiver).applyTreeVisibility();
                return result;
            }
            case 5: {
                ((Boolean) p1).booleanValue();
                ((SeasonalTreeComponent) this.receiver).applyTreeVisibility();
                return result;
            }
            case 6: {
                MainLoop event = (MainLoop) p1;
                ((SeasonalTreeComponent) this.receiver).updateWindEffect();
                return result;
            }
            case 7: {
                ((Boolean) p1).booleanValue();
                ((SeasonalTreeComponent) this.receiver).applyTreeVisibility();
                return result;
            }
            // Cases 8 and 9 accept any Number and pass its long value, so a fraction is truncated:
            // 2.9 becomes 2.
            case 8: {
                long n = ((Number) p1).longValue();
                ((SeasonalTreeComponent) this.receiver).tick3(n);
                return result;
            }
            case 9: {
                long n = ((Number) p1).longValue();
                ((SeasonalTreeComponent) this.receiver).tick3(n);
                return result;
            }
            // Cases 10 to 13 cast the argument to EventData but refresh the fragment without using
            // it.
            case 10: {
                EventData data = (EventData) p1;
                ((TvFragment) this.receiver).refresh();
                return result;
            }
            case 11: {
                EventData data = (EventData) p1;
                ((TvFragment) this.receiver).refresh();
                return result;
            }
            case 12: {
                EventData data = (EventData) p1;
                ((TvFragment) this.receiver).refresh();
                return result;
            }
            case 13: {
                EventData data = (EventData) p1;
                ((TvFragment) this.receiver).refresh();
                return result;
            }
            // Cases 14 to 18 null-check the timer argument and update the schedule controller.
            case 14: {
                ((RsTimer) p1).getClass();
                ((ScheduleController) this.receiver).update();
                return result;
            }
            case 15: {
                ((RsTimer) p1).getClass();
                ((ScheduleController) this.receiver).update();
                return result;
            }
            case 16: {
                ((RsTimer) p1).getClass();
                ((ScheduleController) this.receiver).update();
                return result;
            }
            case 17: {
                ((RsTimer) p1).getClass();
                ((ScheduleController) this.receiver).update();
                return result;
            }
            case 18: {
                ((RsTimer) p1).getClass();
                ((ScheduleController) this.receiver).update();
                return result;
            }
            // Cases 19 and 20 pass the tick event on to the wind controller.
            case 19: {
                MainLoop event = (MainLoop) p1;
                ((WindController) this.receiver).onTick(event);
                return result;
            }
            case 20: {
                MainLoop event = (MainLoop) p1;
                ((WindController) this.receiver).onTick(event);
                return result;
            }
            // Cases 21 and 24 hand the tick event to updateRunningActors.
            case 21: {
                MainLoop event = (MainLoop) p1;
                ((VillageArena) this.receiver).updateRunningActors(event);
                return result;
            }
            case 22: {
                StageMotionEvent motion = (StageMotionEvent) p1;
                motion.getClass();
                ((VillageArena) this.receiver).showCoordinatesTooltip(motion);
                return result;
            }
            case 23: {
                StageMotionEvent motion = (StageMotionEvent) p1;
                motion.getClass();
                ((VillageArena) this.receiver).showCoordinatesTooltip(motion);
                return result;
            }
            case 24: {
                MainLoop event = (MainLoop) p1;
                ((VillageArena) this.receiver).updateRunningActors(event);
                return result;
            }
            // Cases 25 and 27 unbox the flag and post an action carrying it to the screen's thread
            // controller. The work is not run here; it happens when that controller runs the
            // action.
            case 25: {
                boolean enabled = (Boolean) p1;
                LandscapePart part = (VillageArena) this.receiver;
                part.getScreen().getThreadController().post(new BooleanAction(enabled, part, 8));
                return result;
            }
            // Cases 26 and 28 only null-check the flag and post an action that does not receive
            // it.
            case 26: {
                ((Boolean) p1).getClass();
                VillageArena arena = (VillageArena) this.receiver;
                arena.getScreen().getThreadController().post(new LandscapeAction(arena, 1));
                return result;
            }
            case 27: {
                boolean enabled = (Boolean) p1;
                LandscapePart part = (VillageArena) this.receiver;
                part.getScreen().getThreadController().post(new BooleanAction(enabled, part, 8));
                return result;
            }
            case 28: {
                ((Boolean) p1).getClass();
                VillageArena arena = (VillageArena) this.receiver;
                arena.getScreen().getThreadController().post(new LandscapeAction(arena, 1));
                return result;
            }
            // Every id without its own case, including negative ones, ends up here, as cases 22
            // and 23 do: the motion event is null-checked and the coordinates tooltip is shown.
            default: {
                StageMotionEvent motion = (StageMotionEvent) p1;
                motion.getClass();
                ((VillageArena) this.receiver).showCoordinatesTooltip(motion);
                return result;
            }
        }
    }
}
