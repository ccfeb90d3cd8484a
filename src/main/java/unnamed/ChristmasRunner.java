package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

/**
 * The debug scenario player of the village ("test_play"): plays the manifest's actions that are
 * available now (as SeasonActionsManager set them), in manifest order, each the landscape's current
 * action (ui.currentAction, a (category, action id) pair) for delayMs, then finishes. A second
 * "test_play" disposes it.
 */
public final class ChristmasRunner extends Script {
    public final VillageLandscape landscape;
    public final long delayMs;

    public ChristmasRunner(VillageLandscape landscape) {
        this.landscape = landscape;
        this.id = "ChristmasRunner";
        this.delayMs = 3000L;
        setSource(landscape.getContext().renderer.ticker);
    }

    @Override
    public void onReady() {
        ArrayList<Pair> pairs = new ArrayList<>();
        for (LandscapeActionCategory category : landscape.getInfo().getManifest().getRequireActions().getCategories()) {
            for (LandscapeAction action : category.getActions()) {
                if (action.isAvailable()) {
                    pairs.add(new Pair(category.getId(), action.getId()));
                }
            }
        }
        for (Pair pair : pairs) {
            enqueueCallback(arg -> {
                MpLoggerKt.log("scenario player: " + pair.getFirst() + "/" + pair.getSecond());
                landscape.getContext().ui.currentAction.setValue(pair);
                return kotlin.Unit.INSTANCE;
            });
            waitFor(delayMs);
        }
        advance();
    }
}
