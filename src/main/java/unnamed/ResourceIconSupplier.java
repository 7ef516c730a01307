/*
 * Maps a byte kind to a drawable icon, building a new ResourceIcon on every call with no caching.
 * Each icon pairs a "drawable:<name>" key with a descriptor for
 * composeResources/com.obvivan.shared.resources/drawable/<name>.xml, wrapped by
 * ResourceSets.wrapResource. Kinds 0 through 28 each have their own icon. Every other value,
 * including negative bytes, falls to the default text_align_left icon.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceIconSupplier implements Function0 {
    /**
     * Set once in the constructor, so each supplier always returns the same icon.
     */
    public final byte kind;

    public ResourceIconSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // In every branch the key's name and the XML file name are the same word. Renaming a
        // drawable means changing both strings in that branch, or the key and the file it loads
        // will disagree.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 are glyph icons: a right arrow, a right chevron and an empty heart.
                return new ResourceIcon("drawable:my_glyphicons_arrow_right", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_arrow_right.xml", -1, -1)));
            case 1:
                return new ResourceIcon("drawable:my_glyphicons_chevron_right", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_chevron_right.xml", -1, -1)));
            case 2:
                return new ResourceIcon("drawable:my_glyphicons_heart_empty", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_heart_empty.xml", -1, -1)));
            case 3:
                // Kind 3 is the sd-card icon. Kinds 4 to 8 return to the glyph set (pause, pen,
                // page effect, pen draw, play), with kind 6 the only non-glyph among them.
                return new ResourceIcon("drawable:ic_sd_card", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/ic_sd_card.xml", -1, -1)));
            case 4:
                return new ResourceIcon("drawable:my_glyphicons_pause", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_pause.xml", -1, -1)));
            case 5:
                return new ResourceIcon("drawable:my_glyphicons_pen", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_pen.xml", -1, -1)));
            case 6:
                return new ResourceIcon("drawable:ic_page_effect_simple", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/ic_page_effect_simple.xml", -1, -1)));
            case 7:
                return new ResourceIcon("drawable:my_glyphicons_pen_draw", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_pen_draw.xml", -1, -1)));
            case 8:
                return new ResourceIcon("drawable:my_glyphicons_play", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_glyphicons_play.xml", -1, -1)));
            case 9:
                // Kinds 9 to 19 are mostly drawing-shape icons: arrow, circle, double arrow, free,
                // heart, line, rect, round rect and star. Kind 14 (select area) and kind 18 (half
                // pages) sit between them, so the numbers are not one block per category.
                return new ResourceIcon("drawable:my_shape_arrow", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_arrow.xml", -1, -1)));
            case 10:
                return new ResourceIcon("drawable:my_shape_circle", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_circle.xml", -1, -1)));
            case 11:
                return new ResourceIcon("drawable:my_shape_double_arrow", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_double_arrow.xml", -1, -1)));
            case 12:
                return new ResourceIcon("drawable:my_shape_free", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_free.xml", -1, -1)));
            case 13:
                return new ResourceIcon("drawable:my_shape_heart", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_heart.xml", -1, -1)));
            case 14:
                return new ResourceIcon("drawable:ic_select_area", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/ic_select_area.xml", -1, -1)));
            case 15:
                return new ResourceIcon("drawable:my_shape_line", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_line.xml", -1, -1)));
            case 16:
                return new ResourceIcon("drawable:my_shape_rect", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_rect.xml", -1, -1)));
            case 17:
                return new ResourceIcon("drawable:my_shape_round_rect", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_round_rect.xml", -1, -1)));
            case 18:
                return new ResourceIcon("drawable:ic_pages_half", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/ic_pages_half.xml", -1, -1)));
            case 19:
                return new ResourceIcon("drawable:my_shape_star", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/my_shape_star.xml", -1, -1)));
            case 20:
                // Kinds 20 to 24 and 26 are quote-mark styles: large, inline, large center, left,
                // right and none. Kind 25, the share-reviews icon, sits inside that run.
                return new ResourceIcon("drawable:quote_mark_large", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_mark_large.xml", -1, -1)));
            case 21:
                return new ResourceIcon("drawable:quote_marks_inline", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_marks_inline.xml", -1, -1)));
            case 22:
                return new ResourceIcon("drawable:quote_marks_large_center", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_marks_large_center.xml", -1, -1)));
            case 23:
                return new ResourceIcon("drawable:quote_marks_large_left", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_marks_large_left.xml", -1, -1)));
            case 24:
                return new ResourceIcon("drawable:quote_marks_large_right", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_marks_large_right.xml", -1, -1)));
            case 25:
                return new ResourceIcon("drawable:ic_share_reviews", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/ic_share_reviews.xml", -1, -1)));
            case 26:
                return new ResourceIcon("drawable:quote_marks_none", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/quote_marks_none.xml", -1, -1)));
            case 27:
                // Kinds 27 and 28 are the center and justify alignment icons. Left alignment has
                // no case of its own and is reached only through the default.
                return new ResourceIcon("drawable:text_align_center", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/text_align_center.xml", -1, -1)));
            case 28:
                return new ResourceIcon("drawable:text_align_justify", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/text_align_justify.xml", -1, -1)));
            default:
                // Kind 29 and any out-of-range kind end up here. A mistyped kind therefore shows
                // the left-align icon instead of failing.
                return new ResourceIcon("drawable:text_align_left", ResourceSets.wrapResource(new ResourceDescriptor(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/text_align_left.xml", -1, -1)));
        }
    }
}
