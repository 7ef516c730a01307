/*
 * Composable panel content for a TTS widget. Unless the panel is compact, it first draws the
 * widget's header. It then places a padded box with a background and shape, whose body is a
 * TtsPanelBody built from the stored state and settings. Invocation follows the composer's
 * change-flag protocol and skips its whole group when the flags allow.
 */
package unnamed;

import com.obvivan.widget.TtsWidget;

public final class TtsPanelContent implements ComposableContent {
    public final boolean compact;
    public final TtsWidget widget;
    public final PanelState panelState;
    public final float headerSize;
    public final float headerSpacing;
    public final float contentSize;
    public final boolean showControls;
    public final PanelControls controls;
    public final PanelSettings settings;

    public TtsPanelContent(boolean z, TtsWidget ttsWidget, PanelState panelState, float f, float f2, float f3, boolean z2, PanelControls panelControls, PanelSettings panelSettings) {
        this.compact = z;
        this.widget = ttsWidget;
        this.panelState = panelState;
        this.headerSize = f;
        this.headerSpacing = f2;
        this.contentSize = f3;
        this.showControls = z2;
        this.controls = panelControls;
        this.settings = panelSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PanelScope scope = (PanelScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int intValue = (Integer) obj3;
        TagKey tagKey = TtsWidget.tagKey;
        // When neither changed bit in mask 6 is set, the composer is asked whether scope changed,
        // with bit 8 choosing the instance check. The answer is recorded as 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // The body runs unless the bits in mask 19 read exactly 18, that is, bits 16 and 2 set
        // with bit 1 clear. In that case the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean z = this.compact;
            TtsWidget ttsWidget = this.widget;
            PanelState state = this.panelState;
            if (!z) {
                // Both branches open a group with a distinct key and share the endGroup below, so
                // the group structure stays balanced either way.
                composer.startGroup(-817374822);
                ttsWidget.header(state, this.headerSize, this.headerSpacing, composer, 0);
            } else {
                composer.startGroup(431214087);
            }
            composer.endGroup(false);
            ModifierChain modifier = new BackgroundElement(PanelBackground.instance).then(new ShapeElement(PanelShape.instance));
            float padding;
            if (z) {
                padding = 0.0F;
            } else {
                float basePadding = PanelMetrics.padding;
                padding = 10.0F;
            }
            ResultUtils.box(ModifierUtils.padding(modifier, padding), SharedUtils.composableLambda(-1796638331, new TtsPanelBody(ttsWidget, state, this.contentSize, this.showControls, this.controls, z, this.settings), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
