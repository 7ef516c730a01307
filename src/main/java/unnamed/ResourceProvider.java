/*
 * The byte given at construction picks one of 30 outcomes each time invoke runs. Indices 0 to 23
 * each describe one drawable under the shared composeResources folder, 24 makes a Handler on the
 * main Looper, 25 to 28 yield fixed values, and every other byte falls to the unit result. Nothing
 * is cached, so each call builds a new object in the cases that construct one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

// Produces a drawable resource entry or another fixed value, chosen by index.
public final class ResourceProvider implements Producer {
    /**
     * Selects the branch of invoke. The byte is kept as given, so a negative value or anything
     * above 28 reaches the default branch rather than failing.
     */
    public final byte index;

    public ResourceProvider(byte index) {
        this.index = index;
    }

    /**
     * Every drawable case follows one pattern: the key is "drawable:" plus the file's base name,
     * and the entry wraps a single ResourceFile built from SuspendMarker.INSTANCE, the file path
     * and -1L for both long arguments. Adding an icon means adding a case with a new index in the
     * same form.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Example: index 0 yields the key drawable:ic_pages_one paired with the file
            // ic_pages_one.xml. In every drawable case, the name part of the key matches the file
            // name without its extension.
            case 0:
                return new DrawableEntry("drawable:ic_pages_one",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_pages_one.xml", -1L, -1L)));
            case 1:
                return new DrawableEntry("drawable:text_align_right",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_align_right.xml", -1L, -1L)));
            case 2:
                return new DrawableEntry("drawable:text_font",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_font.xml", -1L, -1L)));
            case 3:
                return new DrawableEntry("drawable:text_font_size",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_font_size.xml", -1L, -1L)));
            case 4:
                return new DrawableEntry("drawable:text_indent",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_indent.xml", -1L, -1L)));
            case 5:
                return new DrawableEntry("drawable:text_letter_spacing",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_letter_spacing.xml", -1L, -1L)));
            case 6:
                return new DrawableEntry("drawable:ic_wood_bookmark",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_bookmark.xml", -1L, -1L)));
            case 7:
                return new DrawableEntry("drawable:text_line_spacing",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_line_spacing.xml", -1L, -1L)));
            case 8:
                return new DrawableEntry("drawable:text_padding",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_padding.xml", -1L, -1L)));
            case 9:
                return new DrawableEntry("drawable:text_paragraph_spacing",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_paragraph_spacing.xml", -1L, -1L)));
            case 10:
                return new DrawableEntry("drawable:text_width",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_width.xml", -1L, -1L)));
            case 11:
                return new DrawableEntry("drawable:text_word_spacing",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/text_word_spacing.xml", -1L, -1L)));
            case 12:
                return new DrawableEntry("drawable:ic_pages_reflow",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_pages_reflow.xml", -1L, -1L)));
            // Cases 13 and 14 are the only drawables that point at .jpg files; all other drawable
            // cases use .xml files.
            case 13:
                return new DrawableEntry("drawable:wood_plank",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/wood_plank.jpg", -1L, -1L)));
            case 14:
                return new DrawableEntry("drawable:wood_wall",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/wood_wall.jpg", -1L, -1L)));
            case 15:
                return new DrawableEntry("drawable:ic_pages_two",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_pages_two.xml", -1L, -1L)));
            case 16:
                return new DrawableEntry("drawable:ic_photo_camera",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_photo_camera.xml", -1L, -1L)));
            case 17:
                return new DrawableEntry("drawable:ic_wood_cloud",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_cloud.xml", -1L, -1L)));
            case 18:
                return new DrawableEntry("drawable:ic_pin",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_pin.xml", -1L, -1L)));
            case 19:
                return new DrawableEntry("drawable:ic_save",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_save.xml", -1L, -1L)));
            case 20:
                return new DrawableEntry("drawable:ic_wood_folder",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_folder.xml", -1L, -1L)));
            case 21:
                return new DrawableEntry("drawable:ic_wood_globe",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_globe.xml", -1L, -1L)));
            case 22:
                return new DrawableEntry("drawable:ic_wood_library",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_library.xml", -1L, -1L)));
            case 23:
                return new DrawableEntry("drawable:ic_wood_settings",
                        DelayHelper.singletonOf(new ResourceFile(SuspendMarker.INSTANCE,
                        "composeResources/com.obvivan.shared.resources/drawable/ic_wood_settings.xml", -1L, -1L)));
            // A new Handler bound to the main Looper is created on every call, so work posted
            // through it runs on the main thread. A caller that needs one shared Handler must keep
            // the returned instance.
            case 24:
                return new Handler(Looper.getMainLooper());
            // Passes a DefaultValueProvider built with byte 19, plus the int 1, to LazyValues.of
            // and returns whatever that builds.
            case 25:
                return LazyValues.of(new DefaultValueProvider((byte) 19), 1);
            // Index 26 yields null, so callers of this provider must handle a null result.
            case 26:
                return null;
            // Each call returns a fresh two-element char array holding char zero values, so a
            // caller can write into it without affecting other calls.
            case 27:
                return new char[2];
            // Returns the shared Boolean.FALSE constant rather than a new box.
            case 28:
                return Boolean.FALSE;
            // Any index not listed, such as 29 or -1, returns the shared UnitResult.INSTANCE, so
            // an unlisted index raises no error.
            default:
                return UnitResult.INSTANCE;
        }
    }
}
