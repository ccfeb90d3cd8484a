package unnamed;

/** A fragment of the app's screens; hostActivity() is the activity it is shown in. */
public class HostFragment extends androidx.fragment.app.Fragment {
    /** Set once the fragment's onDestroy has run. */
    public boolean isDestroyed;
    private final ActivityLauncher activityLauncher = new ActivityLauncher();
    private final HostViewModel viewModel = new HostViewModel();
    private boolean searchHome;
    private boolean searchListenerAdded;

    public final ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    public final HostViewModel getViewModel() {
        return viewModel;
    }

    /** A settings screen that this fragment opened has returned. */
    public void onSettingsReturned() {
    }

    /**
     * Opens the location search: the text-entry dialog (DialogShowListener kind 0) asks for a
     * place; its text is looked up on the weather server (request=search) and the first location
     * found is selected and loaded (made home too when home is true).
     */
    public void openSearch(boolean home) {
        android.widget.EditText input = new android.widget.EditText(requireContext());
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(requireContext()).setTitle(Strings.localize("Find your location"))
            .setView(input).setPositiveButton(Strings.localize("Search"), null).setNegativeButton(Strings.localize("Cancel"), null).create();
        ViewModelProviderImpl provider = new ViewModelProviderImpl(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        searchHome = home;
        if (!searchListenerAdded) {
            searchListenerAdded = true;
            provider.provider.get(TextEntryViewModel.class).onText.add((EventListener) text -> {
            HttpTextDownloadTask search = new HttpTextDownloadTask(ServerConfig.getWeatherServerUrl() + "?request=search&query="
                + java.net.URLEncoder.encode((String) text, java.nio.charset.StandardCharsets.UTF_8));
            search.onFinishSignal.add((EventListener) event -> {
                kotlinx.serialization.json.JsonArray found = search.isSuccess() ? JsonUtils.getArray(JsonUtils.parseJson(search.resultText), "locations") : null;
                String id = found != null && !found.isEmpty() ? JsonUtils.getString(found.get(0), "id") : null;
                rs.core.MpLoggerKt.p("HostFragment", "search " + text + ": " + id);
                if (id != null && AppModel.instance != null) {
                    if (searchHome) {
                        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = id;
                    }
                    AppModel.instance.select(id);
                    AppModel.instance.load(null);
                }
            });
            search.start();
            });
        }
        dialog.setOnShowListener(new DialogShowListener(dialog, input, provider, 0));
        dialog.show();
        input.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityLauncher.onActivityResult(requestCode, data);
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }
    public final ActivityHost hostActivity() {
        return new ActivityHost(requireActivity());
    }
}
