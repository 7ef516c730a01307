/*
 * Renders one of three composable sections selected by kind, where compact changes a title, a
 * color or which menu items appear. Kinds 0 and 1 draw a single text through h87.b. Any other kind
 * draws a list of menu items through Badge.dialogBox, and each click handler is kept across calls
 * through the composer. Every branch draws only when composer.S, given bits from changedArg,
 * returns true, calls composer.V otherwise, and returns in7.a.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ComposeSectionRenderer implements ComposableFunction {
    public final byte kind;
    public final boolean compact;

    public ComposeSectionRenderer(byte kind, boolean compact) {
        this.kind = kind;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        in7 unit = in7.a;
        boolean compact = this.compact;
        switch (kind) {
            case 0:
                {
                    ComposableScope composableScope = (ComposableScope) scope;
                    gj2 composer = (gj2) composerArg;
                    int changedBits = (Integer) changedArg;
                    composableScope.getClass();
                    // The second argument is true unless the 0x11 bits are exactly 16. For
                    // example, changedBits 17 masks to 0x11 and gives true, while 16 gives false.
                    if (composer.S(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // compact picks the compactTitle set, otherwise fullTitle.
                        h87.b(ComposeSupport.getLocalizedString(compact ? (TaggedSet) ThemeStrings.compactTitle.getValue() : (TaggedSet) LibraryStrings.fullTitle.getValue(), composer, 0), null, 0L, null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposableScope composableScope = (ComposableScope) scope;
                    gj2 composer = (gj2) composerArg;
                    int changedBits = (Integer) changedArg;
                    composableScope.getClass();
                    if (composer.S(changedBits & 1, (changedBits & 0x11) != 16)) {
                        String title = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.headerTitle.getValue(), composer, 0);
                        Theme theme = Theme.INSTANCE;
                        // compact picks the surface color, otherwise the hover color.
                        h87.b(title, null, compact ? ReaderPrefs.getSurfaceColor() : ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    Producer action = (Producer) scope;
                    gj2 composer = (gj2) composerArg;
                    int changedBits = (Integer) changedArg;
                    action.getClass();
                    // When the 6 bits are unset, composer.h(action) decides whether 4 or 2 is
                    // merged in, so sourceBits later reads 4 or 2.
                    if ((changedBits & 6) == 0) {
                        changedBits |= composer.h(action) ? 4 : 2;
                    }
                    if (composer.S(changedBits & 1, (changedBits & 0x13) != 18)) {
                        String title = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.menuItemLabel.getValue(), composer, 0);
                        DrawableResource icon = (DrawableResource) IconSet.menuItemIcon.getValue();
                        int sourceBits = changedBits & 0xe;
                        // A sourceBits of 4 forces a new handler. Otherwise the value from
                        // composer.P is reused unless it is p01.a, and any newly built handler is
                        // passed to composer.m0.
                        int needsUpdate = sourceBits == 4 ? 1 : 0;
                        Object onClick = composer.P();
                        Object empty = p01.a;
                        if (needsUpdate != 0 || onClick == empty) {
                            onClick = new ActionInvoker3(action, (byte) 25);
                            composer.m0(onClick);
                        }
                        // The first item, with menuItemLabel and its icon, is always drawn when
                        // this branch renders.
                        Badge.dialogBox(title, null, icon, 0L, (Producer) onClick, composer, 0, 10);
                        // Resolve the optional AppInterface from the Koin container
                        Object resolved;
                        // A resolution failure of any kind, including an unstarted container
                        // reported by the throw below, becomes a b46 wrapper. That wrapper is then
                        // mapped to null, so the pin item is simply left out.
                        try {
                            Koin group = GlobalContext.INSTANCE.getOrNull();
                            if (group == null) {
                                throw new IllegalStateException("KoinApplication has not been started");
                            }
                            resolved = group.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
                        } catch (Throwable error) {
                            resolved = new b46(error);
                        }
                        AppInterface app = (AppInterface) (resolved instanceof b46 ? null : resolved);
                        int handled;
                        // Both branches call c0 with their own constant and then p(false), so the
                        // composer receives the same pair of calls whether or not the item is
                        // drawn.
                        if (app != null && app.isPinWidgetSupported()) {
                            composer.c0(-1127192570);
                            String label = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.controllerItemLabel.getValue(), composer, 0);
                            DrawableResource switchIcon = (DrawableResource) IconSet.controllerItemIcon.getValue();
                            // The non-short-circuit | makes composer.h(app) run even when
                            // sourceBits is 4.
                            boolean changed = sourceBits == 4 | composer.h(app);
                            Object switchAction = composer.P();
                            if (changed || switchAction == empty) {
                                switchAction = new SwitchedTask(action, app, (byte) 23);
                                composer.m0(switchAction);
                            }
                            Producer switchClick = (Producer) switchAction;
                            // handled is 1 on both paths. It later stands in for the true case
                            // when deciding the extra item's handler.
                            handled = 1;
                            Badge.dialogBox(label, null, switchIcon, 0L, switchClick, composer, 0, 10);
                            composer.p(false);
                        } else {
                            handled = 1;
                            composer.c0(-583047749);
                            composer.p(false);
                        }
                        String label = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.musicItemLabel.getValue(), composer, 0);
                        MusicPlayer player = MusicPlayer.INSTANCE;
                        // The music item passes this Boolean state to dialogBox. The other items
                        // pass null in that position and supply an icon instead.
                        Boolean state = (Boolean) MusicPlayer.musicShownState.getValue();
                        state.booleanValue();
                        int needsUpdate2 = sourceBits == 4 ? 1 : 0;
                        Object musicAction = composer.P();
                        if (needsUpdate2 != 0 || musicAction == empty) {
                            musicAction = new ActionInvoker3(action, (byte) 26);
                            composer.m0(musicAction);
                        }
                        Badge.dialogBox(label, state, null, 0L, (Producer) musicAction, composer, 0, 12);
                        // The extra item is drawn only in the full layout. The compact branch
                        // still issues its own c0 and p(false) pair.
                        if (!compact) {
                            composer.c0(-1127179840);
                            String label2 = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.extraItemLabel.getValue(), composer, 0);
                            DrawableResource extraIcon = (DrawableResource) IconSet.extraItemIcon.getValue();
                            // Equals 1 exactly when sourceBits is 4, which matches the rule used
                            // for the other handlers.
                            int needsUpdate3 = sourceBits != 4 ? 0 : handled;
                            Object extraAction = composer.P();
                            if (needsUpdate3 != 0 || extraAction == empty) {
                                extraAction = new ActionInvoker3(action, (byte) 27);
                                composer.m0(extraAction);
                            }
                            Badge.dialogBox(label2, null, extraIcon, 0L, (Producer) extraAction, composer, 0, 10);
                            composer.p(false);
                        } else {
                            composer.c0(-582597381);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
