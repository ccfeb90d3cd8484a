/*
 * Shows help pages as dialogs and reacts to the actions taken inside them; the `type` passed to
 * the constructor picks which branch of `onEvent` runs. Type 0 receives a page, or null, and
 * builds a dialog from it. It also sets the controller's `currentPage` and `dialog`. Types 2 and 4
 * close the dialog and launch a settings screen. Before launching, they subscribe a new handler of
 * type 1 or 3 to the launcher's result signal, and that handler refreshes the fragment and the
 * weather settings context. Types 5 and 6 start search or the lazy action runner. Any other type
 * closes the dialog and fires `finishSignal`.
 */
package unnamed;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import rs.core.MpLoggerKt;

import yo.app.R;
import yo.lib.mp.model.ui.AndroidImages;
import yo.weather.ui.mp.CurrentWeatherSettingsActivity;

public final class HelpEventHandler implements EventListener {
    /**
     * Selects the branch of onEvent, so one class serves page display, settings results and page
     * actions.
     */
    public final int type;
    public final HelpController controller;

    public HelpEventHandler(HelpController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override // unnamed.SignalListener
    public final void onEvent(Object obj) {
        int type = this.type;
        HelpController controller = this.controller;
        switch (type) {
            case 0:
                // obj must be a HelpPage or null; any other non-null object fails this cast with
                // ClassCastException.
                HelpPage it = (HelpPage) obj;
                if (it != null) {
                    MpLoggerKt.p("HelpController", "displayPage: " + it.id);
                    // The open dialog is closed before anything else, even when the page type
                    // turns out to be unsupported below.
                    controller.closeDialog();
                    HostFragment fragment = controller.fragment;
                    DialogBuilder builder = new DialogBuilder(fragment.requireActivity());
                    String title = it.title;
                    if (!TextUtils.isEmpty(title)) {
                        builder.setTitle(title);
                    }
                    // Starts as View.GONE (8) and becomes View.VISIBLE (0) only for page 100 with
                    // showAction set; no other page reads it.
                    int visibility = 8;
                    if (it instanceof HelpListPage) {
                        HelpListPage listPage = (HelpListPage) it;
                        View inflate = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.help_page_list, null);
                        HelpListAdapter adapter = new HelpListAdapter(listPage, controller);
                        ListView listView = (ListView) inflate.findViewById(R.id.list);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new ItemClickHandler(1, listPage, controller));
                        // 1 is ListView.CHOICE_MODE_SINGLE.
                        listView.setChoiceMode(1);
                        builder.setView(inflate);
                        // Only the list page with id 100 gets its action section's visibility,
                        // click handler, icon and title set here.
                        if (listPage.id == 100) {
                            View findViewById = inflate.findViewById(R.id.action_section);
                            if (listPage.showAction) {
                                visibility = 0;
                            }
                            findViewById.setVisibility(visibility);
                            findViewById.setOnClickListener(new HelpClickListener(controller, 0));
                            ((ImageView) inflate.findViewById(R.id.icon)).setImageResource(AndroidImages.INSTANCE.get("send"));
                            ((TextView) inflate.findViewById(R.id.title)).setText(listPage.actionTitle);
                        }
                    } else if (it instanceof WeatherProviderHelpPage) {
                        WeatherProviderHelpPage providerPage = (WeatherProviderHelpPage) it;
                        View inflate2 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.help_page_weather_provider, null);
                        ((TextView) inflate2.findViewById(R.id.text)).setText(providerPage.text);
                        ((TextView) inflate2.findViewById(R.id.location)).setText(Html.fromHtml(Texts.concat(providerPage.locationIntro, ". ", providerPage.locationLabel, ": <b>", providerPage.locationName).append("</b>").toString()));
                        ((TextView) inflate2.findViewById(R.id.provider)).setVisibility(8);
                        Button button = (Button) inflate2.findViewById(R.id.button);
                        button.setText(providerPage.buttonText);
                        button.setOnClickListener(new ClickAction(5, providerPage, controller));
                        builder.setView(inflate2);
                    } else if (it instanceof TextActionHelpPage) {
                        TextActionHelpPage textPage = (TextActionHelpPage) it;
                        View inflate3 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.help_page_text_with_action, null);
                        ((TextView) inflate3.findViewById(R.id.text)).setText(textPage.text);
                        Button button2 = (Button) inflate3.findViewById(R.id.button);
                        button2.setText(textPage.buttonText);
                        button2.setOnClickListener(new HelpClickListener(controller, 1));
                        builder.setView(inflate3);
                    } else {
                        // Other page subtypes are reported here and no dialog is built.
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    builder.setOnKeyListener(new HelpKeyListener(controller));
                    AppDialog dialog = builder.create();
                    BooleanSignal state = ServerUtils.state;
                    // OR-ing in the immersive flag keeps whatever system UI flags the dialog
                    // window already has.
                    if (ServerUtils.hasImmersiveUi()) {
                        Window window = dialog.getWindow();
                        if (window == null) {
                            // Without a window the problem is reported and the dialog is neither
                            // shown nor stored on the controller.
                            Errors.illegalState("Required value was null.");
                            return;
                        }
                        View decorView = window.getDecorView();
                        // SYSTEM_UI_FLAG_IMMERSIVE
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x800);
                    }
                    dialog.setOnDismissListener(new DismissAction(2, it, controller));
                    // currentPage is set before show(), and the controller keeps the shown dialog
                    // only after show() returns.
                    controller.currentPage = it;
                    dialog.show();
                    controller.dialog = dialog;
                } else {
                    // A null page only closes the current dialog.
                    controller.closeDialog();
                }
                return;
            // Result handler subscribed by case 2; weatherSettingsContext must be initialized by
            // the time the settings screen returns.
            case 1:
                controller.fragment.onSettingsReturned();
                WeatherSettingsContext settingsContext = controller.weatherSettingsContext;
                if (settingsContext == null) {
                    KotlinChecks.throwUninitialized("weatherSettingsContext");
                    // Even if throwUninitialized were to return, throwing null still ends this
                    // path with a NullPointerException.
                    throw null;
                }
                settingsContext.update();
                return;
            case 2:
                controller.closeDialog();
                HostFragment hostFragment = controller.fragment;
                Intent intent = new Intent(hostFragment.getContext(), CurrentWeatherSettingsActivity.class);
                intent.putExtra("allow_station_settings", false);
                ActivityLauncher launcher = hostFragment.getActivityLauncher();
                ((BooleanSignal) launcher.resultSignal).subscribe(new HelpEventHandler(controller, 1));
                launcher.launch(hostFragment, intent);
                return;
            // Same refresh as case 1, for the general settings screen that case 4 launches.
            case 3:
                controller.fragment.onSettingsReturned();
                WeatherSettingsContext returnedSettingsContext = controller.weatherSettingsContext;
                if (returnedSettingsContext == null) {
                    KotlinChecks.throwUninitialized("weatherSettingsContext");
                    throw null;
                }
                returnedSettingsContext.update();
                return;
            case 4:
                controller.closeDialog();
                Intent settingsIntent = SettingsIntents.create(null);
                HostFragment host = controller.fragment;
                ActivityLauncher settingsLauncher = host.getActivityLauncher();
                ((BooleanSignal) settingsLauncher.resultSignal).subscribe(new HelpEventHandler(controller, 3));
                settingsLauncher.launch(host, settingsIntent);
                return;
            case 5:
                controller.fragment.openSearch(true);
                return;
            case 6:
                ((ActionRunner) controller.fragment.getViewModel().lazyActionRunner.getValue()).run();
                return;
            // Any unlisted type ends the flow: the dialog closes and finishSignal listeners get a
            // null payload.
            default:
                controller.closeDialog();
                controller.finishSignal.dispatch(null);
                return;
        }
    }
}
