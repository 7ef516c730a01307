/*
 * Renders one of two menus through the composer, and kind chooses which: kind 0 builds book
 * actions and kind 1 builds an option chooser. The two constructors fill the same generic fields
 * with different types, and invoke casts them back for its kind, so what a field means depends on
 * which constructor ran. Each click handler is stored as the composer's remembered value and is
 * rebuilt only when a captured input reports a change or nothing has been remembered yet. The
 * flag, feature, compact and divider choices each open and close a replace group on both branches.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.List;

public final class ContentLambda2 implements ComposableContent {
    /**
     * Selects the branch in invoke: 0 gives the book menu and any other value gives the option
     * menu. The constructors only ever set 0 or 1.
     */
    public final byte kind;
    /**
     * first to fourth are typed per kind. For kind 0 they are the book, scope, repository and
     * index holder; for kind 1 they are the selected option, toggle callback, option list and
     * selection callback.
     */
    public final Object first;
    /**
     * In kind 0 this decides whether the optional action is shown. In kind 1 it picks the active
     * or inactive icon and the chip's trailing content.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Captured into the optional-action click handler in kind 0 and into each option's click
     * handler in kind 1.
     */
    public final StateHolder2 state;

    /**
     * Builds the option-menu variant (kind 1).
     */
    public ContentLambda2(
            ChoiceOption selected,
            boolean flag,
            Producer onToggle,
            List options,
            Callback1 onSelect,
            StateHolder2 state
    ) {
        this.kind = 1;
        this.first = selected;
        this.flag = flag;
        this.second = onToggle;
        this.third = options;
        this.fourth = onSelect;
        this.state = state;
    }

    /**
     * arg0 is the dismiss callback in kind 0 and is not read in kind 1; arg1 is the composer and
     * arg2 the changed bitmask. Returns Unit, or null when the Koin check fails in kind 0.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit result = Unit.INSTANCE;
        // A remembered value identical to this sentinel is treated as nothing stored yet, which
        // forces the handler to be built.
        ImageAnalysisConfig empty = CompositionDefaults.EMPTY;
        switch (this.kind) {
            case 0: {
                var book = (Book) this.first;
                var scope = (CoroutineScope) this.second;
                var repository = (BookRepository2) this.third;
                var indexHolder = (IndexHolder) this.fourth;
                var dismiss = (Producer) arg0;
                var composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // When bits 1–2 hold no change state, it is computed from the dismiss instance: 4
                // if it changed, 2 if not. For example, changed 0 with an unchanged dismiss
                // becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(dismiss) ? 4 : 2;
                }

                // With changed 2, changed & 0x13 is 2, not 18, so true is passed. A value whose
                // masked bits are exactly 18 passes false, and a false result skips to the group
                // end.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    if (this.flag) {
                        composer.startReplaceGroup(-1154072520);
                        String label = ComposeSupport.resolveString((TextKey) SettingsStrings.optionalActionLabel.getValue(), composer, 0);
                        Icon icon = (Icon) IconSet.optionalActionIcon.getValue();
                        // The handler is rebuilt when the dismiss bits read 4 (changed) or the
                        // book instance changed.
                        boolean invalid = (changed & 0xe) == 4 | composer.changedInstance(book);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TripleLambda(
                                    dismiss,
                                    book,
                                    this.state,
                                    (byte) 8
                            );
                            composer.updateRememberedValue(onClick);
                        }

                        MenuItems.menuItem(
                                label,
                                null,
                                icon,
                                0L,
                                (Producer) onClick,
                                composer,
                                0,
                                10
                        );
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1416287759);
                        composer.end(false);
                    }

                    // The main action is added whenever the body runs, whatever the flag.
                    String mainLabel = ComposeSupport.resolveString((TextKey) ThemeStrings.mainActionLabel.getValue(), composer, 0);
                    Icon mainIcon = (Icon) IconSet.mainActionIcon.getValue();
                    // Shared by the main and feature handlers to test whether dismiss changed.
                    int dismissChanged = changed & 0xe;
                    boolean mainInvalid = dismissChanged == 4 | composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(book);
                    Object onMainClick = composer.rememberedValue();
                    // Rebuilt when dismiss, scope, repository or book changes; the index holder is
                    // captured into the handler as well.
                    if (mainInvalid || onMainClick == empty) {
                        var action = new QuintLambda(
                                dismiss,
                                book,
                                scope,
                                repository,
                                indexHolder,
                                (byte) 5
                        );
                        composer.updateRememberedValue(action);
                        onMainClick = action;
                    }

                    MenuItems.menuItem(
                            mainLabel,
                            null,
                            mainIcon,
                            0L,
                            (Producer) onMainClick,
                            composer,
                            0,
                            10
                    );
                    // Resolves the feature from the global Koin context; getOrNull yields null
                    // when no Koin application has been started.
                    org.koin.core.Koin application = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (application != null) {
                        // The resolved AppInterface is cast to AppController, so the registered
                        // object must implement both, or a ClassCastException follows.
                        var feature = (AppInterface) application.getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
                        if (((AppController) feature).isEnabled()) {
                            composer.startReplaceGroup(-1154053279);
                            String featureLabel = ComposeSupport.resolveString((TextKey) ErrorStrings.featureActionLabel.getValue(), composer, 0);
                            Icon featureIcon = (Icon) IconSet.featureActionIcon.getValue();
                            boolean featureInvalid = dismissChanged == 4 | composer.changedInstance(feature) | composer.changedInstance(book);
                            Object onFeatureClick = composer.rememberedValue();
                            if (featureInvalid || onFeatureClick == empty) {
                                onFeatureClick = new TripleLambda(
                                        dismiss,
                                        feature,
                                        book,
                                        (byte) 9
                                );
                                composer.updateRememberedValue(onFeatureClick);
                            }

                            MenuItems.menuItem(
                                    featureLabel,
                                    null,
                                    featureIcon,
                                    0L,
                                    (Producer) onFeatureClick,
                                    composer,
                                    0,
                                    10
                            );
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1415682639);
                            composer.end(false);
                        }
                    } else {
                        // Without Koin, the feature item is neither shown nor grouped. If
                        // illegalState returns, invoke yields null instead of Unit.
                        Logger2.illegalState("KoinApplication has not been started");
                        result = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                var selected = (ChoiceOption) this.first;
                var onToggle = (Producer) this.second;
                Iterable options = (List) this.third;
                var onSelect = (Callback1) this.fourth;
                // arg0 is not read in this kind.
                var composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // This kind uses mask 0x11 with 16 as the skip pattern, and no parameter bits are
                // computed first.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A compact layout shows the selection as a menu item that calls onToggle
                    // directly; otherwise it is shown as a chip.
                    if (LayoutFlags.compact()) {
                        composer.startReplaceGroup(628253766);
                        MenuItems.menuItem(
                                ComposeSupport.resolveString(selected.label, composer, 0),
                                null,
                                this.flag ? (Icon) IconSet.activeIcon.getValue() : (Icon) IconSet.inactiveIcon.getValue(),
                                0L,
                                onToggle,
                                composer,
                                0,
                                10
                        );
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(628261669);
                        // The chip's label and trailing content are remembered lambdas under fixed
                        // keys, built from the selected option and the flag.
                        StableLambda label = LambdaRefs.rememberLambda(2029590446, new HolderLambda(selected, (byte) 15), composer);
                        boolean toggleChanged = composer.changed(onToggle);
                        Object onClick = composer.rememberedValue();
                        // The chip's click wrapper is rebuilt only when onToggle changes.
                        if (toggleChanged || onClick == empty) {
                            onClick = new SingleLambda(onToggle, (byte) 14);
                            composer.updateRememberedValue(onClick);
                        }

                        ChipComposables.chip(
                                label,
                                (Producer) onClick,
                                null,
                                LambdaRefs.rememberLambda(-1515073013, new FlagLambda((byte) 0, this.flag), composer),
                                null,
                                false,
                                null,
                                null,
                                composer,
                                3078,
                                500
                        );
                        composer.end(false);
                    }

                    // The divider appears only outside the compact layout. Both branches open a
                    // group, and the end call below closes it.
                    if (!LayoutFlags.compact()) {
                        composer.startReplaceGroup(628282709);
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                    } else {
                        composer.startReplaceGroup(-1998054240);
                    }
                    composer.end(false);

                    // Adds one menu item per option, in list order; an empty list adds only the
                    // toggle entry above.
                    for (ChoiceOption option : (Iterable<ChoiceOption>) options) {
                        String optionLabel = ComposeSupport.resolveString(option.label, composer, 0);
                        // Selection is tested by identity, so an equal but distinct option object
                        // is not marked as selected.
                        Boolean isSelected = option == selected;
                        // The handler is rebuilt when onSelect changes or when the option's
                        // ordinal differs from the one recorded for this position.
                        boolean invalid = composer.changed(onSelect) | composer.changed(option.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TripleLambda(
                                    onSelect,
                                    option,
                                    this.state,
                                    (byte) 15
                            );
                            composer.updateRememberedValue(onClick);
                        }

                        MenuItems.menuItem(
                                optionLabel,
                                isSelected,
                                null,
                                0L,
                                (Producer) onClick,
                                composer,
                                0,
                                12
                        );
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }

    /**
     * Builds the book-menu variant (kind 0); the flag controls whether the optional action
     * appears.
     */
    public ContentLambda2(
            boolean flag,
            Book book,
            CoroutineScope scope,
            BookRepository2 repository,
            StateHolder2 state,
            IndexHolder indexHolder
    ) {
        this.kind = 0;
        this.flag = flag;
        this.first = book;
        this.second = scope;
        this.third = repository;
        this.state = state;
        this.fourth = indexHolder;
    }
}
