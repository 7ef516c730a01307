/*
 * Reads and writes the tap-zone layout in AppSettings.settings. The layout is a comma-joined list
 * of nine action names under tapZones, plus four fractional edges under tapZoneLeft, tapZoneRight,
 * tapZoneTop and tapZoneBottom. zoneAt combines both: it maps a tap to a column and a row, then
 * indexes the row-major action list. The loading and saving methods fail through
 * Checks.throwUninitialized while the settings object is still null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Storage and lookup of the 3x3 tap zone actions and their bounds.
 */
public abstract class TapZones {
    /** Returns the current 9-zone tap actions (row-major: top-left to bottom-right). */
    public static List loadTapZones() {
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            Checks.throwUninitialized("sp");
            throw null;
        }

        String raw = sp.getString("tapZones", "");
        if (raw == null) {
            raw = "";
        }

        List parts = StringUtils.split(raw, new char[] { ',' }, 0, 6);
        // Any part count other than exactly nine discards the stored value and returns the whole
        // default layout.
        if (parts.size() != 9) {
            return defaultZoneOrder;
        }

        ArrayList result = new ArrayList(IterableUtils.sizeOrDefault(parts, 10));
        int idx = 0;
        Iterator it = parts.iterator();

        while (it.hasNext()) {
            Object part = it.next();
            int i = idx + 1;
            // Guards against the index counter overflowing.
            if (idx < 0) {
                CoreUtils.throwIndexOverflow();
                throw null;
            }

            String name = (String) part;
            EnumEntryList entries = TapAction.ENTRIES;
            java.util.Iterator candidates = entries.iterator();

            TapAction action = null;
            while (candidates.hasNext()) {
                TapAction candidate = (TapAction) candidates.next();
                // Names are matched exactly against each TapAction's name(), and the first match
                // wins.
                if (Checks.areEqual(candidate.name(), name)) {
                    action = candidate;
                    break;
                }
            }

            if (action == null) {
                // An unknown name falls back only for its own slot. Example: an unknown name at
                // index 7 becomes SETTINGS, the default there.
                action = (TapAction) defaultZoneOrder.get(idx);
            }

            result.add(action);
            idx = i;
        }

        // The panels action must always be reachable; force it into the center zone
        if (!result.contains(TapAction.PANELS)) {
            ArrayList fallback = new ArrayList(result);
            // Index 4 is the center of the row-major grid. A stored layout without PANELS loses
            // whatever action it had in the middle cell.
            fallback.set(4, TapAction.PANELS);
            return (List) fallback;
        }

        return (List) result;
    }

    /**
     * Returns the action for the tap zone at tapped position.
     */
    public static TapAction zoneAt(float x, float y) {
        if (AppSettings.isTapZonesOff()) {
            return TapAction.PANELS;
        } else {
            TapZoneBounds bounds = getTapZoneBounds();
            // x and y must be in the same units as the bounds. With the defaults, x = 0.1 is left
            // of 0.25, giving col 0. y = 0.5 lies between 0.15 and 0.85, giving row 1. The index
            // is 1*3+0 = 3, which is PREV in the default layout. A value exactly on an edge counts
            // as the middle band.
            int col = x < bounds.left ? 0 : (x > bounds.right ? 2 : 1);
            int row = y < bounds.top ? 0 : (y > bounds.bottom ? 2 : 1);
            int index = row * 3 + col;
            // The layout is reloaded from settings on every tap, so saved changes take effect at
            // once.
            return (TapAction) loadTapZones().get(index);
        }
    }

    /**
     * Bounds of the 3x3 tap zone grid as fractions of the view size.
     */
    public static TapZoneBounds getTapZoneBounds() {
        // When nothing is stored, the fallbacks 0.25, 0.75, 0.15 and 0.85 equal defaultZones. The
        // settings reference is re-read before each key.
        float left = 0.0f, right = 0.0f, top = 0.0f, bottom = 0.0f;
        Preferences sp = null;

        sp = AppSettings.settings;
        if (sp != null) {
            left = sp.getFloat("tapZoneLeft", 0.25f);
            sp = AppSettings.settings;
            if (sp != null) {
                right = sp.getFloat("tapZoneRight", 0.75f);
                sp = AppSettings.settings;
                if (sp != null) {
                    top = sp.getFloat("tapZoneTop", 0.15f);
                    sp = AppSettings.settings;
                    if (sp != null) {
                        bottom = sp.getFloat("tapZoneBottom", 0.85f);
                        return new TapZoneBounds(left, right, top, bottom);
                    }
                }
            }
        }

        Checks.throwUninitialized("sp");
        throw null;
    }

    public static void saveTapZones(List zones) {
        zones.getClass();
        AppSettings instance = AppSettings.INSTANCE;
        // Joins the zones with commas in list order. loadTapZones later splits them and matches
        // each part against an action name.
        String joined = CollectionUtils.joinToString(zones, ",", null, null, new MappingFunction((byte) 17), 30);
        Preferences sp = AppSettings.settings;

        if (sp == null) {
            Checks.throwUninitialized("sp");
            throw null;
        }

        MultiTypeHolder holder = new MultiTypeHolder(sp);
        ((LinkedHashMap) holder.primary).put("tapZones", joined);
        holder.applyUpdate(null);
    }

    public static void saveTapZoneBounds(TapZoneBounds bounds) {
        bounds.getClass();
        AppSettings instance = AppSettings.INSTANCE;
        float l = bounds.left;
        Preferences sp = AppSettings.settings;
        if (sp == null) {
            Checks.throwUninitialized("sp");
            throw null;
        } else {
            // Each edge is written as its own float entry, under the keys that getTapZoneBounds
            // reads.
            EnumUtils.putFloat(sp, "tapZoneLeft", l, null);
            float r = bounds.right;
            sp = AppSettings.settings;
            if (sp == null) {
                Checks.throwUninitialized("sp");
                throw null;
            } else {
                EnumUtils.putFloat(sp, "tapZoneRight", r, null);
                float t = bounds.top;
                sp = AppSettings.settings;
                if (sp == null) {
                    Checks.throwUninitialized("sp");
                    throw null;
                } else {
                    EnumUtils.putFloat(sp, "tapZoneTop", t, null);
                    float b = bounds.bottom;
                    sp = AppSettings.settings;
                    if (sp == null) {
                        Checks.throwUninitialized("sp");
                        throw null;
                    } else {
                        EnumUtils.putFloat(sp, "tapZoneBottom", b, null);
                    }
                }
            }
        }
    }

    /**
     * Row-major order. The top row is font smaller, next font, font bigger. The middle row is
     * previous, panels, next. The bottom row is close book, settings, link back. PANELS sits at
     * index 4, the center.
     */
    public static final List defaultZoneOrder = CoreUtils.listOfOrEmpty(new TapAction[]{TapAction.FONT_SMALLER, TapAction.NEXT_FONT, TapAction.FONT_BIGGER, TapAction.PREV, TapAction.PANELS, TapAction.NEXT, TapAction.CLOSE_BOOK, TapAction.SETTINGS, TapAction.LINK_BACK});
    /**
     * Same values as the fallbacks in getTapZoneBounds.
     */
    public static final TapZoneBounds defaultZones = new TapZoneBounds(0.25f, 0.75f, 0.15f, 0.85f);
}
