/*
 * Composable pieces for showing items and their covers: an intent list, a single cover, a grid of
 * covers and a toolbar, plus helpers that build the Intent that opens a path in
 * ComposeMainActivity. Every composable uses the same restart-group pattern. It packs which inputs
 * changed into a dirty mask, skips its body when the composer allows, keeps its content lambda as
 * a remembered value, and gives the restart scope a lambda that reruns it with the same arguments.
 * Sizes come from shared padding, gap and minimum-size constants.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.obvivan.ComposeMainActivity;

import java.util.List;

public abstract class PageListUi {
    /**
     * One of two fixed tints; composeToolbar chooses between them by background luminance.
     */
    public static final long lightTint = ComposeUtils.shiftToHighBits(4293718004L);

    public static final long darkTint = ComposeUtils.shiftToHighBits(4279968816L);

    public static final Pair2 defaultSize = new Pair2(32, 48);

    /**
     * padding and gap are assigned in the static initializer at the end of the class, as 6 and 3.
     */
    public static final float padding;

    public static final float gap;

    public static final float minSize = 48f;

    /**
     * Dirty bits take 4 if intents changed and 2 if not, plus 32 or 16 for color, merged with the
     * caller's n. The second argument to shouldExecute is false only when bit 0 is clear and both
     * unchanged marks are set: 2 + 16 gives 18.
     */
    public static final void composeIntentList(final List intents, final long color, Composer composer, int n) {
        composer.startRestartGroup(809522996);
        // Low bits record which parameters changed.
        int dirty = (composer.changed(intents) ? 4 : 2) | n | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 18)) {
            final Modifier modifier = Color2.fillMaxSize(ModifierRoot.INSTANCE);
            // (dirty & 0xE) == 4 and (dirty & 0x70) == 32 test the changed marks for intents and
            // color; the non-short-circuit | evaluates both.
            final boolean invalid = (dirty & 0xE) == 4 | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            // The content lambda is rebuilt if either input changed or nothing has been remembered
            // yet; otherwise the cached lambda is reused.
            if (invalid || content == RememberSentinel.EMPTY) {
                content = new ItemsContentLambda(intents, color, (byte) 4);
                composer.updateRememberedValue(content);
            }
            AppUtils2.showJsonContent(modifier, (Callback1) content, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(intents, color, n, (byte) 5);
        }
    }

    /**
     * Bit 8 of n4 means clickable was omitted: dirty gets 3072 and clickable becomes true.
     * Otherwise, when n3 has no bits in 0xC00, clickable is compared and adds 2048 if changed or
     * 1024 if not. The body is skipped only when (dirty & 0x493) equals 0x492, that is with bit 0
     * clear and the unchanged marks 2, 16, 128 and 1024 all set.
     */
    public static final void composeCover(final CoverItem cover, final float width, final float height, boolean clickable, Composer composer, int n3, int n4) {
        composer.startRestartGroup(1392008372);
        int dirty = (composer.changedInstance(cover) ? 4 : 2) | n3 | (composer.changed(width) ? 32 : 16) | (composer.changed(height) ? 256 : 128);
        final int clickableDefault = n4 & 0x8;
        if (clickableDefault != 0) {
            dirty |= 3072;
        }
        else if ((n3 & 0xC00) == 0) {
            dirty |= (composer.changed(clickable) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            if (clickableDefault != 0) {
                clickable = true;
            }
            // The cover area is width by height from the arguments, then padded by 6.
            final Modifier sized = BaseMap.padding(Color2.size(new SizeModifier(new WidthSpec(width)), height), 6.0f);
            // A clickable cover opens cover.path through createViewIntent, the same request
            // entryFor builds.
            final Modifier modifier = clickable ? CursorUtil.clickable(sized, ComposeUtils3.createIntentRequest(createViewIntent(cover.path))) : sized;
            final Bitmap bitmap = cover.bitmap;
            // The two branches use different replace-group keys, so switching between the image
            // and the placeholder box replaces that part of the tree instead of reusing it.
            if (bitmap != null) {
                composer.startReplaceGroup(1412559989);
                BookJson.renderWithDefaults(new BitmapImage(bitmap), cover.title, modifier, 0, null, composer, 0, 16);
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(1412762605);
                final Modifier background = ResourceHelper.withTimeout(modifier, ComposeUtils.shiftToHighBits(4280956226L));
                final ComposableContent2 content = ComposableLambda.create(-476397514, new PlaceholderLambda(cover, (byte) 8), composer);
                CursorUtil.box(background, Alignments.CENTER, content, composer, 384, 0);
                composer.endReplaceGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CoverRestartLambda(cover, width, height, clickable, n3, n4);
        }
    }

    /**
     * Lays items out in a lazy grid whose cell size comes from settings. With fillHeight, the
     * cover width is min(max(availableWidth, minSize) * 2/3, max(availableHeight * 2/3, minSize *
     * 2/3)) and the height is 1.5 times that. Otherwise the width is settings.coverWidth and the
     * height is coverWidth * 3 / 2.
     */
    public static final void composeProgressBar(int n, Composer composer, WidgetSettings settings, final List items) {
        composer.startRestartGroup(792551227);
        int dirty = (composer.changed(items) ? 4 : 2) | n | (composer.changed(settings) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final float spacing = PageListUi.gap;
            Pair2 pair;
            if (settings.fillHeight) {
                composer.startReplaceGroup(1458490969);
                final long windowSize = ((WindowSize) composer.consume(Locals.windowSize)).packed;
                final float insets = (PageListUi.padding + spacing) * 2.0f;
                final float availableWidth = WindowSize.width(windowSize) - insets;
                final float minWidth = PageListUi.minSize;
                final float widthLimit = ((FloatSize) MathUtils.max(new FloatSize(availableWidth), new FloatSize(minWidth))).value * 2.0f / 3.0f;
                final FloatSize widthCap = new FloatSize(widthLimit);
                final float availableHeight = WindowSize.height(windowSize) - insets;
                // Example: a 400 by 600 window minus insets of (6 + 3) * 2 = 18 leaves 382 by 582.
                // The cap is 382 * 2/3 ≈ 254.7, against 582 * 2/3 = 388, so the width is 254.7 and
                // the height 382.
                final FloatSize coverWidthSize = (FloatSize) UiUtils.min(widthCap, MathUtils.max(new FloatSize(availableHeight * 2.0f / 3.0f), new FloatSize(minWidth * 2.0f / 3.0f)));
                final float coverHeightValue = coverWidthSize.value * 3.0f / 2.0f;
                final FloatSize coverHeightSize = new FloatSize(coverHeightValue);
                pair = new Pair2(coverWidthSize, coverHeightSize);
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(1432523084);
                composer.endReplaceGroup(false);
                final int coverWidth = settings.coverWidth;
                final FloatSize widthSize = new FloatSize(coverWidth);
                // The division is done on ints before widening: coverWidth 101 gives 151, not
                // 151.5.
                final float coverHeight = coverWidth * 3 / 2;
                final FloatSize heightSize = new FloatSize(coverHeight);
                pair = new Pair2(widthSize, heightSize);
            }
            final float itemWidth = ((FloatSize) pair.first).value;
            final float itemHeight = ((FloatSize) pair.second).value;
            final float cellWidth = spacing * 2.0f + itemWidth;
            CellSpec cells;
            // From API 31, adaptive cells of cellWidth are used (the cover width plus a gap on
            // each side). Before that, a fixed column count is used: window height divided by
            // cellWidth, clamped to 1..5, so a height of 600 with a cellWidth of 130 gives 4.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceGroup(1432528425);
                composer.endReplaceGroup(false);
                cells = new AdaptiveCells(cellWidth);
            }
            else {
                composer.startReplaceGroup(1432529577);
                cells = new FixedCells(MathUtils.clamp((int) (WindowSize.height(((WindowSize) composer.consume(Locals.windowSize)).packed) / cellWidth), 1, 5));
                composer.endReplaceGroup(false);
            }
            final Modifier modifier = Color2.fillMaxSize(ModifierRoot.INSTANCE);
            // The grid content is rebuilt when items changed (mark 4) or either cover dimension
            // differs from its last composition.
            final boolean invalid = (dirty & 0xE) == 4 | composer.changed(itemWidth) | composer.changed(itemHeight);
            Object content = composer.rememberedValue();
            if (invalid || content == RememberSentinel.EMPTY) {
                content = new GridContentLambda(items, itemWidth, itemHeight);
                composer.updateRememberedValue(content);
            }
            IdentityUtils.lazyGrid(cells, modifier, (Callback1) content, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GridRestartLambda(items, settings, n);
        }
    }

    /**
     * Reads the Android Context from the composition, turns settings.ground into a color and
     * renders a toolbar whose content gets that background, settings, items, context and a tint.
     * Here settings takes the first change marks (4/2) and items the second (32/16), the reverse
     * of composeProgressBar.
     */
    public static final void composeToolbar(int n, Composer composer, WidgetSettings settings, final List items) {
        composer.startRestartGroup(-2048642715);
        int dirty = (composer.changed(settings) ? 4 : 2) | n | (composer.changed(items) ? 32 : 16);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            final Context context = (Context) composer.consume(Locals.context);
            final long background = ComposeUtils.toHighBits(settings.ground);
            long tint;
            // Dark tint on light backgrounds, light tint on dark ones.
            if (ComposeUtils.luminance(background) > 0.5f) {
                tint = PageListUi.darkTint;
            }
            else {
                tint = PageListUi.lightTint;
            }
            UuidBytes.render(null, ComposableLambda.create(359533276, new ToolbarContent(background, settings, items, context, tint), composer), composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GridRestartLambda(settings, items, n);
        }
    }

    /**
     * Builds a VIEW intent addressed to ComposeMainActivity, carrying the path as the "path"
     * extra, a page of -1, and a data URI formed from the scheme prefix plus
     * BookFormats.getDisplayName(s).
     */
    public static final Intent createViewIntent(final String s) {
        // 268435456 is the new-task flag.
        final Intent data = new Intent("android.intent.action.VIEW").setClassName("com.obvivan", ComposeMainActivity.class.getName()).putExtra("path", s).putExtra("page", -1).setData(Uri.parse("librera://".concat(BookFormats.getDisplayName(s)))).addFlags(268435456);
        return data;
    }

    static {
        // composeProgressBar reads these for its window insets, (padding + gap) * 2 = 18.
        padding = 6f;
        gap = 3f;
    }

    /** The action of a widget row: open the file at path in the app. */
    public static final IntentRequest entryFor(final String path) {
        return ComposeUtils3.createIntentRequest(createViewIntent(path));
    }
}
