/*
 * Handles taps in two kinds of list. Kind 0 is a debug menu whose tapped adapter item goes to an
 * optional selection callback. Every other kind is a help menu, where the tapped HelpItem's type
 * picks what to show. For help items it logs an analytics event when a logger is set, builds
 * localized text, and either hands a help info object to the HelpController or opens a page and
 * dismisses the controller.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    /**
     * Selects the branch in onItemClick; target and payload are cast to different types in each
     * branch, so they must match the kind.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickHandler(int kind, Object target, Object payload) {
	this.kind = kind;
	this.target = target;
	this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
	switch (this.kind) {
	    case 0:
		ListView listView = (ListView) this.target;
		ItemSelectionHolder itemSelectionHolder = (ItemSelectionHolder) this.payload;
		Object item = listView.getAdapter().getItem(i);
		DebugMenuItem debugMenuItem = (DebugMenuItem) item;
		// With no callback set, the tap is ignored.
		ItemCallback callback = itemSelectionHolder.onItemSelected;
		if (callback != null) {
		    callback.invoke(debugMenuItem);
		}
		return;
	    default:
		HelpMenu helpMenu = (HelpMenu) this.target;
		// Type 2 explains a current-weather mismatch, 3 a wrong forecast and 4 a wrong location,
		// and 5 opens a support page; any other type does nothing.
		HelpItem item2 = (HelpItem) helpMenu.items.get(i);
		HelpController actions = (HelpController) this.payload;
		int type = item2.type;
		// Empty fallback used as the location name when no weather is available.
		String showTransparentLabel2 = "";
		String name = null;
		if (type != 2) {
		    if (type != 3) {
		        if (type == 4) {
		            AnalyticsLogger analytics = Analytics.logger;
		            if (analytics != null) {
		                analytics.logEvent2("help_wrong_location", null);
		            }

		            String text = Texts.trimIndent("\n            " + Strings.localize("Unfortunately, automatic location search may be incorrect.") + "\n            \n            " + Strings.localize("Try to find your place manually.") + "\n            ");
		            actions.show(new SimpleHelpInfo(Strings.localize("Location is wrong"), text, Strings.localize("Find your location")));
		            return;
		        }
		        if (type != 5) {
		            return;
		        }

		        AnalyticsLogger analytics = Analytics.logger;
		        if (analytics != null) {
		            analytics.logEvent2("help_widget_update_problem", null);
		        }

		        UrlOpener.open("https://support.example/widget-not-updating");
		        // No help info is shown for this type, so the controller is dismissed after the
		        // page opens.
		        actions.dismiss();
		        return;
		    }

		    AnalyticsLogger analytics = Analytics.logger;
		    if (analytics != null) {
		        analytics.logEvent2("help_forecast", null);
		    }

		    // The weather supplier may be unset or may return null; in either case the provider id
		    // lookup is skipped and name stays null.
		    WeatherInfo weather = (actions.weatherProvider != null) ? (WeatherInfo) actions.weatherProvider.invoke() : null;

		    String text = Texts.trimIndent("\n            " + Strings.localize("Unfortunately, even today, scientists can't predict the weather with 100% accuracy.") + "\n            \n            " + Strings.localize("If the weather forecast is constantly wrong, try to change the weather service.") + "\n            ");

		    if (weather != null) {
		        name = WeatherProviders.resolveProviderId(weather.getLocationId(), "forecast");
		    }

		    String name2 = WeatherProviders.getProviderName("forecast", name);
		    if (name2 == null) {
		        name2 = "";
		    }

		    String locationName = (weather != null) ? weather.getLocationInfo().getName() : showTransparentLabel2;
		    // The 3 passed here equals this item's type; the current-weather help passes 2 the
		    // same way.
		    actions.show(new ProviderHelpInfo(Strings.localize("Forecast doesn't come true"), text, locationName, Strings.localize("Weather forecast"), 3, name2, Strings.localize("Change")));
		    return;
		}

		AnalyticsLogger analytics = Analytics.logger;
		if (analytics != null) {
		    analytics.logEvent2("help_current", null);
		}

		WeatherInfo weather = (actions.weatherProvider != null) ? (WeatherInfo) actions.weatherProvider.invoke() : null;

		WeatherStation station;
		if (weather != null) {
		    LocationInfo locationInfo = weather.getLocationInfo();
		    locationInfo.assertThread();
		    station = locationInfo.station;
		}
		else {
		    station = null;
		}

		boolean isPws;
		if (station != null) {
		    // When the station reports isPwsOrMadis, the warning text is used and the station's
		    // own name replaces the provider name.
		    isPws = station.isPwsOrMadis();
		}
		else {
		    isPws = false;
		}

		String text;
		if (isPws) {
		    text = StringFormat.concat(Strings.localize("The weather is reported from a Private Weather Station."), " ", Strings.localize("This station may not be reliable."), "\n\n", Strings.localize("We strongly advise you to change the weather source."));
		}
		else {
		    String intro = Strings.localize("Usually, the weather doesn't match when:");
		    String farStation = Strings.localize("The closest weather station is far away.");
		    String changingWeather = Strings.localize("The weather often changes during the day.");
		    text = Texts.trimIndent(Maths.concatToBuilder("\n            ", intro, "\n            \u2022 ", farStation, "\n            \u2022 ").append(changingWeather).append("\n            ").toString());
		}

		if (weather != null) {
		    name = WeatherProviders.resolveProviderId(weather.getLocationId(), "current");
		}

		String providerName;
		if (isPws) {
		    // isPws can only be true when station is non-null, so this read never sees a null
		    // station.
		    providerName = station.name;
		}
		else {
		    providerName = WeatherProviders.getProviderName("current", name);
		}

		if (providerName == null) {
		    providerName = "";
		}

		// Example: with no weather, station is null and isPws is false, so the generic bullet text
		// is used, the provider is looked up with a null id, and the location name is empty.
		String locationName = (weather != null) ? weather.getLocationInfo().getName() : showTransparentLabel2;

		actions.show(new ProviderHelpInfo(Strings.localize("Weather on screen doesn't match weather outside"), text, locationName, Strings.localize("Current weather"), 2, providerName, Strings.localize("Change")));

		return;
	}
    }
}
