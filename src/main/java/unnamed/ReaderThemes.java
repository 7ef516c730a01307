/*
 * Builds the reader's fixed defaults once in the static initializer: six colour themes with day
 * and night picks, font family, alias and tuning tables, the text size range and the margin side
 * names. loadThemes turns the "themes" preference into theme objects and falls back to the
 * defaults when the value is blank or fails to parse. On the first run with themesVersion below 2,
 * it adds the default Dusk theme to a stored list that lacks it and saves the result.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.Result;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ReaderThemes {
	public static final List themes;
	public static final ReaderTheme bookTheme;
	public static final ReaderTheme dayTheme;
	public static final ReaderTheme nightTheme;
	public static final ArrayList fontFamilies;
	public static final Map fontAliases;
	public static final IntProgression textSizeRange;
	public static final List marginSides;
	public static final Map fontDefaults;
	public static final RegexPattern invisibleCharsPattern;

	/**
	 * Scales the red, green and blue bytes to 0..1 and weights them by 0.299, 0.587 and 0.114; the
	 * alpha byte is masked off. For -1 every channel is 255, giving 1.0; for -16777216 all three
	 * are 0, giving 0.
	 */
	public static final float luminance(int color) {
		int red = color >> 16 & 0xff;
		int green = color >> 8 & 0xff;
		int blue = color & 0xff;
		return blue / 255.0F * 0.114F + (green / 255.0F * 0.587F + red / 255.0F * 0.299F);
	}

	static {
		// Static initializers run in textual order, so this block sets dayTheme before DEFAULT
		// copies it at the end of the class; index 1 must remain Book because bookTheme reads it
		// by position.
		themes = CollectionUtils.listOfOrEmpty(new ReaderTheme[]{
				new ReaderTheme("Day", -1, -15658735, false, null, 24),
				new ReaderTheme("Book", -725800, -10795466, false,
						ThemeMode.DAY, 8),
				new ReaderTheme("Grey", -1447447, -14277082, false, null, 24),
				new ReaderTheme("Dark", -13619152, -2236963, false,
						ThemeMode.NIGHT, 8),
				new ReaderTheme("Dusk", -14935529, -3160653, false, null, 24),
				new ReaderTheme("Black", -16777216, -2236963, false, null, 24)});
		// dayTheme and nightTheme instead take the first theme whose mode is DAY or NIGHT; in this
		// list those are Book and Dark.
		bookTheme = (ReaderTheme) themes.get(1);
		ReaderTheme foundDay = null;
		for (Object t : themes)
			if (((ReaderTheme) t).mode == ThemeMode.DAY) {
				foundDay = (ReaderTheme) t;
				break;
			}
		if (foundDay == null)
			ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
		dayTheme = foundDay;
		ReaderTheme foundNight = null;
		for (Object t : themes)
			if (((ReaderTheme) t).mode == ThemeMode.NIGHT) {
				foundNight = (ReaderTheme) t;
				break;
			}
		if (foundNight == null)
			ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
		nightTheme = foundNight;
		fontFamilies = CollectionUtils2.plus(
				Lists.singletonList(new FontInfo("Default", "", null, null,
						false, null, null, 120)),
				ThemeOrder.INSTANCE);
		fontAliases = MapFactory.mapOf(new Pair2[]{
				new Pair2("Atkinson Hyperlegible", "Atkinson Hyperlegible Next"),
				new Pair2("Crimson Text", "Crimson Pro")});
		// Both ends are included, so sizes 50 through 250 give 201 values.
		textSizeRange = IntProgression.Companion.fromClosedRange(50, 250, 1);
		marginSides = CollectionUtils.listOfOrEmpty(new String[]{"top", "bottom",
				"left", "right"});

		fontDefaults = MapFactory.mapOf(new Pair2[]{new Pair2("Literata",
				new FontTuning(30, 1.5f)), new Pair2("Lora",
				new FontTuning(30, 1.6f)), new Pair2("Source Serif 4",
				new FontTuning(30, 1.5f)), new Pair2(
				"Atkinson Hyperlegible Next", new FontTuning(26, 1.6f)),
				new Pair2("EB Garamond", new FontTuning(24, 1.4f)), new Pair2(
						"Crimson Pro", new FontTuning(28, 1.4f)), new Pair2(
						"Merriweather", new FontTuning(14, 1.6f)),
				new Pair2("Gentium Plus", new FontTuning(30, 1.5f)), new Pair2(
						"Open Sans", new FontTuning(30, 1.6f))});
		// soft hyphen, zero-width characters and byte order mark
		invisibleCharsPattern = new RegexPattern("[\u00ad\u200b-\u200d\u2060\ufeff]");
	}

	public static final List loadThemes() {
		AppSettings holder = AppSettings.INSTANCE;
		Preferences settings = AppSettings.settings;
		// Checks.uninitialized handles an unset settings object; if it returns, throw null raises
		// a NullPointerException.
		if (settings == null) {
			Checks.uninitialized("sp");
			throw null;
		}
		String empty = "";
		String string = settings.getString("themes", "");
		if (string == null)
			string = "";
		boolean blank = CharSequenceUtils.isBlank(string);
		List defaults = ReaderThemes.themes;
		List list2;
		if (blank) {
			list2 = defaults;
		} else {
			Object obj;
			try {
				Spine spine = new Spine(string);
				List items = spine.items;
				IntRange range = MathUtils.until(0, items.size());
				// If any single item has a role key, every item keeps its own role; when none has
				// one, ListUtils.withDefaultRoles assigns roles to the parsed list afterwards.
				boolean hasRoles = false;
				if (!range.isEmpty()) {
					Iterator iterator = range.iterator();
					while (iterator.hasNext()) {
						if (spine.optObject(((IntIterator) iterator).nextInt()).map
								.containsKey("role")) {
							hasRoles = true;
							break;
						}
					}
				}
				IntRange indices = MathUtils.until(0, items.size());
				ArrayList parsed = new ArrayList(CollectionSizesKt.sizeOrDefault(indices, 10));
				obj = parsed;
				Iterator iterator = indices.iterator();
				while (iterator.hasNext()) {
					JsonObjectMap item = spine.optObject(((IntIterator) iterator).nextInt());
					LinkedHashMap values = item.map;
					// name defaults to empty and shown defaults to true; bg and text are required,
					// and a null from asNumber throws JsonFormatException.
					String name = item.optString("name", "");
					Number bg = UiHelpers.asNumber(values.get("bg"));
					if (bg == null)
						throw new JsonFormatException("No int for bg");
					int bgColor = bg.intValue();
					Number text = UiHelpers.asNumber(values.get("text"));
					if (text == null)
						throw new JsonFormatException("No int for text");
					int textColor = text.intValue();
					boolean shown = item.getBoolean("shown", true);
					Iterator modes = ThemeMode.ENTRIES.iterator();
					Object mode;
					// The role must match a ThemeMode name exactly, case included: "night" finds
					// nothing and, like a missing role, becomes NONE.
					do {
						if (!modes.hasNext()) {
							mode = null;
							break;
						}
						mode = modes.next();
					} while (!Checks.areEqual(((ThemeMode) mode).name(),
							item.optString("role", "")));
					ThemeMode role = (ThemeMode) mode;
					if (role == null)
						role = ThemeMode.NONE;
					parsed.add(new ReaderTheme(name, bgColor, textColor, shown, role));
				}
				if (!hasRoles)
					obj = ListUtils.withDefaultRoles(parsed);
			} catch (Throwable throwable) {
				// Any Throwable during parsing ends here and the defaults replace the whole stored
				// list, so one bad item discards every stored theme.
				obj = new Result.Failure(throwable);
			}
			list2 = (List) (obj instanceof Result.Failure ? defaults : obj);
		}

		AppSettings holder2 = AppSettings.INSTANCE;
		Preferences versionSettings = AppSettings.settings;
		if (versionSettings == null) {
			Checks.uninitialized("sp");
			throw null;
		}
		// The version defaults to 1 and is saved as 2 before anything else, so the migration runs
		// only once, even when it returns early below.
		if (versionSettings.getInt("themesVersion", 1) < 2) {
			Preferences writeSettings = AppSettings.settings;
			if (writeSettings == null) {
				Checks.uninitialized("sp");
				throw null;
			}
			EnumUtils.saveInt(writeSettings, "themesVersion", 2, null);
			Preferences readSettings = AppSettings.settings;
			if (readSettings == null) {
				Checks.uninitialized("sp");
				throw null;
			}
			String string_ = readSettings.getString("themes", "");
			if (!CharSequenceUtils.isBlank(string_ != null ? string_ : empty)) {
				for (ReaderTheme dusk : (List<ReaderTheme>) defaults) {
					if (Checks.areEqual(dusk.name, "Dusk")) {
						// keep the stored list when it already contains the Dusk colours
						if (list2 == null || !list2.isEmpty()) {
							// A stored theme with Dusk's exact bg and text means Dusk is already
							// there, so the list is returned unchanged and nothing is saved.
							for (ReaderTheme existing : (List<ReaderTheme>) list2) {
								if (existing.bg == dusk.bg && existing.text == dusk.text) {
									return list2;
								}
							}
						}
						// Scans backwards for the last theme whose bg equals the last default's
						// bg; after previous(), nextIndex() is that theme's own index, so Dusk
						// lands just before it. With five stored themes and the match at index 4,
						// Dusk takes index 4 and the match moves to 5; with no match, Dusk is
						// appended.
						ListIterator listIterator = list2.listIterator(list2.size());
						int i;
						while (true) {
							if (!listIterator.hasPrevious()) {
								i = -1;
								break;
							}
							if (((ReaderTheme) listIterator.previous()).bg == ((ReaderTheme) CollectionUtils2.last(defaults)).bg) {
								i = listIterator.nextIndex();
								break;
							}
						}
						Integer i2 = i;
						if (i < 0) {
							i2 = null;
						}
						int i3 = i2 != null ? i2.intValue() : list2.size();
						ArrayList updated = new ArrayList(list2);
						updated.add(i3, dusk);
						AppSettings holder3 = AppSettings.INSTANCE;
						AppSettings.setThemes(ListUtils.toJson(updated));
						return updated;
					}
				}
				ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
				return null;
			}
		}
		return list2;
	}

	/**
	 * Removes the invisible characters, then every whitespace run, then lowercases with
	 * Locale.ROOT so the device locale cannot change the result: "EB Garamond" becomes
	 * "ebgaramond".
	 */
	public static final String normalizeFontName(String string) {
		string = invisibleCharsPattern.replace(string, "");
		string = Pattern.compile("\\s+").matcher(string).replaceAll("");
		string = string.toLowerCase(Locale.ROOT);
		return string;
	}

	/** The theme whose colours a new theme in the theme editor starts from: the day theme. */
	public static final ReaderTheme DEFAULT = dayTheme;
}
