/*
 * Shows an import screen and runs an import only when another app that appears in
 * ReaderApps.readerApps calls this activity with a data URI; any other launch, including
 * recreation from saved state, finishes at once. On a match, onCreate sets the Compose content and
 * launches ImportCoroutine with the URI and the optional "librera.profile" extra.
 * drawImportProgress draws a dimmed full-area overlay with a card holding the current label and a
 * progress bar. The bar shows exact progress only while scanning with a positive total.
 */
package com.obvivan;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseMap;
import unnamed.BoxContentFactory;
import unnamed.BoxLayout;
import unnamed.BoxScopeContent;
import unnamed.ColumnPolicy;
import unnamed.ComposableContent2;
import unnamed.ComposeColor;
import unnamed.ComposeHost;
import unnamed.ComposeSetter;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.CoroutineMarkers;
import unnamed.CoroutineScopes;
import unnamed.DelegatingResolver;
import unnamed.DpValue;
import unnamed.EmptyModifier;
import unnamed.GoogleAuthHelper;
import unnamed.HostActivity;
import unnamed.ImportActivityContent;
import unnamed.ImportCoroutine;
import unnamed.ImportProgressLambda;
import unnamed.ImportProgressUpdate;
import unnamed.ImportState;
import unnamed.IndexHolder;
import unnamed.LayoutNodes;
import unnamed.LayoutPolicy;
import unnamed.LibraryStrings;
import unnamed.LocalValues;
import unnamed.LocaleWrapper;
import unnamed.MathUtils;
import unnamed.MessageHelpers;
import unnamed.ObjectUtils;
import unnamed.ObservableState;
import unnamed.PaddingModifier;
import unnamed.Pair2;
import unnamed.Producer;
import unnamed.ProgressIndicators;
import unnamed.ReaderApps;
import unnamed.ReaderPrefs;
import unnamed.RectFactory;
import unnamed.ResourceHelper;
import unnamed.ScopeUpdateScope;
import unnamed.StateFactory;
import unnamed.TaggedSet;
import unnamed.Text;
import unnamed.TextSizes;
import unnamed.UiModifier;

/**
 * Activity that handles an import request from a known calling package.
 */
public final class LibreraImportActivity extends HostActivity {

    /**
     * Starts at FOLDERS; only SCANNING makes drawImportProgress consider showing exact progress.
     */
    public final ObservableState scanState = StateFactory.mutableStateOf(ImportState.FOLDERS);

    /**
     * Starts at 0.
     */
    public final IndexHolder scanProgress = new IndexHolder(0);

    /**
     * Starts at 0.
     */
    public final IndexHolder scanCount = new IndexHolder(0);

