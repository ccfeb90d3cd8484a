package unnamed;

/**
 * Finds the first location of the onboarding: a data task and a geo-location task, with the
 * outcome told on resultSignal.
 */
public class LocationOnboardingController {
    public final EventDispatcher resultSignal = new EventDispatcher();
    public ImageLoadTask dataTask;
    public ImageLoadTask geoLocationTask;
}
