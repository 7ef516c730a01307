/*
 * Builds one drawable resource descriptor chosen by `kind`. Each descriptor pairs a `drawable:`
 * identifier with a single `ResourceItem` that points to an XML file under `composeResources`,
 * with marker `SuspendMarker.NONE` and -1 for both numeric fields. Each call builds a new object;
 * nothing is cached.
 */
package unnamed;

public final class DrawableResourceSupplier implements Producer {
	/**
	 * Selects the drawable; values 0 to 28 have their own case, and every other value, negative
	 * ones included, falls through to the sort icon.
	 */
	public final byte kind;
	
    public DrawableResourceSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Identifier and file name always match: the identifier `drawable:X` points to the file
        // `X.xml` in the same directory.
        switch (this.kind) {
            case 0:
                return new DrawableResource("drawable:glyphicons_194_circle_empty_check", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_194_circle_empty_check.xml", -1, -1)));

            case 1:
                return new DrawableResource("drawable:glyphicons_195_send", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_195_send.xml", -1, -1)));

            case 2:
                return new DrawableResource("drawable:glyphicons_196_circle_empty_info", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_196_circle_empty_info.xml", -1, -1)));

            case 3:
                return new DrawableResource("drawable:glyphicons_206_circle_empty_play", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_206_circle_empty_play.xml", -1, -1)));

            case 4:
                return new DrawableResource("drawable:glyphicons_115_list", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_115_list.xml", -1, -1)));

            case 5:
                return new DrawableResource("drawable:glyphicons_211_arrow_down", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_211_arrow_down.xml", -1, -1)));

            case 6:
                return new DrawableResource("drawable:glyphicons_212_arrow_up", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_212_arrow_up.xml", -1, -1)));

            case 7:
                return new DrawableResource("drawable:glyphicons_213_arrow_left", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_213_arrow_left.xml", -1, -1)));

            case 8:
                // Unlike most cases, the name here has no numeric prefix; the same holds for case
                // 20.
                return new DrawableResource("drawable:format_caps", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/format_caps.xml", -1, -1)));

            case 9:
                return new DrawableResource("drawable:glyphicons_216_fullscreen", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_216_fullscreen.xml", -1, -1)));

            case 10:
                return new DrawableResource("drawable:glyphicons_218_lock_open", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_218_lock_open.xml", -1, -1)));

            case 11:
                return new DrawableResource("drawable:glyphicons_221_chevron_down", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_221_chevron_down.xml", -1, -1)));

            case 12:
                return new DrawableResource("drawable:glyphicons_222_chevron_up", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_222_chevron_up.xml", -1, -1)));

            case 13:
                return new DrawableResource("drawable:glyphicons_231_moon", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_231_moon.xml", -1, -1)));

            case 14:
                return new DrawableResource("drawable:glyphicons_232_sun", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_232_sun.xml", -1, -1)));

            case 15:
                return new DrawableResource("drawable:glyphicons_120_table", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_120_table.xml", -1, -1)));

            case 16:
                return new DrawableResource("drawable:glyphicons_233_text_background", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_233_text_background.xml", -1, -1)));

            case 17:
                return new DrawableResource("drawable:glyphicons_28_search", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_28_search.xml", -1, -1)));

            case 18:
                return new DrawableResource("drawable:glyphicons_294_square_empty_check", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_294_square_empty_check.xml", -1, -1)));

            case 19:
                return new DrawableResource("drawable:glyphicons_304_verify_check", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_304_verify_check.xml", -1, -1)));

            case 20:
                return new DrawableResource("drawable:format_italic", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/format_italic.xml", -1, -1)));

            case 21:
                return new DrawableResource("drawable:glyphicons_304_verify_check_empty", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_304_verify_check_empty.xml", -1, -1)));

            case 22:
                return new DrawableResource("drawable:glyphicons_371_plus", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_371_plus.xml", -1, -1)));

            case 23:
                return new DrawableResource("drawable:glyphicons_372_minus", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_372_minus.xml", -1, -1)));

            case 24:
                return new DrawableResource("drawable:glyphicons_37_file", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_37_file.xml", -1, -1)));

            case 25:
                return new DrawableResource("drawable:glyphicons_417_globe", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_417_globe.xml", -1, -1)));

            case 26:
                return new DrawableResource("drawable:glyphicons_131_chevron_right", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_131_chevron_right.xml", -1, -1)));

            case 27:
                return new DrawableResource("drawable:glyphicons_422_book_library", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_422_book_library.xml", -1, -1)));

            case 28:
                return new DrawableResource("drawable:glyphicons_451_hand_like", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_451_hand_like.xml", -1, -1)));

            // Any `kind` outside 0 to 28 lands here.
            default:
                return new DrawableResource("drawable:glyphicons_471_sort", DelayHelper.singletonSet(new ResourceItem(SuspendMarker.NONE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_471_sort.xml", -1, -1)));

        }
    }
}
