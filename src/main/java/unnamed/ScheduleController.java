package unnamed;

/** Something a timer tick asks to update itself. */
public abstract class ScheduleController {
    public abstract void update();
}
