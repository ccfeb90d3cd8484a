/*
 * Sets the availability of each action in the landscape manifest's required categories from the
 * season id, culture, current time and context flags, then refreshes the host's manager. Context
 * changes and Christmas or tree visibility changes go through update, which copies the season id
 * last seen in onContextChange; lifecycle start or resume recomputes only if season or culture
 * changed. currentSeasonId and currentCulture must be set before onStateChanged or
 * updateActionAvailability runs, or their getters fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import rs.core.MpLogger;
import unnamed.CultureController.Culture;

import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

public final class SeasonActionsManager {
	public final ChristmasLandscape host;
	/**
	 * Blocked whenever the context's options value is false.
	 */
	public final String[] defaultActions;
	/**
	 * Actions of every other season are blocked unless the current season lists them too.
	 */
	public final Map<String, String[]> seasonActions;
	/**
	 * The actions listed under "winter" are blocked while the current season is "winter".
	 */
	public final Map<String, String[]> winterOnlyActions;
	public String currentSeasonId;
	public long currentTime;
	/**
	 * Read through the getters, which fail while the field is null.
	 */
	public Culture currentCulture;
	/** The season, season id and special-event state of the context as last seen. */
	public Season season;
	public String seasonId;
	public boolean eventActive;

	public SeasonActionsManager(ChristmasLandscape host) {
		this.host = host;
		this.defaultActions = new String[]{"tree", "swings", "pullups"};
		Pair winter = new Pair("winter", new String[]{"sled", "figure_skate", "pair_figure_skate",
				"ski", "snowman", "snowball", "snow_angels", "dog_under_snow", "cat_under_snow", "cow_figure_skate", "pig_ski", "sled_ride"});
		Pair autumn = new Pair("autumn", new String[]{"autumn_leaves", "scythe"});
		Pair naked = new Pair("naked", new String[0]);
		Pair spring = new Pair("spring", new String[0]);
		this.seasonActions = ListUtils.toMap(winter, autumn, naked, spring, new Pair("summer", new String[]{"scythe"}));
		String[] warmSeasonActions = new String[]{"bike", "grandpa_sport_run", "mermaid", "merman", "loh", "sunbathe", "grandpa_swim", "duck", "spade", "watering_can",
				"grandma_sport_run", "grandma_swim", "grandma_sunbathe", "grandma_bike", "pig_shark", "pig_puddle", "pig_bath", "pig_sunbathe",
				"mushroom", "butterfly", "firefly", "bug", "dragonfly", "stork"};
		Map<String, String[]> blockedInWinter = Collections.singletonMap("winter", warmSeasonActions);
		this.winterOnlyActions = blockedInWinter;
	}

	/**
	 * Fails through Preconditions.throwNotInitialized when the culture was never set.
	 */
	public final Culture getCurrentCulture() {
		Culture culture = this.currentCulture;
		if (culture == null) {
			Preconditions.throwNotInitialized("currentCulture");
			throw null;
		}
		return culture;
	}

	/**
	 * Fails through Preconditions.throwNotInitialized when the season id was never set.
	 */
	public final String getCurrentSeasonId() {
		String seasonId = this.currentSeasonId;
		if (seasonId == null) {
			Preconditions.throwNotInitialized("currentSeasonId");
			throw null;
		}
		return seasonId;
	}

	public final void onStateChanged(EventData data) {
		Object payload = ((EventDataWithPayload)data).payload;
		LifecycleEvent event = (LifecycleEvent)payload;
		// Only start or resume events are handled, and the availability is recomputed only when
		// season or culture differ from the last values.
		if (event.started || event.resumed) {
			String seasonId = this.host.getContext().settings.seasonSettings.getSeasonId();
			Culture culture = this.host.getContext().cultureController.current;
			if (!this.getCurrentSeasonId().equals(seasonId) || this.getCurrentCulture() != culture) {
				this.currentSeasonId = seasonId;
				this.currentCulture = culture;
				this.updateActionAvailability();
			}
		}
	}

	/** Recomputes the availability when the season or the special event of the context changed. */
	public final void onContextChange(rs.core.event.DeltaEvent event) {
		LandscapeContext context = this.host.getContext();
		String seasonId = context.model.season.getId();
		// Nothing happens when neither the season id nor the special event's active state changed.
		if (seasonId.equals(this.seasonId) && context.specialEvent.active == this.eventActive) {
			return;
		}
		this.season = context.model.season.current;
		this.seasonId = seasonId;
		this.eventActive = context.specialEvent.active;
		this.update();
	}

	public final void onChristmasVisibleChange(boolean visible) {
		this.update();
	}

	public final void onTreeVisibleChange(boolean visible) {
		this.update();
	}

	/** Takes the context's season and culture and recomputes the availability. */
	public final void update() {
		// Takes the season id recorded by onContextChange, so before that has run it is null and
		// the getter fails.
		this.currentSeasonId = this.seasonId;
		this.currentCulture = this.host.getContext().cultureController.current;
		this.currentTime = System.currentTimeMillis();
		this.updateActionAvailability();
	}

	public final void updateActionAvailability() {
		LandscapeActionCategory[] categories = this.host.getLandscape().getManifest().getRequireActions().getCategories();
		long currentTime = this.currentTime;
		// True unless the time lies between the two reference dates
		boolean winterPeriod = !(TimeUtils.compare(currentTime, TimeUtils.millisOf(2009, 11, 1, 0, 0), false) < 0
				&& TimeUtils.compare(currentTime, TimeUtils.millisOf(2009, 3, 1, 0, 0), false) > 0);
		ArrayList blockedActions = new ArrayList<>();
		// The current season's own actions, used to keep actions shared between seasons available.
		String[] sameSeasonActions = (String[])ListUtils.getArray(this.getCurrentSeasonId(), this.seasonActions);

		for (Map.Entry<String, String[]> entry : this.seasonActions.entrySet()) {
			// Example: in "summer", autumn's "autumn_leaves" is blocked but "scythe" stays
			// available because summer lists it too, and all twelve winter actions are blocked.
			if (!Preconditions.areEqual(entry.getKey(), this.getCurrentSeasonId())) {
				for (String action : entry.getValue()) {
					if (!ArrayUtil.contains(sameSeasonActions, action)) {
						blockedActions.add(action);
					}
				}
			}
		}

		for (Map.Entry<String, String[]> entry : this.winterOnlyActions.entrySet()) {
			if (Preconditions.areEqual(entry.getKey(), this.getCurrentSeasonId())) {
				for (String action : entry.getValue()) {
					blockedActions.add(action);
				}
			}
		}

		if (!(Boolean)host.getContext().options.value) {
			CollectionUtils.addAll(blockedActions, this.defaultActions);
		}

		// "new_year" is blocked only when the persisted newYear flag is false and the time is
		// outside winterPeriod.
		if (!(Boolean)host.getContext().persistence.newYear.value && !winterPeriod) {
			blockedActions.add("new_year");
		}

		for (LandscapeActionCategory category : categories) {
			for (LandscapeAction action : category.getActions()) {
				boolean blocked;
				if (!blockedActions.contains(action.getId())) {
					Culture russian = Culture.RUSSIAN;
					// baba_yaga is kept only for the Russian culture and witch only for other
					// cultures, both unless MpLogger reports getRd; gorynych, back_to_school,
					// sep_3 and moroz are kept only for Russian and dragon only for other
					// cultures. moroz and santa also need the season "winter", or "naked" during
					// winterPeriod.
					if (Preconditions.areEqual(action.getId(), "baba_yaga") && this.getCurrentCulture() != russian && !MpLogger.INSTANCE.getRd()
							|| Preconditions.areEqual(action.getId(), "witch") && this.getCurrentCulture() == russian && !MpLogger.INSTANCE.getRd()
							|| Preconditions.areEqual(action.getId(), "gorynych") && this.getCurrentCulture() != russian
							|| Preconditions.areEqual(action.getId(), "dragon") && this.getCurrentCulture() == russian
							|| Preconditions.areEqual(action.getId(), "back_to_school") && this.getCurrentCulture() != russian
							|| Preconditions.areEqual(action.getId(), "sep_3") && this.getCurrentCulture() != russian
							|| Preconditions.areEqual(action.getId(), "moroz") && this.getCurrentCulture() != russian
							|| (Preconditions.areEqual(action.getId(), "moroz") || Preconditions.areEqual(action.getId(), "santa"))
									&& !this.getCurrentSeasonId().equals("winter")
									&& (!this.getCurrentSeasonId().equals("naked") || !winterPeriod)) {
						blocked = true;
					} else {
						blocked = false;
					}
				} else {
					blocked = true;
				}

				action.setAvailable(!blocked);
			}
		}

		// Runs after every action has been updated.
		this.host.manager.refresh();
	}
}
