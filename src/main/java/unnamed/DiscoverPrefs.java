package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds the discover toggle and the saved discover catalog. Both mirror the preference keys
 * "discoverAlways", "discoverUrl", "discoverCatalog" and "discoverTitle".
 */
public abstract class DiscoverPrefs {
	public static final ObservableValue discoverAlways;
	public static final ObservableValue discoverConfig;

	static {
		PreferenceStore prefs = AppSettings.sp;
		DiscoverConfig config = null;
		if (prefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		discoverAlways = PreferenceStates.booleanState(prefs, "discoverAlways", true);
		PreferenceStore urlPrefs = AppSettings.sp;
		if (urlPrefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		String url = urlPrefs.getString("discoverUrl", "");
		if (url == null) {
			url = "";
		}
		// An empty stored URL means no catalog was saved, so discoverConfig starts as null.
		if (url.length() != 0) {
			PreferenceStore catalogPrefs = AppSettings.sp;
			if (catalogPrefs == null) {
				Checks.throwUninitialized("sp");
				throw null;
			}
			String catalogId = catalogPrefs.getString("discoverCatalog", "");
			if (catalogId == null) {
				catalogId = "";
			}
			PreferenceStore titlePrefs = AppSettings.sp;
			if (titlePrefs == null) {
				Checks.throwUninitialized("sp");
				throw null;
			}
			String storedTitle = titlePrefs.getString("discoverTitle", "");
			String title = storedTitle != null ? storedTitle : "";
			config = new DiscoverConfig(catalogId, url, title);
		}
		discoverConfig = States.stateOf(config);
	}

	/**
	 * True only when discoverAlways is on and the state's base URL exactly matches the saved URL,
	 * or the default URL if none is saved.
	 */
	public static boolean isDiscoverEntry(SearchScreenState state) {
		if ((Boolean) discoverAlways.getValue()) {
			String baseUrl = state.baseUrl;
			DiscoverConfig config = (DiscoverConfig) discoverConfig.getValue();
			String discoverUrl;
			// With no saved config or URL, the downloads-sorted Gutenberg OPDS search counts as
			// the discover entry.
			if (config == null || (discoverUrl = config.baseUrl) == null) {
				discoverUrl = "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads";
			}
			if (Checks.areEqual(baseUrl, discoverUrl)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Null config fields are stored as "". An empty "discoverUrl" is what the static initializer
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
		PreferenceStore catalogPrefs = AppSettings.sp;
		if (catalogPrefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		PreferenceEditor catalogEditor = new PreferenceEditor(catalogPrefs);
		((LinkedHashMap) catalogEditor.changes).put("discoverCatalog", catalogId);
		catalogEditor.apply(null);
		String baseUrl;
		if (config != null) {
			baseUrl = config.baseUrl;
		} else {
			baseUrl = null;
		}
		if (baseUrl == null) {
			baseUrl = "";
		}
		PreferenceStore urlPrefs = AppSettings.sp;
		if (urlPrefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		PreferenceEditor urlEditor = new PreferenceEditor(urlPrefs);
		((LinkedHashMap) urlEditor.changes).put("discoverUrl", baseUrl);
		urlEditor.apply(null);
		String title;
		if (config != null) {
			title = config.title;
		} else {
			title = null;
		}
		if (title == null) {
			title = "";
		}
		PreferenceStore titlePrefs = AppSettings.sp;
		if (titlePrefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		PreferenceEditor titleEditor = new PreferenceEditor(titlePrefs);
		((LinkedHashMap) titleEditor.changes).put("discoverTitle", title);
		titleEditor.apply(null);
	}

	public static void setDiscoverAlways(boolean enabled) {
		discoverAlways.setValue(enabled);
		PreferenceStore prefs = AppSettings.sp;
		if (prefs == null) {
			Checks.throwUninitialized("sp");
			throw null;
		}
		PreferenceEditor editor = new PreferenceEditor(prefs);
		EditorHelpers.putBoolean(enabled, (LinkedHashMap) editor.changes, "discoverAlways", editor, null);
	}

	/**
	 * Toggles discover mode. If the state is the discover entry, discoverAlways goes off and the
	 * config is cleared. Otherwise discoverAlways goes on and this state becomes the config.
	 */
	public static void updateDiscover(SearchScreenState state) {
		String baseUrl = state.baseUrl;
		boolean isEntry = isDiscoverEntry(state);
		boolean always = !isEntry;
		// The default Gutenberg URL is saved as null, because isDiscoverEntry falls back to that
		// same URL anyway.
		saveDiscoverConfig(!isEntry && !Checks.areEqual(baseUrl, "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads")
				? new DiscoverConfig(state.repository.catalogId, baseUrl, (String) state.queryState.getValue()) : null);
		setDiscoverAlways(always);
	}
}
