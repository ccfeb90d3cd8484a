package unnamed;

/** A moment's weather rendering task; a failure ends it with the error (TaskSwitch's default case). */
public class MomentWeatherRenderer extends BaseTask {
}
