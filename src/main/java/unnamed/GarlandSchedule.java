package unnamed;

/**
 * The village's Christmas schedule: a part that keeps a SeasonalVisibilityController over the
 * landscape context, brings it up to date on each change of the context (the shown moment, its
 * weather and season), and shows the house garland ("garland_mc") while the controller says the
 * garlands show (from December 12 to January 10, January 15 in the northern hemisphere).
 */
public final class GarlandSchedule extends LandscapePart {
    public SeasonalVisibilityController controller;
    public final EventListener contextListener = event -> update();
    public final EventListener garlandListener = event -> showGarlands();

    public GarlandSchedule() {
        super(null, 3);
    }

    @Override
    public void onAttach() {
        if (controller == null) {
            controller = new SeasonalVisibilityController(getContext2());
            controller.garlandEvents.add(garlandListener);
        }
        getContext2().onChange.add(contextListener);
        update();
    }

    @Override
    public void onDetachSprite() {
        getContext2().onChange.remove(contextListener);
    }

    public void update() {
        controller.updateVisibility();
        showGarlands();
    }

    /** The garland shows or hides as the controller decided. */
    public void showGarlands() {
        DisplayObject garland = getParentPart().getChildRoot().getChildByNameOrNull("garland_mc");
        if (garland != null && garland.isVisible() != controller.garlandsVisible) {
            garland.setVisible(controller.garlandsVisible);
            rs.core.MpLoggerKt.log("garlands " + (controller.garlandsVisible ? "shown" : "hidden"));
        }
    }
}