    public final void drawImportProgress(ImportState scan, int progress, int total, Composer $composer, int $changed) {
        $composer.startRestartGroup(1250464066);
        // Packs a changed flag for each argument into its own bit field: scan uses 4 for changed
        // and 2 for unchanged, progress uses 32 and 16, total uses 256 and 128.
        int i2 = $changed | ($composer.changed(scan.ordinal()) ? 4 : 2) | ($composer.changed(progress) ? 32 : 16) | ($composer.changed(total) ? 256 : 128);
        // Masking with 147 leaves 146 only when all three arguments are unchanged, for example
        // 2|16|128; if progress changed, 2|32|128 masks to 130, so the body runs instead of
        // skipping to the group end.
        if ($composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Outer box: fills its weighted share, is darkened by black at 40% alpha, and centers
            // its content.
            UiModifier fillWeight = RectFactory.fillWeight(EmptyModifier.INSTANCE, 1.0f);
            UiModifier modifier = BaseMap.background(fillWeight, ComposeColor.copy(0.4f, ComposeColor.BLACK), ResourceHelper.defaultShape);
            LayoutPolicy measurePolicy = BoxLayout.rememberBox(MessageHelpers.ALIGN_CENTER, false);
            int hash = Long.hashCode($composer.compositeKey);
            LocalValues compositionContext = $composer.getCompositionContext();
            UiModifier materialized = MathUtils.composed($composer, modifier);
            $composer.startNode();
            // A new layout node is created on first composition; on later passes the existing node
            // is reused.
            if ($composer.inserting) {
                $composer.emitNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // Hands the node its measure policy, composition locals, key hash and materialized
            // modifier through the GoogleAuthHelper setter constants.
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, $composer, measurePolicy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_DENSITY, $composer, compositionContext);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY, $composer, Integer.valueOf(hash));
            AppUtils2.addDefaultKey($composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, materialized);
            // Inner card: inset 32 from the overlay edges, full width, highlight-color background
            // with a 16-unit shape, and 20 padding inside.
            UiModifier fillFraction = RectFactory.fillFraction(PaddingModifier.padding(EmptyModifier.INSTANCE, 32.0f), 1.0f);
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            UiModifier modifier2 = PaddingModifier.padding(BaseMap.background(fillFraction, ReaderPrefs.getHighlightColor(), DpValue.of(16.0f)), 20.0f);
            ColumnPolicy boxMeasurePolicy = BoxContentFactory.create(BoxScopeContent.CENTER, MessageHelpers.ALIGN_FILL, $composer, 0);
            int hash2 = Long.hashCode($composer.compositeKey);
            LocalValues compositionContext2 = $composer.getCompositionContext();
            UiModifier padding = MathUtils.composed($composer, modifier2);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.emitNode(LayoutNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, $composer, boxMeasurePolicy);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_DENSITY, $composer, compositionContext2);
            ComposeSetter.setCompositeKeyHash(hash2, $composer, GoogleAuthHelper.SET_COMPOSITE_KEY, $composer);
            AppUtils2.rememberValue(GoogleAuthHelper.SET_MEASURE_POLICY, $composer, padding);
            // Label comes from LibraryStrings.currentLabel, drawn at 18 sp in the border color.
            Text.show(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.currentLabel.getValue(), $composer, 0), null, ReaderPrefs.getBorderColor(), null, TextSizes.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
            DelegatingResolver.spacer($composer, RectFactory.height(EmptyModifier.INSTANCE, 16.0f));
            // The total > 0 check keeps a zero total from ever reaching the determinate indicator;
            // with a zero total the indeterminate one is shown even while scanning.
            if (scan == ImportState.SCANNING && total > 0) {
                $composer.startGroup(474048606);
                Object it = $composer.rememberedValue();
                // Recreate the progress provider when progress or total changed
                if ((i2 & 0x70) == 32 || (i2 & 0x380) == 256 || it == CoroutineMarkers.EMPTY) {
                    it = new ImportProgressLambda(progress, total);
                    $composer.updateRememberedValue(it);
                }
                ProgressIndicators.determinate((Producer) it, RectFactory.fillFraction(EmptyModifier.INSTANCE, 1.0f), ReaderPrefs.getAccentColor(), 0L, 0, 0.0f, null, $composer, 48, 120);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startGroup(474310339);
                ProgressIndicators.indeterminate(RectFactory.fillFraction(EmptyModifier.INSTANCE, 1.0f), ReaderPrefs.getAccentColor(), 0L, 0, 0.0f, $composer, 6, 28);
                $composer.endReplaceableGroup(false);
            }
            // These two calls close the card node and the overlay node, in reverse order of
            // opening.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose call drawImportProgress again with the same arguments when only this
            // scope needs redrawing.
            endRestartGroup.block = new ImportProgressUpdate(this, scan, progress, total, $changed);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = newBase;
        // The wrapped context from LocaleWrapper becomes the activity's base context in place of
        // newBase.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Starts the import flow only when called by a known reader app package; otherwise finishes immediately.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();

        // A recreated activity (saved state present) or a missing data URI goes straight to
        // finish.
        if (savedInstanceState == null && data != null) {
            List installed = ReaderApps.readerApps;

            if (installed != null && !installed.isEmpty()) {
                Iterator iterator = installed.iterator();
                while (iterator.hasNext()) {
                    // Compares each pair's first element with the calling package; the first match
                    // wins and the rest are not checked.
                    if (ObjectUtils.safeEquals(((Pair2) iterator.next()).first, getCallingPackage())) {
                        // May be null when the caller sent no profile extra; it is passed on
                        // unchanged to the import coroutine.
                        String librera = getIntent().getStringExtra("librera.profile");

                        ImportActivityContent content = new ImportActivityContent(this, (byte) 0);
                        ComposeHost.setContent(this, new ComposableContent2(-1012204402, true, content));

                        // Launched after the content is set, in the activity's scope.
                        AppUtils2.createStateFlowDefault(CoroutineScopes.activityScope(this), null, null, new ImportCoroutine(this, data, librera, null, (byte) 28), 3);
                        return;
                    }
                }
            }
        }

        finish();
    }

    public static final int DEFAULT_CODE = 0;

    /** Compose's stability flags of this class (8: unstable, it holds mutable state), read by its composable lambdas. */
    public static final int STABLE_FLAGS = 8;
}
