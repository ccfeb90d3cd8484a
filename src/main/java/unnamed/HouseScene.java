package unnamed;

/** The inside of the village house, shown on the landscape screen over the village. */
public final class HouseScene {
    public final VillageLandscape landscape;
    public boolean shown;

    public HouseScene(VillageLandscape landscape) {
        this.landscape = landscape;
    }
}
