package unnamed;

import kotlin.Pair;
import rs.core.MpLoggerKt;

/**
 * The screen's debug panel on the village (key 68 shows and hides it): the scenario player's
 * entries, the debug scenarios that MultiRoleHolder.playScenario knows and the manifest does not
 * list ("test_play" starts and stops ChristmasRunner, the test_* scenes, "1", "2"), as a row of
 * labels named "scenario:ID". A tap makes the scenario the landscape's current action
 * (ui.currentAction = ("debug", id)), which the village plays like any other action.
 */
public final class ScenarioPlayerPanel {
    public static final String[] SCENARIOS = {"test_play", "test_grandpa", "test_grandma", "test_cat", "test_dog", "test_pig", "test_cow", "test_horse", "1", "2"};
    public final ChristmasLandscape landscape;
    public final DebugPanelController panel;
    public final Container view = new Container();

    public ScenarioPlayerPanel(ChristmasLandscape landscape, BaseLandscapeScreen screen) {
        this.landscape = landscape;
        this.panel = screen.getDebugPanelController();
        Stage stage = screen.getStage();
        float scale = stage != null ? stage.getScreenMetrics().getScale() : 1.0f;
        view.setName("debugPanel");
        for (String id : SCENARIOS) {
            view.addChild(item(id, 40.0f * scale, 20.0f * scale));
        }
        view.setVisible(panel.visible);
        panel.view = view;
        screen.addChild(view);
        panel.onChange.add((EventListener) event -> {
            MpLoggerKt.log("debug panel " + (panel.visible ? "shown" : "hidden"));
            screen.invalidate();
        });
    }

    /** One scenario's label; a tap plays it. */
    private LayoutControl item(String id, float width, float height) {
        LayoutControl item = new LayoutControl();
        item.setName("scenario:" + id);
        TextField label = new TextField();
        label.setText(id);
        item.addChild(label);
        item.setSize(width, height);
        item.setInteractive(true);
        item.getOnMotion().add((EventListener) event -> {
            StageMotionEvent motion = (StageMotionEvent) event;
            motion.consumed = true;
            if (motion.isRelease() && !motion.isCancel() && item.isHit()) {
                MpLoggerKt.log("scenario player: " + id);
                landscape.getContext().ui.currentAction.setValue(new Pair("debug", id));
            }
        });
        return item;
    }
}
