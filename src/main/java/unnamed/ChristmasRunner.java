package unnamed;

/** The test run of the village's Christmas scenes, started and stopped from the debug scenarios. */
public final class ChristmasRunner extends Script {
    public final VillageLandscape landscape;

    public ChristmasRunner(VillageLandscape landscape) {
        this.landscape = landscape;
        this.id = "ChristmasRunner";
    }
}
