package yo.host.ui.options;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.WidgetSelectAdapter;
import unnamed.WidgetSelectItem;
import yo.app.R;

/**
 * The widget settings screen (the weather widget's settings button opens it): the widget picker,
 * a list of the app's widgets with their previews (WidgetSelectAdapter); "Add to Home screen" asks
 * the launcher to pin the picked one (AppWidgetPinningController; the launcher's answer shows a
 * toast), "Close" finishes. The two buttons share the row (ButtonWidthCalculator).
 */
public class WidgetSettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    public ListView list;
    public int picked;
    public unnamed.AppWidgetPinningController pinningController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_settings_activity);
        try {
            com.squareup.picasso.Picasso.get();
        } catch (IllegalStateException notStarted) {
            // Picasso takes its context from its content provider; where that did not start, from here.
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(getApplicationContext()).build());
        }
        ArrayList<WidgetSelectItem> items = new ArrayList<>();
        items.add(new WidgetSelectItem("Weather", R.drawable.widget_preview_main, yo.widget.WeatherWidgetProvider.class));
        items.add(new WidgetSelectItem("Clock", R.drawable.widget_preview_clock, yo.widget.ClockWidgetProvider.class));
        list = findViewById(R.id.widget_list);
        list.setAdapter(new WidgetSelectAdapter(items, getLayoutInflater(), this));
        list.setOnItemClickListener((parent, view, position, id) -> {
            picked = position;
            rs.core.MpLoggerKt.log("WidgetSettingsActivity", "picked: " + items.get(position).title);
        });
        pinningController = new unnamed.AppWidgetPinningController(this);
        unnamed.ButtonWidthCalculator widths = new unnamed.ButtonWidthCalculator((yo.host.YoWindowApplication) getApplication());
        widths.height = getResources().getDisplayMetrics().widthPixels;
        widths.isRtl = getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
        android.view.View pin = findViewById(R.id.widget_pin);
        android.view.View close = findViewById(R.id.widget_close);
        pin.getLayoutParams().width = widths.getButtonWidth();
        close.getLayoutParams().width = widths.getButtonWidth();
        pin.setOnClickListener(view -> pinningController.requestPin(new android.content.ComponentName(this, items.get(picked).provider)));
        close.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        pinningController.dispose();
        super.onDestroy();
    }
}
