package unnamed;

/** Precipitation chance label of the screen. */
public class PrecipitationChanceController {
    public Object host;
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
