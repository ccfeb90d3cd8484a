package unnamed;

/**
 * The village house: its sprite at depth z with an offset, and the house actor that draws it.
 * getSettings gives the part's house settings, of which the style name is the house culture
 * ("western" or "russian").
 */
public final class HousePart extends LandscapePart {
    public float offsetX;
    public float offsetY;
    public HouseActor houseActor;

    public HousePart(String name, float z) {
        super(name, 2);
        setZ(z);
        addPart(door);
    }

    /** The house's front door. */
    public final VillageDoor door = new VillageDoor();

    public final Joint pig() {
        return ((VillageArena) parent).pig;
    }

    /** Who else lives in the house. */
    public final GrandmaActor resident() {
        return ((VillageArena) parent).grandma;
    }

    /** The house actor is created for the arena this part belongs to. */
    @Override
    public void onInitialize() {
        houseActor = new HouseActor((VillageArena) parent);
    }

    @Override
    public void onAttach() {
        HouseActor actor = getHouseActor();
        // The house stands where the part puts it, not where a world position projects.
        actor.projected = false;
        actor.setX(offsetX);
        actor.setY(offsetY);
        actor.setDrawZ(((Number) zProperty.value).floatValue());
        // The house stands among the arena's children by its z, as VillageArena's reordering expects.
        DisplayContainer root = ((VillageArena) parent).getChildRoot();
        int i = 0;
        while (i < root.getChildren().size() && !(root.getChildren().get(i).getDrawZ() < actor.getDrawZ())) {
            i++;
        }
        root.addChildAt(actor, i);
    }

    public final void setOffsetX(float x) {
        this.offsetX = x;
    }

    public final void setOffsetY(float y) {
        this.offsetY = y;
    }

    public final LandscapeConfig getConfig() {
        return new LandscapeConfig(houseActor != null ? houseActor.getCurrentSkin() : null);
    }

    public final HouseActor getHouseActor() {
        HouseActor actor = this.houseActor;
        if (actor == null) {
            Checks.throwUninitialized("houseActor");
            throw null;
        }
        return actor;
    }

    public final HousePart getSettings() {
        return this;
    }

    public final String getStyleName() {
        return getHouseActor().getHouseSkin();
    }
}
