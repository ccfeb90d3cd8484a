package yo.host.ui.options;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.WidgetSelectAdapter;
import unnamed.WidgetSelectItem;
import yo.app.R;

/** The widget settings screen: the widget picker, a list of the app's widgets with their previews. */
public class WidgetSettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    public ListView list;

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
        items.add(new WidgetSelectItem("Weather", R.drawable.widget_preview_main));
        items.add(new WidgetSelectItem("Clock", R.drawable.widget_preview_clock));
        list = findViewById(R.id.widget_list);
        list.setAdapter(new WidgetSelectAdapter(items, getLayoutInflater(), this));
    }
}
