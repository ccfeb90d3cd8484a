/*
 * Script that steps through a landscape's required actions one at a time on the renderer ticker,
 * skipping actions listed as winter-only. onReady enqueues an ActionDispatcher, then collects
 * (category id, action id) pairs from the manifest categories. For each pair it logs it, enqueues
 * a CurrentActionCallback with the pair and waits delayMs. When the script finishes, the UI's
 * current action is cleared.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

public final class LandscapeActionsTask extends Script {
    public final ChristmasLandscape host;
    public final long delayMs;

    public LandscapeActionsTask(ChristmasLandscape christmasLandscape) {
        this.host = christmasLandscape;
        this.delayMs = 1000L;
        // The context must already have a renderer when this is constructed, because its ticker
        // becomes the script's source.
        setSource(christmasLandscape.getContext().renderer.ticker);
    }

    @Override
    public final void onAfterFinish() {
        this.host.getContext().ui.currentAction.setValue(null);
    }

    @Override
    public final void onReady() {
        enqueueCallback(new ActionDispatcher(this, 16));
        ChristmasLandscape christmasLandscape = this.host;
        // Ids stored under the "winter" key are excluded from the run.
        String[] excludedIds = (String[]) MapUtils.getValue("winter", christmasLandscape.seasonActionsManager.winterOnlyActions);
        ArrayList arrayList = new ArrayList();
        LandscapeActionCategory[] categories = christmasLandscape.getInfo().getManifest().getRequireActions().getCategories();
        int length = categories.length;
        for (int i = 0; i < length; i++) {
            LandscapeActionCategory landscapeActionCategory = categories[i];
            for (LandscapeAction landscapeAction : landscapeActionCategory.getActions()) {
                // indexOf gives -1 when the id is absent, so only ids missing from the excluded
                // list are kept.
                if (ArrayUtil.indexOf(excludedIds, landscapeAction.getId()) == -1) {
                    arrayList.add(new kotlin.Pair(landscapeActionCategory.getId(), landscapeAction.getId()));
                }
            }
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            kotlin.Pair pair = (kotlin.Pair) arrayList.get(i2);
            Object categoryId = pair.getFirst();
            Object actionId = pair.getSecond();
            MpLoggerKt.log(categoryId + "/" + actionId);
            enqueueCallback(new CurrentActionCallback(23, this, pair));
            waitFor(this.delayMs);
        }
        // One extra delay after the last action passes before advance() is called.
        waitFor(this.delayMs);
        advance();
    }
}
