package unnamed;

/** Builds the forecast window's title (TaskSwitch case 14); text holds it, then the main thread finishes the task. */
public class ForecastLoadTask extends BaseTask {
    public String text;
}
