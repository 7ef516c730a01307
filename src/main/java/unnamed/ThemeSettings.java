/*
 * Holds the app's theme settings as observable MutableState values, filled at class
 * initialisation, and keeps them in step with preferences when they change. Setters update the
 * state and write the matching preference key. Switching into the e-ink custom theme saves the
 * previous background and text colours; leaving it through setTheme or setCustomTheme restores
 * them if they were not changed in between. Day theme selection rewrites the stored reader theme
 * list so that one entry carries the chosen mode, then applies that entry's colours. Each direct
 * read of AppSettings.settings here fails through ObjectUtils.failNull when it is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ThemeSettings {

   /** The settings as one object (ThemeStore), as the panel alpha setter names them. */
   public static final ThemeStore store = new ThemeStore();
   public static final MutableState themeState;
   public static final MutableState accentState;
   public static final MutableState tintState;
   public static final MutableState alphaState;
   public static final MutableState darkState;
   public static final MutableState customThemeState;
   public static final MutableState customSystemState;
   public static final MutableState buttonsAlphaDayState;
   public static final MutableState buttonsAlphaNightState;
   public static final MutableState panelAlphaDayState;
   public static final MutableState panelAlphaNightState;

   static {
      // The first six states come from their loaders; the rest read AppSettings.settings, which
      // must already be set, or class initialisation fails.
      themeState = StateFactory.create(ThemeModeLoader.load());
      accentState = StateFactory.create(AccentLoader.load());
      tintState = StateFactory.create(TaggedPolicy.coverSize());
      alphaState = StateFactory.create(DefaultFilter.findMatchingScale());
      darkState = StateFactory.create(MessageHelpers.Companion.readCoverMode());
      customThemeState = StateFactory.create(CustomThemeLoader.load());
      Preferences settings = AppSettings.settings;
      if (settings == null) {
         ObjectUtils.failNull("");
         throw null;
      }
      customSystemState = PreferenceStates.booleanState(settings, "customSystem", false);
      settings = AppSettings.settings;
      if (settings == null) {
         ObjectUtils.failNull("");
         throw null;
      }
      // Button alphas default to 0.9. Panel alphas default to -1.0, which getCustomPanelAlpha
      // treats as unset.
      buttonsAlphaDayState = StateFactory.create(settings.getFloat("buttonsAlphaDay", 0.9F));
      settings = AppSettings.settings;
      if (settings == null) {
         ObjectUtils.failNull("");
         throw null;
      }
      buttonsAlphaNightState = StateFactory.create(settings.getFloat("buttonsAlphaNight", 0.9F));
      settings = AppSettings.settings;
      if (settings == null) {
         ObjectUtils.failNull("");
         throw null;
      }
      panelAlphaDayState = StateFactory.create(settings.getFloat("panelAlphaDay", -1.0F));
      settings = AppSettings.settings;
      if (settings == null) {
         ObjectUtils.failNull("");
         throw null;
      }
      panelAlphaNightState = StateFactory.create(settings.getFloat("panelAlphaNight", -1.0F));
   }

   public static final float getButtonsAlpha(boolean night) {
      float alpha;
      if (night) {
         alpha = ((Number)buttonsAlphaNightState.getValue()).floatValue();
      } else {
         alpha = ((Number)buttonsAlphaDayState.getValue()).floatValue();
      }

      // Keeps the result in 0.3 to 1.0; for example, a stored 0.1 is read as 0.3.
      return MathUtils.clamp(alpha, 0.3F, 1.0F);
   }

   public static final void setButtonsAlpha(float alpha, boolean night) {
      // Rounds to two decimals and then clamps. For example, 0.456 becomes roundToInt(45.6) = 46,
      // giving 0.46, and 0.2 becomes 0.3.
      alpha = MathUtils.clamp(MathUtils.roundToInt(alpha * 100.0F) / 100.0F, 0.3F, 1.0F);
      String key;
      Preferences settings;
      if (night) {
         // The state changes before the preference is written, so a null settings object still
         // leaves the new state in place.
         buttonsAlphaNightState.setValue(alpha);
         settings = AppSettings.settings;
         if (settings != null) {
            key = "buttonsAlphaNight";
         } else {
            ObjectUtils.failNull("");
            throw null;
         }
      } else {
         buttonsAlphaDayState.setValue(alpha);
         settings = AppSettings.settings;
         if (settings != null) {
            key = "buttonsAlphaDay";
         } else {
            ObjectUtils.failNull("");
            throw null;
         }
      }

      EnumUtils.putFloat(settings, key, alpha, null);
   }

   public static final CustomTheme getCustomTheme() {
      return (CustomTheme)customThemeState.getValue();
   }

   public static final boolean isEinkCustom() {
      boolean result;
      // True only for the CUSTOM option with an EINK custom theme type; isOledCustom applies the
      // same test with OLED.
      if (getTheme() == ThemeOption.CUSTOM && getCustomTheme().getThemeType() == ThemeType.EINK) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isOledCustom() {
      boolean result;
      if (getTheme() == ThemeOption.CUSTOM && getCustomTheme().getThemeType() == ThemeType.OLED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final ThemeOption getTheme() {
      return (ThemeOption)themeState.getValue();
   }

   /**
    * Marks the reader theme whose bg matches entry.bg with selection and clears that mode from any
    * other theme, then saves the list as JSON and applies the marked theme's colours.
    */
   public static final void selectDay(ReaderTheme entry, ThemeMode selection) {
      List themes = ReaderThemes.loadThemes();
      Iterator iterator = themes.iterator();

      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         // Only the first theme with a matching bg is used. For example, with themes [A(bg 1),
         // B(bg 2)] and entry.bg 2, index is 1.
         if (((ReaderTheme)iterator.next()).bg == entry.bg) {
            break;
         }

         ++index;
      }

      // When no theme matches, entry is appended and becomes the selected last element.
      if (index < 0) {
         ArrayList extended = CollectionUtils.plus(themes, entry);
         themes = extended;
         index = extended.size() - 1;
      }

      ArrayList updated = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(themes, 10));
      Iterator entries = themes.iterator();

      int position = 0;
      while (entries.hasNext()) {
         Object next = entries.next();
         int nextPosition = position + 1;
         // position becomes negative only after int overflow past Integer.MAX_VALUE items, which
         // is reported as an index overflow.
         if (position < 0) {
            WidgetUtils.throwIndexOverflow();
            throw null;
         }

         ReaderTheme current = (ReaderTheme)next;
         if (position == index) {
            current = ReaderTheme.copyDefault(current, true, selection, 7);
         } else if (current.mode == selection) {
            current = ReaderTheme.copyDefault(current, false, ThemeMode.NONE, 15);
         }

         updated.add(current);
         position = nextPosition;
      }

      AppSettings.setThemes(ListUtils.toJson(updated));
      AppSettings.setBgColor(((ReaderTheme)updated.get(index)).bg);
      AppSettings.setTextColor(((ReaderTheme)updated.get(index)).text);
   }

   public static final void applyCustomColors(CustomTheme theme) {
      ThemeType type = theme.getThemeType();
      float panelAlpha = theme.panelAlpha;
      long accent = theme.accent;
      long tint = theme.tint;
      String key;
      Preferences settings;
      int color;
      // Ordinal 0 writes the customDark keys and ordinal 1 the customWhite keys; any other type
      // returns without saving anything.
      switch(type.ordinal()) {
      case 0:
         color = ComposeUtils.toRedBits(tint);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         EnumUtils.saveInt(settings, "customDarkTint", color, null);
         color = ComposeUtils.toRedBits(accent);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         EnumUtils.saveInt(settings, "customDarkAccent", color, null);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         // The panel alpha is written under this key by the shared putFloat after the switch.
         key = "customDarkAlpha";
         break;
      case 1:
         color = ComposeUtils.toRedBits(tint);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         EnumUtils.saveInt(settings, "customWhiteTint", color, null);
         color = ComposeUtils.toRedBits(accent);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         EnumUtils.saveInt(settings, "customWhiteAccent", color, null);
         settings = AppSettings.settings;
         if (settings == null) {
            ObjectUtils.failNull("");
            throw null;
         }
         key = "customWhiteAlpha";
         break;
      default:
         return;
      }

      EnumUtils.putFloat(settings, key, panelAlpha, null);
   }

   public static final void restoreColorsBeforeEink() {
      Preferences settings = AppSettings.settings;
      if (settings != null) {
         // The stored text, written by switchToEinkDay, has the form
         // oldBg,oldText,einkBg,einkText.
         String saved = settings.getString("colorsBeforeEink", "");
         String text = saved;
         if (saved == null) {
            text = "";
         }

         // Parts that do not parse as int are dropped. For example, "10,x,30,40" leaves three
         // numbers, so nothing is restored.
         Iterable parts = (Iterable)StringUtils.split(text, new char[]{','}, 0, 6);
         List colors = new ArrayList();
         Iterator iterator = parts.iterator();

         while (iterator.hasNext()) {
            Integer color = StringUtils.toIntOrNull((String)iterator.next());
            if (color != null) {
               colors.add(color);
            }
         }

         // The saved value is cleared before the check, so a later call cannot restore the same
         // colours again.
         AppSettings.setColorsBeforeEink("");
         // Only restore when the e-ink colours are still the ones that were applied.
         if (colors.size() == 4 && AppSettings.getBgColor() == ((Number)colors.get(2)).intValue() && AppSettings.getTextColor() == ((Number)colors.get(3)).intValue()) {
            AppSettings.setBgColor(((Number)colors.get(0)).intValue());
            AppSettings.setTextColor(((Number)colors.get(1)).intValue());
         }

      } else {
         ObjectUtils.failNull("");
         throw null;
      }
   }

   public static final void setTheme(ThemeOption mode) {
      // A null mode throws NullPointerException here, before any setting is written.
      mode.getClass();
      // wasEink must be read before themeState changes, because isEinkCustom reads that state.
      boolean wasEink = isEinkCustom();
      int ordinal = mode.ordinal();
      Preferences settings = AppSettings.settings;
      if (settings != null) {
         EnumUtils.saveInt(settings, "theme", ordinal, null);
         themeState.setValue(mode);
         // Page animation is turned off while the e-ink custom theme is active and turned on
         // otherwise.
         ReaderPrefs.setPageAnimation(!isEinkCustom());
         if (wasEink && !isEinkCustom()) {
            restoreColorsBeforeEink();
         }

      } else {
         ObjectUtils.failNull("");
         throw null;
      }
   }

   public static final void setCustomTheme(CustomTheme theme) {
      boolean wasEink = isEinkCustom();
      boolean dark = theme.isDark;
      Preferences settings = AppSettings.settings;
      if (settings != null) {
         MultiTypeHolder holder = new MultiTypeHolder(settings);
         EnumUtils.putBoolean(dark, (LinkedHashMap)holder.primary, "customDark", holder, null);
         int color = ComposeUtils.toRedBits(theme.tint);
         settings = AppSettings.settings;
         if (settings != null) {
            EnumUtils.saveInt(settings, "customTint", color, null);
            color = ComposeUtils.toRedBits(theme.accent);
            settings = AppSettings.settings;
            if (settings != null) {
               EnumUtils.saveInt(settings, "customAccent", color, null);
               float panelAlpha = theme.panelAlpha;
               settings = AppSettings.settings;
               if (settings != null) {
                  holder = new MultiTypeHolder(settings);
                  holder.putFloat("customPanelAlpha", panelAlpha);
                  holder.applyUpdate(null);
                  // Runs before customThemeState is updated, so the first call rewrites the
                  // previous theme's type-specific keys with its own values, and the second call
                  // writes the new theme's keys.
                  applyCustomColors(getCustomTheme());
                  applyCustomColors(theme);
                  customThemeState.setValue(theme);
                  // Colours are restored only when this change leaves the e-ink custom theme.
                  if (wasEink && !isEinkCustom()) {
                     restoreColorsBeforeEink();
                  }

               } else {
                  ObjectUtils.failNull("");
                  throw null;
               }
            } else {
               ObjectUtils.failNull("");
               throw null;
            }
         } else {
            ObjectUtils.failNull("");
            throw null;
         }
      } else {
         ObjectUtils.failNull("");
         throw null;
      }
   }

   public static final Float getCustomPanelAlpha(boolean night) {
      float alpha;
      if (night) {
         alpha = ((Number)panelAlphaNightState.getValue()).floatValue();
      } else {
         alpha = ((Number)panelAlphaDayState.getValue()).floatValue();
      }

      // A negative value means no custom panel alpha is set.
      Float boxed = alpha;
      // The negated comparison also maps NaN to null, since NaN >= 0 is false.
      if (!(alpha >= 0.0F)) {
         boxed = null;
      }

      if (boxed != null) {
         // A stored value above 1 is limited; for example, 1.5 is read as 1.0.
         return MathUtils.clamp(boxed, 0.0F, 1.0F);
      } else {
         return null;
      }
   }

   public static final void switchToEinkDay() {
      String previousColors;
      // Colours are captured only when not already in e-ink mode, so a repeated call keeps the
      // first saved pair.
      if (isEinkCustom()) {
         previousColors = null;
      } else {
         StringBuilder builder = new StringBuilder();
         previousColors = builder.append(AppSettings.getBgColor()).append(",").append(AppSettings.getTextColor()).toString();
      }

      // The custom theme type is set to EINK before the option is switched to CUSTOM, so setTheme
      // sees e-ink active and turns page animation off.
      setCustomTheme(getCustomTheme().withThemeType(ThemeType.EINK));
      setTheme(ThemeOption.CUSTOM);
      Iterator iterator = ReaderThemes.themes.iterator();

      while(iterator.hasNext()) {
         ReaderTheme entry = (ReaderTheme)iterator.next();
         if (ObjectUtils.areEqual(entry.name, "Day")) {
            selectDay(entry, ThemeMode.DAY);
            if (previousColors != null) {
               int bgColor = AppSettings.getBgColor();
               int textColor = AppSettings.getTextColor();
               // The e-ink colours are appended after the previous pair so that
               // restoreColorsBeforeEink can check that they are still in use.
               AppSettings.setColorsBeforeEink(previousColors + "," + bgColor + "," + textColor);
            }

            return;
         }
      }

      // Reached only when no theme is named Day; the theme changes above have already been saved.
      ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
   }
}
