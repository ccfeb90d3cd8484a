/*
 * Wires a ForecastSettingsViewModel to a single-choice provider list through three
 * ForecastSettingsCallback instances built with 0, 1 and 2: the model's title observer, its
 * onConfirm event and list clicks each go to one of them. The model's done event finishes the
 * activity, and back is handed to the model instead of closing directly. Rows come from the
 * model's items value, read once after start; each shows its title, a second line with the
 * subtitle when there is one, and is checked by selectedId.
 */
package yo.weather.ui.mp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import unnamed.EventListener;
import unnamed.ForecastSettingsCallback;
import unnamed.ForecastSettingsViewModel;
import unnamed.ProviderItem;
import yo.app.R;

/**
 * The forecast provider screen: the providers of its model (ForecastSettingsViewModel) as a list
 * of which the selected one is checked; a click selects (ForecastSettingsCallback), back asks to
 * confirm a change (ForecastSettingsCallback's Yes/No dialog) before the screen closes.
 */
public class ForecastWeatherSettingsActivity extends FragmentActivity {
    public ForecastSettingsViewModel viewModel;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forecast_settings_activity);
        listView = findViewById(R.id.provider_list);
        viewModel = new ForecastSettingsViewModel();
        ForecastSettingsCallback setTitle = new ForecastSettingsCallback(this, 0);
        ForecastSettingsCallback confirm = new ForecastSettingsCallback(this, 1);
        ForecastSettingsCallback select = new ForecastSettingsCallback(this, 2);
        // Observers are attached before start so values set during start reach the title, the
        // confirm dialog and finish.
        viewModel.title.addObserver(title -> setTitle.invoke(title));
        viewModel.onConfirm.add((EventListener) request -> confirm.invoke(request));
        viewModel.done.add((EventListener) event -> finish());
        viewModel.start();
        @SuppressWarnings("unchecked")
        List<ProviderItem> rows = (List<ProviderItem>) viewModel.items.getValue();
        listView.setAdapter(new ArrayAdapter<ProviderItem>(this, android.R.layout.simple_list_item_single_choice, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                ProviderItem item = rows.get(position);
                // A null subtitle shows the title alone; otherwise the title and subtitle are
                // shown on two lines.
                row.setText(item.subtitle == null ? item.title : item.title + "\n" + item.subtitle);
                row.setChecked(item.id.equals(viewModel.selectedId));
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // All rows are redrawn after the click is handled so their checkmarks are recomputed
            // from selectedId.
            select.invoke(position);
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the screen closes only when the model fires
        // done.
        viewModel.onBackPressed();
    }
}
