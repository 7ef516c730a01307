/*
 * At class load, builds an int table indexed by ImageView.ScaleType ordinal. It maps FIT_START,
 * FIT_CENTER, FIT_END and CENTER_INSIDE to 1 through 4, and every other scale type to 0.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScaleMode;

    static {
        // Built but not stored; the field holds the ScaleType mapping below.
        int[] modeMap = new int[ScaleMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // The array is sized from the runtime enum, so any scale type not listed below keeps the
        // default 0; for example, CENTER maps to 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        // A NoSuchFieldError from a scale type missing at run time is swallowed for that entry
        // alone, so the other entries still get filled.
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScaleMode = scaleTypeMap;
    }
}
