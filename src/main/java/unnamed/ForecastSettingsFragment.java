/*
 * An options screen that lists the available forecasts as checkable items. populateItems makes one
 * item per forecast, uses the list position as the item id, and checks the one matching the saved
 * "forecast" setting, or "default" when none is saved. onItemSelected records the chosen id as
 * pending, and onStop writes it to the settings and refreshes the panel. populateItems must run
 * before onItemSelected, which indexes into its list.
 */
package unnamed;

import java.util.ArrayList;

import yo.app.R;

public class ForecastSettingsFragment extends OptionsFragmentBase {
    /**
     * Forecasts in display order; an item's id is its index here.
     */
    public ArrayList forecasts;
    /**
     * Null stands for the default forecast.
     */
    public String pendingForecast;
    public ListPanel listPanel;
    /**
     * The id that was checked when the list was built; it stays null if no forecast matched.
     */
    public String selectedForecast;

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void populateItems(ArrayList list) {
        (this.listPanel = new ListPanel(25)).init();
        ArrayList targetForecastList = CollectionUtils.toArrayList(((ForecastProvider) this.listPanel.adapter).getForecasts());
        String currentForecastId = AppSettings.get("forecast");
        if (currentForecastId == null) {
            currentForecastId = "default";
        }

        for (int i = 0; i < targetForecastList.size(); ++i) {
            ForecastItem forecast = (ForecastItem) targetForecastList.get(i);
            String subtitleString = forecast.subtitle;
            // A missing subtitle shows as an empty description.
            String subtitle = subtitleString == null ? "" : subtitleString.toString();
            this.getActivity();
            String title = forecast.title;
            ListItem item = new ListItem();
            item.id = -1L;
            new ArrayList<>();
            item.id = i;
            item.title = title;
            item.editTitle = null;
            item.description = subtitle;
            item.editDescription = null;
            item.icon = null;
            item.inputType = 524289;
            item.descriptionInputType = 524289;
            item.editInputType = 1;
            item.descriptionEditInputType = 1;
            item.flags = 112;
            item.checkSetId = 1;
            // Only a match sets both ids and checks the item; with no match nothing is checked.
            if (forecast.id.equals(currentForecastId)) {
                this.selectedForecast = currentForecastId;
                this.pendingForecast = currentForecastId;
                item.setChecked(true);
            }

            list.add(item);
        }

        this.forecasts = targetForecastList;
    }

    @Override
    public final void onItemSelected(ListItem item) {
        boolean debugEnabled = DebugFlags.enabled;
        int index = (int) item.id;
        String id = ((ForecastItem) this.forecasts.get(index)).id;
        // Both "default" and the empty id become null, which onStop saves as "default".
        if (!"default".equals(id) && !"".equals(id)) {
            this.pendingForecast = id;
        } else {
            this.pendingForecast = null;
        }

    }

    @Override
    public final void onStop() {
        if (!this.isChanged()) {
            super.onStop();
        } else {
            String selected = this.selectedForecast;
            String pending = this.pendingForecast;
            // Compares references, then writes the pending id, or "default" for null, and
            // refreshes the panel.
            if (selected != pending) {
                AppSettings.put("forecast", pending == null ? "default" : pending);
                this.listPanel.refresh();
            }

            super.onStop();
        }
    }

    @Override
    public final ListPanel createHeader() {
        String title = Strings.translate("Weather forecast");
        return new ListPanel(title, null, this.getString(R.string.app_name),
                DrawableUtil.getDrawable(this.getActivity(), R.drawable.ic_settings_white_48dp), 6);
    }
}
