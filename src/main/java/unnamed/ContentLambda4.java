/*
 * Holds three composable bodies in one class, picked by kind. Kind 0 shows either a count of the
 * items in a Set state or a title row. Kind 1 builds a column listing shelf styles and then
 * supported formats. The default kind builds a column with a themed text setting, followed by an
 * action header bar. Each body first tests the changed bits and calls composer.V instead of
 * emitting anything when that test fails. Lambdas handed to child UI are read back with P and are
 * rebuilt and stored with m0 only when the slot holds CoroutineMarkers.empty or, where checked, an
 * input changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ContentLambda4 implements ComposableContent {
    /**
     * Chooses the body in invoke; 0 and 1 select their own cases and any other value the default
     * case.
     */
    public final byte kind;
    public final Producer content;
    /**
     * Kind 0 reads the held value as a Set, kind 1 as a ShelfStyle and the default kind as a
     * String, so the holder's value type has to match the kind given to the constructor.
     */
    public final StateHolder2 state;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                g76 scope = (g76) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, changed 16 gives false and 17 gives true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // An empty set takes the title-row branch with the leading icon and content; a
                    // non-empty one shows its size instead.
                    boolean z = !((Collection) (Set) this.state.getValue()).isEmpty();
                    Object empty = CoroutineMarkers.empty;
                    if (z) {
                        // Each alternative opens with c0 under its own key and ends with p(false),
                        // so the open and close calls stay balanced on both paths.
                        composer.c0(12393378);
                        int count = ((Set) this.state.getValue()).size();
                        Object remembered = composer.P();
                        // The CountLambda is built only when the slot read by P holds the empty
                        // marker; otherwise the stored object is passed on unchanged.
                        if (remembered == empty) {
                            remembered = new CountLambda(this.state, (byte) 0);
                            composer.m0(remembered);
                        }
                        ComposeListRenderer.showCount(count, 48, (Producer) remembered, composer);
                        composer.p(false);
                    } else {
                        composer.c0(12395785);
                        Badge.titleRow(0, 4, (DrawableResource) IconSet.leadingIcon.getValue(), this.content, composer, false);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return in7.a;
            }
            case 1: {
                ct0 scope = (ct0) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    Modifier modifier = PaddingModifier.padding(UuidBytes.clip(RectFactory.background(jb4.b, 1.0f), UuidBytes.rememberBounds(0, 1, composer), true), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    TextSegmenter3 policy = ColumnPolicies.measurePolicy(Dispatchers3.defaultArrangement, MessageHelpers.defaultAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocals locals = composer.l();
                    Modifier resolved = MathUtils.resolveModifier(composer, modifier);
                    ProvidableLocal.instance.getClass();
                    composer.g0();
                    // Both outcomes of this test are followed by the same rememberValue calls,
                    // which store the measure policy, locals, key hash and resolved modifier, with
                    // addDefaultKey placed between the key hash and the modifier. In this case the
                    // matching p(true) is the last call of the branch.
                    if (composer.S) {
                        composer.k(ah3.t0);
                    } else {
                        composer.p0();
                    }
                    vj4.rememberValue(GoogleAuthHelper.setMeasurePolicy, composer, policy);
                    vj4.rememberValue(GoogleAuthHelper.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    vj4.rememberValue(GoogleAuthHelper.setKeyHash, composer, keyHashValue);
                    vj4.addDefaultKey(composer);
                    vj4.rememberValue(GoogleAuthHelper.setModifier, composer, resolved);
                    UiDefaults.uppercaseLabel(0, 2, composer, null, ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.shelfStyleHeader.getValue(), composer, 0));
                    ShelfStyle.companion.getClass();
                    Iterable styles = LineSegmenter.newRenderer();
                    composer.c0(2132992731);
                    // Capacity comes from collectionSizeOrDefault, with 10 used when the size of
                    // styles is not known up front.
                    ArrayList labels = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(styles, 10));
                    // Labels are appended in the same order as styles are iterated, so label i
                    // names style i.
                    for (ShelfStyle style : (Iterable<ShelfStyle>) styles) {
                        labels.add(ComposeSupport.getLocalizedString(style.label, composer, 0));
                    }
                    composer.p(false);
                    StateHolder2 selected = this.state;
                    // The highlighted entry is the localized label of the current state value, and
                    // tagList compares it against the full label list.
                    String selectedLabel = ComposeSupport.getLocalizedString(((ShelfStyle) selected.getValue()).label, composer, 0);
                    // Uses | rather than || so that h and f run for every input, even when an
                    // earlier one already reported a change.
                    boolean inputsChanged = composer.h(styles) | composer.h(labels);
                    Producer content = this.content;
                    boolean invalid = inputsChanged | composer.f(content);
                    Object onSelect = composer.P();
                    if (invalid || onSelect == CoroutineMarkers.empty) {
                        DispatchLambda lambda = new DispatchLambda(styles, labels, content, selected, (byte) 14);
                        composer.m0(lambda);
                        onSelect = lambda;
                    }
                    UiDefaults.tagList(labels, selectedLabel, false, null, (Callback1) onSelect, composer, 0, 28);
                    UiDefaults.uppercaseLabel(0, 2, composer, null, ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.formatsHeader.getValue(), composer, 0));
                    FormatListKt.SupportedFormats(content, composer, 0);
                    FormatListKt.FormatSwitchItem(null, content, composer, 0, 1);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return in7.a;
            }
            default: {
                ct0 scope = (ct0) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // If neither bit 2 nor bit 4 is set, one of them is added from composer.f(scope):
                // 4 when it returns true, 2 otherwise. The test below, (changed & 19) != 18, is
                // false only for bits 2 and 16 set with bit 1 clear, so changed 18 skips and 20
                // composes.
                if ((6 & changed) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    Modifier modifier = UuidBytes.clip(RectFactory.alpha(ct0.b(scope, jb4.b), 1.0f), UuidBytes.rememberBounds(0, 1, composer), true);
                    TextSegmenter3 policy = ColumnPolicies.measurePolicy(Dispatchers3.defaultArrangement, MessageHelpers.defaultAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocals locals = composer.l();
                    Modifier resolved = MathUtils.resolveModifier(composer, modifier);
                    ProvidableLocal.instance.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.k(ah3.t0);
                    } else {
                        composer.p0();
                    }
                    vj4.rememberValue(GoogleAuthHelper.setMeasurePolicy, composer, policy);
                    vj4.rememberValue(GoogleAuthHelper.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    vj4.rememberValue(GoogleAuthHelper.setKeyHash, composer, keyHashValue);
                    vj4.addDefaultKey(composer);
                    vj4.rememberValue(GoogleAuthHelper.setModifier, composer, resolved);
                    TtsSettingsUiKt.showTitle(ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.headerTitle.getValue(), composer, 0), composer, 0);
                    // Two equal pp spacers built with AlignmentLambda 23 fill the second and third
                    // slots. The surface content is a remembered TopBarLambda over the same state.
                    ComposeUtils3.ThemedSurface(PaddingModifier.paddingInsets(RectFactory.alpha(jb4.b, 1.0f), 12.0f, 4.0f), new pp(8.0f, true, new AlignmentLambda((byte) 23)), new pp(8.0f, true, new AlignmentLambda((byte) 23)), null, 0, 0, mqc.rememberLambda(-1071331569, new TopBarLambda(this.state, (byte) 10), composer), composer, 1573302, 56);
                    String value = (String) this.state.getValue();
                    String description = ComposeSupport.getLocalizedString((TaggedSet) ThemeStrings.valueLabel.getValue(), composer, 0);
                    Modifier fieldModifier = PaddingModifier.paddingInsets(RectFactory.alpha(jb4.b, 1.0f), 12.0f, 8.0f);
                    Object onValueChange = composer.P();
                    Object empty = CoroutineMarkers.empty;
                    // The text setter depends only on state, so it is rebuilt only on an empty
                    // slot. The click action below is also rebuilt when content changes.
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(this.state, (byte) 23);
                        composer.m0(onValueChange);
                    }
                    TtsSettingsUiKt.showSettingsItem(value, description, fieldModifier, (Callback1) onValueChange, composer, 3456);
                    // Here p(true) comes before the action label and header bar, unlike kind 1
                    // where it is the final call.
                    composer.p(true);
                    String actionLabel = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.actionLabel.getValue(), composer, 0);
                    Producer producer = this.content;
                    boolean invalid = composer.f(producer);
                    Object onClick = composer.P();
                    if (invalid || onClick == empty) {
                        onClick = new SettingToggleAction(producer, this.state, (byte) 28);
                        composer.m0(onClick);
                    }
                    Badge.headerBar(actionLabel, null, (Producer) onClick, composer, 0, 2);
                } else {
                    composer.V();
                }
                return in7.a;
            }
        }
    }

    public ContentLambda4(Producer content, StateHolder2 state, byte b) {
        this.kind = b;
        this.content = content;
        this.state = state;
    }
}
