/*
 * Click handler on the discovery screen whose action field picks the result: 0 and 1 launch the
 * discovery activity with code 15 or 16, and any other value finishes it. When discovery settings
 * are enabled, each action first dismisses the camera, and actions 0 and 1 also log an analytics
 * event.
 */
package unnamed;

import android.view.View;

public final class DiscoveryClickListener implements View.OnClickListener {
    public final DiscoveryOwner owner;

    public final int action;

    public DiscoveryClickListener(DiscoveryOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                YoActivity discovery = owner.host.app.discovery;
                if (discovery.settings.enabled) {
                    discovery.camera.dismiss(null);
                    AnalyticsLogger analytics = Analytics.logger;
                    // With no logger the event is skipped, but the launch still happens.
                    if (analytics != null) {
                        analytics.logEvent("lo_discovery_open_camera", null);
                    }
                }

                YoActivity.launch(discovery, 15);
                return;
            }
            case 1: {
                YoActivity discovery = owner.host.app.discovery;
                if (discovery.settings.enabled) {
                    discovery.camera.dismiss(null);
                    AnalyticsLogger analytics = Analytics.logger;
                    if (analytics != null) {
                        analytics.logEvent("lo_discovery_browse_for_photo", null);
                    }
                }

                YoActivity.launch(discovery, 16);
                return;
            }
            default: {
                YoActivity discovery = owner.host.app.discovery;
                if (discovery.settings.enabled) {
                    discovery.camera.dismiss(null);
                }

                discovery.finish();
                return;
            }
        }
    }
}
