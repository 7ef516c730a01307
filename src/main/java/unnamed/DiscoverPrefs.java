/*
 * Loads the discover settings once, at class initialization, into two observable state holders and
 * writes every later change to both the holder and the preferences. discoverAlways defaults to
 * true. A DiscoverConfig is built only when a non-empty discoverUrl is stored. updateDiscover
 * compares the current search query with the discover URL, saves or clears the custom config, and
 * sets the flag. Each preferences access re-reads AppSettings.settings, so it must be set before
 * this class is first used.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class DiscoverPrefs {
	public static final StateHolder2 discoverAlways;
	public static final StateHolder2 discoverConfig;

	static {
		Preferences prefs = AppSettings.settings;
		// Stays null when no URL is stored, so discoverConfig then starts out holding null.
		DiscoverConfig config = null;
		if (prefs == null) {
			ObjectUtils.throwUninitialized("settings");
			// By the language, this branch never reaches the read below, even if the helper
			// returns.
			throw null;
		}
		discoverAlways = ResultUtils.stateOf(prefs.getBoolean("discoverAlways", true));
		Preferences urlPrefs = AppSettings.settings;
		if (urlPrefs == null) {
			ObjectUtils.throwUninitialized("settings");
			throw null;
		}
		String url = urlPrefs.getString("discoverUrl", "");
		if (url == null) {
			url = "";
		}
		// An empty URL means there is no custom config, and any stored catalog or title is
		// ignored.
		if (url.length() != 0) {
			Preferences catalogPrefs = AppSettings.settings;
			if (catalogPrefs == null) {
				ObjectUtils.throwUninitialized("settings");
				throw null;
			}
			String catalogId = catalogPrefs.getString("discoverCatalog", "");
			if (catalogId == null) {
				catalogId = "";
			}
			Preferences titlePrefs = AppSettings.settings;
			if (titlePrefs == null) {
				ObjectUtils.throwUninitialized("settings");
				throw null;
			}
			String storedTitle = titlePrefs.getString("discoverTitle", "");
			String title = storedTitle != null ? storedTitle : "";
			config = new DiscoverConfig(catalogId, url, title);
		}
		discoverConfig = ResultUtils.stateOf(config);
	}

	/**
	 * True only when discoverAlways is on and the query equals the configured base URL. When there
	 * is no config, or its baseUrl is null, the query is compared with the built-in Gutenberg OPDS
	 * search URL.
	 */
	public static boolean isDiscoverEntry(SearchScreenState state) {
		if ((Boolean) discoverAlways.getValue()) {
			String baseUrl = state.query;
			DiscoverConfig config = (DiscoverConfig) discoverConfig.getValue();
			String discoverUrl;
			if (config == null || (discoverUrl = config.baseUrl) == null) {
				discoverUrl = "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads";
			}
			if (ObjectUtils.areEqual(baseUrl, discoverUrl)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Updates the in-memory state first, then writes each field under its own key with a separate
	 * editor and applyUpdate. A null config or null fields are stored as "", which the initializer
	 * reads back as no config.
	 */
	public static void saveDiscoverConfig(DiscoverConfig config) {
		discoverConfig.setValue(config);
		String catalogId;
		if (config != null) {
			catalogId = config.catalogId;
		} else {
			catalogId = null;
		}
		if (catalogId == null) {
			catalogId = "";
		}
		Preferences catalogPrefs = AppSettings.settings;
		if (catalogPrefs == null) {
			ObjectUtils.throwUninitialized("settings");
			throw null;
		}
		MultiTypeHolder catalogEditor = new MultiTypeHolder(catalogPrefs);
		((LinkedHashMap) catalogEditor.primary).put("discoverCatalog", catalogId);
		catalogEditor.applyUpdate(null);
		String baseUrl;
		if (config != null) {
			baseUrl = config.baseUrl;
		} else {
			baseUrl = null;
		}
		if (baseUrl == null) {
			baseUrl = "";
		}
		Preferences urlPrefs = AppSettings.settings;
		if (urlPrefs == null) {
			ObjectUtils.throwUninitialized("settings");
			throw null;
		}
		MultiTypeHolder urlEditor = new MultiTypeHolder(urlPrefs);
		((LinkedHashMap) urlEditor.primary).put("discoverUrl", baseUrl);
		urlEditor.applyUpdate(null);
		String title;
		if (config != null) {
			title = config.title;
		} else {
			title = null;
		}
		if (title == null) {
			title = "";
		}
		Preferences titlePrefs = AppSettings.settings;
		if (titlePrefs == null) {
			ObjectUtils.throwUninitialized("settings");
			throw null;
		}
		MultiTypeHolder titleEditor = new MultiTypeHolder(titlePrefs);
		((LinkedHashMap) titleEditor.primary).put("discoverTitle", title);
		titleEditor.applyUpdate(null);
	}

	public static void setDiscoverAlways(boolean enabled) {
		discoverAlways.setValue(enabled);
		Preferences prefs = AppSettings.settings;
		if (prefs == null) {
			ObjectUtils.throwUninitialized("settings");
			throw null;
		}
		MultiTypeHolder editor = new MultiTypeHolder(prefs);
		((LinkedHashMap) editor.primary).put("discoverAlways", enabled);
		editor.applyUpdate(null);
	}

	/**
	 * Toggles the flag. Example: with the flag on and the query equal to the discover URL, isEntry
	 * is true, so the config is cleared and the flag becomes false. A second call then sees the
	 * flag off, gets isEntry false, and sets it back to true.
	 */
	public static void updateDiscover(SearchScreenState state) {
		String baseUrl = state.query;
		boolean isEntry = isDiscoverEntry(state);
		boolean always = !isEntry;
		// Keeps the query as the custom config only when it is not already the entry URL and
		// differs from the built-in default URL.
		saveDiscoverConfig(!isEntry && !ObjectUtils.areEqual(baseUrl, "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads")
				? new DiscoverConfig(state.repository.catalogId, baseUrl, (String) state.queryState.getValue()) : null);
		setDiscoverAlways(always);
	}
}
