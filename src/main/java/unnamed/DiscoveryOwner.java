package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import yo.app.R;

/**
 * The organizer's photo landscape discovery prompt (a row over the list): its text and the camera,
 * browse and close buttons (DiscoveryClickListener 0, 1, 2). host is the list it is in, whose app
 * (the organizer's view model) holds the discovery.
 */
public final class DiscoveryOwner extends BaseViewHolder {
    public final LandscapeListAdapter host;

    public DiscoveryOwner(View itemView, LandscapeListAdapter host) {
        super(itemView);
        this.host = host;
    }

    @Override
    public void bindViews() {
        ((TextView) itemView.findViewById(R.id.discovery_text)).setText(Strings.translate("Make a landscape of your photo"));
        int[] buttons = {R.id.discovery_camera, R.id.discovery_browse, R.id.discovery_close};
        String[] labels = {"Camera", "Browse", "Close"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = itemView.findViewById(buttons[i]);
            button.setText(Strings.translate(labels[i]));
            button.setOnClickListener(new DiscoveryClickListener(this, i));
        }
    }
}
