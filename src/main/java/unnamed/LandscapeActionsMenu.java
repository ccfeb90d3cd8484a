package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

/**
 * The landscape's action list, opened and closed by the landscape-action button: the available
 * actions of the manifest (as SeasonActionsManager set them), grouped by category, as labels on the
 * screen. A tap on one runs it (runAction, on the thread controller): it becomes the context's
 * ui.currentAction, a (category, action id) pair, as LandscapeActionsTask sets it too; the village
 * plays each current action through its arena's scenario player (MultiRoleHolder.playScenario,
 * with the category as the holder's name).
 */
public final class LandscapeActionsMenu extends LandscapeActionHost {
    public final ChristmasLandscape landscape;
    /** The arena's scenario player: a MultiRoleHolder whose primary is the VillageArena. */
    public final MultiRoleHolder scenarios;
    /** The list's column of category and action labels; on the screen while open. */
    public final LayoutControl list = new LayoutControl();
    public final LayoutControl screen;
    public final LandscapeActionGameButton button;
    public boolean open;

    public LandscapeActionsMenu(ChristmasLandscape landscape, LayoutControl screen, LandscapeActionGameButton button, ThreadController threadController) {
        this.landscape = landscape;
        this.screen = screen;
        this.threadController = threadController;
        this.button = button;
        this.scenarios = new MultiRoleHolder(landscape.model, 30);
        list.setName("landscapeActions");
        button.onAction.add((EventListener) event -> toggle());
        if (screen instanceof BaseLandscapeScreen) {
            // The screen's debug panel (key 68) holds the scenario player's debug scenarios.
            new ScenarioPlayerPanel(landscape, (BaseLandscapeScreen) screen);
        }
        landscape.getContext().ui.currentAction.addObserver(value -> {
            play(value);
            return kotlin.Unit.INSTANCE;
        });
        // An action that became current before the screen came (LandscapeActionsTask starts once the landscape loaded) plays now.
        play(landscape.getContext().ui.currentAction.getValue());
        // The list follows the availability while it is open.
        landscape.manager.onChange.add((EventListener) event -> {
            if (open) {
                build();
            }
        });
    }

    public void toggle() {
        if (open) {
            close();
        } else {
            build();
            open = true;
            screen.addChild(list);
            MpLoggerKt.log("landscape actions: " + describe());
        }
    }

    public void close() {
        open = false;
        if (list.parent != null) {
            list.parent.removeChild(list);
        }
    }

    /** The available actions by category, "category: id id ...; ...". */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        for (LandscapeActionCategory category : landscape.getLandscape().getManifest().getRequireActions().getCategories()) {
            ArrayList<String> ids = new ArrayList<>();
            for (LandscapeAction action : category.getActions()) {
                if (action.isAvailable()) {
                    ids.add(action.getId());
                }
            }
            if (!ids.isEmpty()) {
                sb.append(sb.length() > 0 ? "; " : "").append(category.getId()).append(": ").append(String.join(" ", ids));
            }
        }
        return sb.toString();
    }

    /** Lays out the labels: each category's name, then its available actions, four to a row. */
    public void build() {
        for (DisplayObject child : new ArrayList<>(list.getChildren())) {
            list.removeChild(child);
            child.dispose();
        }
        Stage stage = screen.getStage();
        float scale = stage != null ? stage.getScreenMetrics().getScale() : 1.0f;
        // The columns keep left of the button, which stays uncovered to close the list.
        float columnWidth = Math.min(72.0f * scale, (button.localToGlobal(new Vector2(0.0f, 0.0f)).values[0] - 8.0f * scale) / 4);
        float rowHeight = 20.0f * scale;
        float y = 0.0f;
        for (LandscapeActionCategory category : landscape.getLandscape().getManifest().getRequireActions().getCategories()) {
            int column = 0;
            for (LandscapeAction action : category.getActions()) {
                if (!action.isAvailable()) {
                    continue;
                }
                if (column == 0) {
                    TextField title = new TextField();
                    title.setName("category:" + category.getId());
                    title.setText(category.getId());
                    title.setY(y);
                    list.addChild(title);
                    y += rowHeight;
                }
                list.addChild(item(action, (column % 4) * columnWidth, y, columnWidth, rowHeight));
                column++;
                if (column % 4 == 0) {
                    y += rowHeight;
                }
            }
            if (column % 4 != 0) {
                y += rowHeight;
            }
        }
        list.setSize(4 * columnWidth, y);
        list.setX(8.0f * scale);
        list.setY(8.0f * scale);
    }

    /** One action's label, named by the action's id; a tap runs the action. */
    private LayoutControl item(LandscapeAction action, float x, float y, float width, float height) {
        LayoutControl item = new LayoutControl();
        item.setName(action.getId());
        TextField label = new TextField();
        label.setText(action.getId());
        item.addChild(label);
        item.setSize(width, height);
        item.setX(x);
        item.setY(y);
        item.setInteractive(true);
        item.getOnMotion().add((EventListener) event -> {
            StageMotionEvent motion = (StageMotionEvent) event;
            // The label takes the touch: what lies under the list (the time bar) gets none of it.
            motion.consumed = true;
            if (motion.isRelease() && !motion.isCancel() && item.isHit()) {
                close();
                threadController.post(new LandscapeActionRunnable(this, action, 0));
            }
        });
        return item;
    }

    /** Makes the action the current one, unless SeasonActionsManager made it unavailable (then it is refused). */
    @Override
    public void runAction(LandscapeAction action) {
        if (!action.isAvailable()) {
            MpLoggerKt.log("landscape action refused (not available): " + action.getId());
            return;
        }
        String category = action.category != null ? action.category.getId() : null;
        landscape.getContext().ui.currentAction.setValue(new Pair(category, action.getId()));
    }

    /** Plays a current action, a (category, action id) pair, through the scenario player. */
    public void play(Object value) {
        // A disposed landscape plays nothing (a LandscapeActionsTask on the frame loop may outlive it).
        if (!(value instanceof Pair) || landscape.disposed) {
            return;
        }
        String category = (String) ((Pair) value).getFirst();
        String id = (String) ((Pair) value).getSecond();
        boolean started = scenarios.playScenario(category, id);
        MpLoggerKt.log("landscape action " + category + "/" + id + (started ? " plays" : " unknown"));
    }
}
