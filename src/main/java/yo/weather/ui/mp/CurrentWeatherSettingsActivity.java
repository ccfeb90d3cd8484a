/*
 * Lists the controller's provider items in a single-choice ListView, each row's text from
 * controller.getText and checked when its id equals controller.selectedId. The controller is built
 * for the location id of AppModel.instance.model; its onChange redraws the list, and start is
 * called last, after the adapter and listeners are attached. A click returns RESULT_OK and closes
 * the screen only when controller.select accepts that position.
 */
package yo.weather.ui.mp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import unnamed.AppModel;
import unnamed.CurrentWeatherProviderListController;
import unnamed.EventListener;
import unnamed.ProviderItem;
import unnamed.Strings;
import yo.app.R;

/**
 * The current-weather provider screen: the providers with the temperature each gives for the
 * app's selected location (CurrentWeatherProviderListController), the picked one checked; a click
 * picks a provider that gave its weather and closes the screen. The help opens it with "allow_station_settings".
 */
public class CurrentWeatherSettingsActivity extends FragmentActivity {
    public CurrentWeatherProviderListController controller;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the forecast screen's layout; only its ListView with id provider_list is used
        // here.
        setContentView(R.layout.forecast_settings_activity);
        setTitle(Strings.translate("Current weather"));
        listView = findViewById(R.id.provider_list);
        controller = new CurrentWeatherProviderListController(AppModel.instance.model.locationId);
        // The adapter is backed by controller.items itself, so changes to that list appear once
        // notifyDataSetChanged runs.
        ArrayAdapter<ProviderItem> adapter = new ArrayAdapter<ProviderItem>(this, android.R.layout.simple_list_item_single_choice, controller.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The single-choice layout's root is a CheckedTextView, so the cast holds; the
                // default text from the item is then replaced.
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                ProviderItem item = controller.items.get(position);
                row.setText(controller.getText(item));
                // Checked state is set per row from selectedId, not from the ListView's choice
                // mode, so it follows the controller.
                row.setChecked(item.id.equals(controller.selectedId));
                return row;
            }
        };
        listView.setAdapter(adapter);
        controller.onChange.add((EventListener) event -> adapter.notifyDataSetChanged());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // When select returns false the screen stays open and nothing is returned to the
            // caller.
            if (controller.select(position)) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Started after onChange is attached, so a change during start already reaches the
        // adapter.
        controller.start();
    }
}
