package unnamed;

import java.util.ArrayList;

/**
 * A part of the butterflies of the village arena. A group part takes one of its spawn actions
 * (ButterflySpawnAction) when it starts, which adds a part of 6, 7 or 8 butterflies at a height
 * (vectorY); such a part lets its butterflies fly while it is attached, except in winter.
 */
public final class InsectPart extends LandscapePart {
    public final int count;
    public final boolean group;
    public final ArrayList<BowlButterfly> butterflies = new ArrayList<>();

    public InsectPart(int count, boolean group) {
        super(null, null, null);
        this.count = count;
        this.group = group;
    }

    @Override
    public void onStart() {
        if (group) {
            new ButterflySpawnAction(this, GameGlobals.random.nextInt(3)).invoke();
        }
    }

    /** The summer butterflies are not made while the season is winter, as SeasonActionsManager blocks the butterfly action then. */
    public boolean isWinter() {
        return Checks.areEqual(getContext().model.season.getId(), "winter");
    }

    @Override
    public void onContextChanged(ContextDelta delta) {
        if ((delta.all || delta.season) && butterflies.isEmpty() != isWinter()) {
            onDetach();
            onAttach();
        }
    }

    @Override
    public void onAttach() {
        if (isWinter()) {
            return;
        }
        VillageArena arena = ((ChristmasLandscape) getLandscape()).model;
        for (int i = 0; i < count; i++) {
            BowlButterfly butterfly = new BowlButterfly(arena, InsectKind.BUTTERFLY);
            getContainer().addChild(butterfly);
            butterflies.add(butterfly);
            butterfly.createTask(new ButterflyTask(butterfly, 1)).start();
        }
    }

    @Override
    public void onDetach() {
        for (BowlButterfly butterfly : butterflies) {
            if (!butterfly.isDisposed()) {
                butterfly.dispose();
            }
        }
        butterflies.clear();
    }
}
