/*
 * Runs several egg-hunt actions as one no-argument callback, with type choosing the action and
 * host supplying the view's context. Type 0 wraps the hunt layer's current model value. Type 1
 * logs a restart event and posts type 2 to the view's thread controller, where the game restarts
 * unless the app is disposed. Type 3 resets the trial start, shows a completion dialog and logs a
 * completion event. Any other type shows a "Play again?" alert whose Yes button runs type 1, so a
 * replay goes default, then 1, then 2.
 */
package unnamed;
import kotlin.Unit;

import java.util.HashMap;

import yo.lib.mp.model.YoModel;

public final class EggHuntAction implements ObjectSupplier {

    public final int type;
    public final EggHuntView host;


    public EggHuntAction(EggHuntView host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        final EggHuntView host = EggHuntAction.this.host;
        switch (type) {
            case 0: {
                ScreenState state = ((HuntLayer) host.context.getScene().content).state;
                return new StateValue(state.model.value);
            }
            case 1: {
                HashMap params = new HashMap();
                params.put("action", "restart");
                AnalyticsLogger analytics = DrawableUtils.analytics;
                if (analytics != null) {
                    analytics.logEvent("eggHunt", params);
                }

                // The restart is not run inline; it is posted through the view's thread controller
                // as a new type-2 action.
                host.getThreadController().post(new EggHuntAction(host, 2));
                break;
            }
            case 2: {
                LandscapeScreenContext context = host.context;
                // By the time the posted action runs the app may be disposed, and the scene is
                // then left alone.
                if (!context.app.isDisposed) {
                    ((HuntLayer) context.getScene().content).state.game.restart();
                }
                break;
            }
            case 3: {
                YoModel model = YoModel.INSTANCE;
                model.getLicenseManager().resetTrialStart();
                int id = EggHuntView.ID;
                // trimIndent strips the surrounding newlines and indentation, leaving only the
                // translated text.
                String message = kotlin.text.StringsKt.trimIndent(
                        "\n            " + Strings.translate("Good job.") + "\n            \n            "
                );
                // The reward line is added only for free-licence users when ads are available; the
                // 7 fills the {0} slot of the translated sentence.
                if (model.getLicenseManager().isFree() && ServerUtils.isAdsAvailable()) {

                    message = message +
                            "\n" +
                            Strings.translate("Your reward")
                            + " - " +
                            Strings.format("No advertising for {0} days", "7");
                }

                // The completion dialog gets a fixed title, the message built above and the key
                // egg_hunt_welcome before execute shows it.
                NewFeatureDialog builder = host.context.app.getDialogs().createFeatureDialog();
                builder.title = Strings.translate(
                        "You have found all the eggs!"
                );
                builder.body = message;
                builder.key = "egg_hunt_welcome";
                builder.execute();
                HashMap params = new HashMap();
                params.put("action", "complete");
                AnalyticsLogger analytics = DrawableUtils.analytics;
                if (analytics != null) {
                    analytics.logEvent("eggHunt", params);
                    return unit;
                }

                return unit;
            }
            case 4:
            default:
                int id = EggHuntView.ID;
                AlertBuilder dialog = host.context.app.getDialogs().createAlert();
                dialog.title = Strings.translate(
                        "Easter egg hunt"
                );
                dialog.message = Strings.translate(
                        "Play again?"
                );
                String message = Strings.translate(
                        "Yes"
                );

                DialogButton yesButton = new DialogButton(
                        message,
                        new EggHuntAction(host, 1)
                );

                dialog.positiveButton = yesButton;
                dialog.show();
        }
        return unit;
    }
}
