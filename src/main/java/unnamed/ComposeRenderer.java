/*
 * Renders one of three row layouts, chosen by the kind byte given at construction, through a
 * single render entry point that takes a scope, a composer and an integer flags value. Kind 0 lays
 * out one clickable icon for each entry of ChatMenuComponents.ShapeList. Kind 1 lays out one
 * clickable icon plus a popup menu for each connector group, then a trailing icon. Any other kind
 * lays out a tier row with an optional marker icon and a text label. Each branch casts target and
 * scope to the types it needs, builds its actions only when a check reports a change or the
 * read-back value is the EMPTY marker, and returns in7.a.
 */
package unnamed;

import java.util.List;

/**
 * One instance serves all three layouts, but kind never changes after construction, so a given
 * object always draws the same branch.
 */
public final class ComposeRenderer implements ComposableContent {
    /**
     * 0 selects the shape row, 1 selects the connector row, and every other value falls to the
     * default tier row.
     */
    public final byte kind;
    /**
     * Cast to PdfViewModel in kinds 0 and 1 and to LayoutChecker otherwise, so a target of the
     * wrong type throws ClassCastException on the first render.
     */
    public final Object target;
    /**
     * Tint passed to every ShowLabel and divider call. In the tier row it is handed to h87.b
     * alongside the tier's own color.
     */
    public final long color;

    public ComposeRenderer(Object target, long color, byte kind) {
        this.kind = kind;
        this.target = target;
        this.color = color;
    }

    @Override
    public final Object render(Object scope, Object composer, Object flags) {
        byte b = this.kind;
        jb4 materialize = jb4.b;
        in7 unit = in7.a;
        // When a value read back from P is this marker, the action or state in question is created
        // and passed to m0.
        Object textSegmenter2 = CoroutineMarkers.EMPTY;
        pb3 offsetMap = ah3.t0;
        Object content = this.target;
        switch (b) {
            case 0:
                // One icon button per entry of ShapeList
                PdfViewModel becomeBinder = (PdfViewModel) content;
                FloatSize maxSize = (FloatSize) scope;
                gj2 composeable = (gj2) composer;
                int moveToDiff = (Integer) flags;
                // When bits 1 and 2 of flags are both clear, bit 2 or bit 1 is set from the result
                // of c(maxSize.width). For example, flags 0 with c returning true becomes 4. Bits
                // already set are left as they are.
                if ((moveToDiff & 6) == 0) {
                    moveToDiff |= composeable.c(maxSize.width) ? 4 : 2;
                }
                // The second argument is false only when flags masked by 19 is exactly 18. Flags 4
                // gives 4 and passes true; flags 18 gives 18 and passes false, which sends control
                // to V.
                if (composeable.S(moveToDiff & 1, (moveToDiff & 19) != 18)) {
                    for (String str : (List<String>) ChatMenuComponents.ShapeList) {
                        // Read again on every iteration, so each entry is compared against the
                        // view model state at that moment.
                        MapItem selected = becomeBinder.getSelectedAnnotation();
                        BookItem entryId = selected == null ? null : selected.book;
                        // The book type of the selected annotation is used when both the
                        // annotation and its book are non-null. Otherwise the view model's search
                        // query is used, and that value may itself be null.
                        String searchQuery = entryId == null ?
                                becomeBinder.getSearchQuery() :
                                entryId.type;
                        // This result decides both the section modifier below and whether a
                        // divider is drawn under the icon.
                        boolean equal = n83.o(searchQuery, str);
                        mb4 draw = AppComposables.sectionModifier(RectFactory.width(materialize, maxSize.width), equal);
                        // The non-short-circuit or means both h and f run even when the first
                        // already returned true.
                        boolean changed = composeable.h(becomeBinder) | composeable.f(str);
                        Object rememberedValue = composeable.P();
                        if (changed || rememberedValue == textSegmenter2) {
                            // Byte 0 here and byte 1 below build two distinct actions for the same
                            // entry. They are passed to combinedClick as its first and second
                            // producer, in that order.
                            rememberedValue = new StyleSelectAction(becomeBinder, str, (byte) 0);
                            composeable.m0(rememberedValue);
                        }
                        boolean changedSecond = composeable.h(becomeBinder) | composeable.f(str);
                        Object rememberedSecond = composeable.P();
                        if (changedSecond || rememberedSecond == textSegmenter2) {
                            rememberedSecond = new StyleSelectAction(becomeBinder, str, (byte) 1);
                            composeable.m0(rememberedSecond);
                        }
                        mb4 clickable = WidgetUtils.combinedClick(draw, false, (Producer) rememberedValue, (Producer) rememberedSecond, 239);
                        v54 findTruncationPos = dd0.c(u96.f, false);
                        // The hash, the l() result and the modifier from ue0.J are all taken
                        // before g0. They are then written with vj4.l0 under the measure, density,
                        // hash and modifier keys, in that order.
                        int hash = Long.hashCode(composeable.T);
                        o85 horizontalSpaceApi = composeable.l();
                        mb4 mat = ue0.J(composeable, clickable);
                        ProvidableLocal.instance.getClass();
                        composeable.g0();
                        // The composer's S field picks between k with the shared offsetMap and p0.
                        // The rest of the sequence is the same either way.
                        if (composeable.S) {
                            composeable.k(offsetMap);
                        } else {
                            composeable.p0();
                        }
                        vj4.l0(ComposeModifierKeys.measure, composeable, findTruncationPos);
                        vj4.l0(ComposeModifierKeys.density, composeable, horizontalSpaceApi);
                        Integer hashValue = hash;
                        vj4.l0(ComposeModifierKeys.hash, composeable, hashValue);
                        vj4.i0(composeable);
                        vj4.l0(ComposeModifierKeys.modifier, composeable, mat);
                        // Only "underline" and "strike" get their own icons; every other entry
                        // gets the fallback icon.
                        IconResources iconResources = n83.o(str, "underline") ?
                                (IconResources) IconSet.underline.getValue() :
                                n83.o(str, "strike") ?
                                        (IconResources) IconSet.strike.getValue() :
                                        (IconResources) IconSet.fallback.getValue();
                        LabelComposables.ShowLabel(h03.b(iconResources, composeable, 0), null, RectFactory.width(materialize, 20.0f), this.color, composeable, 440);
                        // A divider is drawn only for the matching entry, and only while the view
                        // model reports busy.
                        if (equal && becomeBinder.isBusy()) {
                            // Each branch passes its own constant to c0, and both are followed by
                            // the same p(false). The call sequence therefore has one shape
                            // whichever branch runs.
                            composeable.c0(-1424844513);
                            ChatMenuComponents.drawDivider(this.color, composeable, 6);
                        } else {
                            composeable.c0(-1220487721);
                        }
                        composeable.p(false);
                        // Pairs with this entry's g0, so one p(true) runs per loop iteration.
                        composeable.p(true);
                    }
                } else {
                    composeable.V();
                }
                return unit;
            case 1:
                // One button per connector group, each with its own menu, then a trailing button
                ComposeModifierKey modifierKey = ComposeModifierKeys.modifier;
                ComposeModifierKey hashKey = ComposeModifierKeys.hash;
                ComposeModifierKey visibleStartX = ComposeModifierKeys.density;
                ComposeModifierKey enterKeyType = ComposeModifierKeys.measure;
                PdfViewModel relationship = (PdfViewModel) content;
                FloatSize maxSize2 = (FloatSize) scope;
                gj2 composeable2 = (gj2) composer;
                int moveToDiff2 = (Integer) flags;
                v00 alignment = u96.f;
                if ((moveToDiff2 & 6) == 0) {
                    moveToDiff2 |= composeable2.c(maxSize2.width) ? 4 : 2;
                }
                if (composeable2.S(moveToDiff2 & 1, (moveToDiff2 & 19) != 18)) {
                    // Paired with the p(false) after the loop, so it encloses all connector
                    // groups.
                    composeable2.c0(2021808587);
                    int i2 = 0;
                    // i2 is the group's position and also indexes inkShapesState. That list
                    // therefore needs at least as many entries as ConnectorGroups.groups, or get
                    // throws IndexOutOfBoundsException.
                    for (Object list : ConnectorGroups.groups) {
                        int i3 = i2 + 1;
                        // i2 starts at 0 and only increases, so it can be negative only after int
                        // overflow.
                        if (i2 < 0) {
                            WidgetUtils.indexOverflow();
                            throw null;
                        }
                        List options = (List) list;
                        ConnectorType connector = (ConnectorType) ((List) relationship.inkShapesState.getValue()).get(i2);
                        // A group is active only when all of these hold: playing, not loading, no
                        // selected annotation, no search query, and the current ink shape belongs
                        // to this group. For example, a view model that is loading makes every
                        // group inactive.
                        boolean active = relationship.isPlaying() && !relationship.isLoading2() && relationship.getSelectedAnnotation() == null && relationship.getSearchQuery() == null && options.contains((ConnectorType) relationship.inkShapeState.getValue());
                        // Groups with more than one option get a marker below the icon, and this
                        // flag is also passed into the tap action.
                        boolean moveDirection = options.size() > 1;
                        Object rememberedValue2 = composeable2.P();
                        // Only the EMPTY check decides here. The menu state is created once with
                        // Boolean.FALSE and is not rebuilt when the view model changes.
                        if (rememberedValue2 == textSegmenter2) {
                            rememberedValue2 = ResultUtils.stateOf(Boolean.FALSE);
                            composeable2.m0(rememberedValue2);
                        }
                        StateHolder2 menuState = (StateHolder2) rememberedValue2;
                        v54 findTruncationPos2 = dd0.c(u96.b, false);
                        int hash2 = Long.hashCode(composeable2.T);
                        o85 horizontalSpaceApi2 = composeable2.l();
                        mb4 materialize2 = ue0.J(composeable2, materialize);
                        ProvidableLocal.instance.getClass();
                        // Opens this group's outer section, which the p(true) after bottomPanel
                        // closes. The icon section opened by the next g0 sits inside it.
                        composeable2.g0();
                        if (composeable2.S) {
                            composeable2.k(offsetMap);
                        } else {
                            composeable2.p0();
                        }
                        vj4.l0(enterKeyType, composeable2, findTruncationPos2);
                        vj4.l0(visibleStartX, composeable2, horizontalSpaceApi2);
                        ComposeSetter.set(hash2, composeable2, hashKey, composeable2);
                        vj4.l0(modifierKey, composeable2, materialize2);
                        LineSegmenter span = LineSegmenter.INSTANCE;
                        mb4 draw2 = AppComposables.sectionModifier(RectFactory.width(materialize, maxSize2.width), active);
                        // d is given connector.ordinal() rather than the connector itself.
                        // SwitchedTask with byte 6 becomes the first producer.
                        boolean changed2 = composeable2.h(relationship) | composeable2.d(connector.ordinal());
                        Object rememberedValue3 = composeable2.P();
                        if (changed2 || rememberedValue3 == textSegmenter2) {
                            rememberedValue3 = new SwitchedTask(relationship, connector, (byte) 6);
                            composeable2.m0(rememberedValue3);
                        }
                        // A change to any of active, moveDirection, the view model or the
                        // connector ordinal rebuilds the tap action, which also receives
                        // menuState.
                        boolean changedTap = composeable2.g(active) | composeable2.g(moveDirection) | composeable2.h(relationship) | composeable2.d(connector.ordinal());
                        Object rememberedTap = composeable2.P();
                        if (changedTap || rememberedTap == textSegmenter2) {
                            rememberedTap = new ConnectorTapAction(active, moveDirection, relationship, connector, menuState);
                            composeable2.m0(rememberedTap);
                        }
                        mb4 draw3 = WidgetUtils.combinedClick(draw2, false, (Producer) rememberedValue3, (Producer) rememberedTap, 239);
                        v54 findTruncationPos3 = dd0.c(alignment, false);
                        int hash3 = Long.hashCode(composeable2.T);
                        o85 scope3 = composeable2.l();
                        mb4 mat3 = ue0.J(composeable2, draw3);
                        composeable2.g0();
                        if (composeable2.S) {
                            composeable2.k(offsetMap);
                        } else {
                            composeable2.p0();
                        }
                        vj4.l0(enterKeyType, composeable2, findTruncationPos3);
                        vj4.l0(visibleStartX, composeable2, scope3);
                        ComposeSetter.set(hash3, composeable2, hashKey, composeable2);
                        vj4.l0(modifierKey, composeable2, mat3);
                        LabelComposables.ShowLabel(h03.b(
                                ChatMenuComponents.iconFor(connector), composeable2, 0), null, RectFactory.width(materialize, 22.0f), this.color, composeable2, 440);
                        if (active && relationship.isBusy()) {
                            composeable2.c0(380563544);
                            ChatMenuComponents.drawDivider(this.color, composeable2, 6);
                        } else {
                            composeable2.c0(-1087412802);
                        }
                        // Closes whichever c0 the divider branch opened.
                        composeable2.p(false);
                        if (moveDirection) {
                            composeable2.c0(-1087363202);
                            // The marker modifier is built from applyMask with u96.K, then the 4.0
                            // and 6.0 values. GroupMarkerDraw is created only when the EMPTY
                            // marker is read back.
                            mb4 width = RectFactory.width(d72.J(span.applyMask(materialize, u96.K), 4.0f), 6.0f);
                            Object rememberedValue4 = composeable2.P();
                            if (rememberedValue4 == textSegmenter2) {
                                rememberedValue4 = new GroupMarkerDraw();
                                composeable2.m0(rememberedValue4);
                            }
                            deb.b(width, (Callback1) rememberedValue4, composeable2, 48);
                            composeable2.p(false);
                        } else {
                            composeable2.c0(-1086778914);
                            composeable2.p(false);
                        }
                        // Closes the icon section opened by the second g0, before the menu is
                        // attached inside the outer section.
                        composeable2.p(true);
                        boolean isSelected = ((Boolean) menuState.getValue()).booleanValue();
                        Object rememberedValue5 = composeable2.P();
                        if (rememberedValue5 == textSegmenter2) {
                            rememberedValue5 = new ToggleHandler(menuState, (byte) 17);
                            composeable2.m0(rememberedValue5);
                        }
                        // Created fresh on every render, unlike the handlers around it. It carries
                        // the group's options, connector, menuState and color into the menu body.
                        ConnectorMenuContent menuContent = new ConnectorMenuContent(options, relationship, connector, menuState, this.color);
                        // The current menuState value is passed first, with ToggleHandler byte 17
                        // as the producer and the menu content wrapped by mqc.r0.
                        UiDefaults.bottomPanel(isSelected, (Producer) rememberedValue5, mqc.r0(-967604351, menuContent, composeable2), composeable2, 432);
                        composeable2.p(true);
                        i2 = i3;
                    }
                    // Ends the section opened by c0 before the loop, so the trailing icon below
                    // falls outside it.
                    composeable2.p(false);
                    // The trailing icon's section highlight follows pausedFlag, not the active
                    // check used for the groups.
                    mb4 draw4 = AppComposables.sectionModifier(RectFactory.width(materialize, maxSize2.width), (Boolean) relationship.pausedFlag.getValue());
                    boolean changed3 = composeable2.h(relationship);
                    Object rememberedValue6 = composeable2.P();
                    if (changed3 || rememberedValue6 == textSegmenter2) {
                        rememberedValue6 = new ViewModelClickAction(relationship, (byte) 3);
                        composeable2.m0(rememberedValue6);
                    }
                    // Uses a single-producer click modifier, unlike the combined clicks on the
                    // group icons.
                    mb4 clickable2 = WidgetUtils.click(draw4, false, null, (Producer) rememberedValue6, 15);
                    v54 findTruncationPos4 = dd0.c(alignment, false);
                    int hash4 = Long.hashCode(composeable2.T);
                    o85 horizontalSpaceApi3 = composeable2.l();
                    mb4 mat4 = ue0.J(composeable2, clickable2);
                    ProvidableLocal.instance.getClass();
                    composeable2.g0();
                    if (composeable2.S) {
                        composeable2.k(offsetMap);
                    } else {
                        composeable2.p0();
                    }
                    vj4.l0(enterKeyType, composeable2, findTruncationPos4);
                    vj4.l0(visibleStartX, composeable2, horizontalSpaceApi3);
                    ComposeSetter.set(hash4, composeable2, hashKey, composeable2);
                    vj4.l0(modifierKey, composeable2, mat4);
                    LabelComposables.ShowLabel(h03.b((IconResources) ToolIcons.loading.getValue(), composeable2, 0), null, RectFactory.width(materialize, 22.0f), this.color, composeable2, 440);
                    composeable2.p(true);
                    return unit;
                }
                // Reached only when S returned false, because the branch above returns early.
                composeable2.V();
                return unit;
            default:
                // Tier row: marker icon for the current tier, then the tier label
                LayoutChecker checker = (LayoutChecker) content;
                PlanTier tier = (PlanTier) scope;
                gj2 composeable3 = (gj2) composer;
                int moveToDiff3 = (Integer) flags;
                // Same flag rule as the other branches, except bit 2 or bit 1 comes from
                // d(tier.ordinal()) instead of the width check.
                if ((moveToDiff3 & 6) == 0) {
                    moveToDiff3 |= composeable3.d(tier.ordinal()) ? 4 : 2;
                }
                if (composeable3.S(moveToDiff3 & 1, (moveToDiff3 & 19) != 18)) {
                    // The marker and the label are laid out with the result of
                    // RowColumnLayout.column built from vi6.b and u96.M.
                    f76 findTruncationPos5 = RowColumnLayout.column(vi6.b, u96.M, composeable3, 48);
                    int hash6 = Long.hashCode(composeable3.T);
                    o85 horizontalSpaceApi4 = composeable3.l();
                    mb4 mat5 = ue0.J(composeable3, materialize);
                    ProvidableLocal.instance.getClass();
                    composeable3.g0();
                    if (composeable3.S) {
                        composeable3.k(offsetMap);
                    } else {
                        composeable3.p0();
                    }
                    vj4.l0(ComposeModifierKeys.measure, composeable3, findTruncationPos5);
                    vj4.l0(ComposeModifierKeys.density, composeable3, horizontalSpaceApi4);
                    Integer hashValue2 = hash6;
                    vj4.l0(ComposeModifierKeys.hash, composeable3, hashValue2);
                    vj4.i0(composeable3);
                    vj4.l0(ComposeModifierKeys.modifier, composeable3, mat5);
                    PlanTier currentTier = EditionState.currentEdition();
                    // Reference comparison on the enum value, so the marker appears only for the
                    // tier equal to EditionState.currentEdition().
                    if (tier == currentTier) {
                        composeable3.c0(713251394);
                        // The marker is colored with the tier's color, not the renderer's color
                        // field.
                        LabelComposables.ShowLabel(h03.b((IconResources) IconSet.currentMarker.getValue(), composeable3, 0), null, RectFactory.width(d72.N(materialize, 0.0f, 0.0f, 3.0f, 0.0f, 11), 12.0f), PaywallUi.tierColor(tier), composeable3, 440);
                        composeable3.p(false);
                    } else {
                        composeable3.c0(713577855);
                        composeable3.p(false);
                    }
                    String str2 = tier.label;
                    long tierColor = PaywallUi.tierColor(tier);
                    oe2 some = oe2.I;
                    boolean changed4 = composeable3.f(checker);
                    Object rememberedValue7 = composeable3.P();
                    if (changed4 || rememberedValue7 == textSegmenter2) {
                        // Bound to this checker's check method, which takes a TextLayoutResult. It
                        // is rebuilt whenever f reports that the checker changed.
                        rememberedValue7 = new DispatchFunction3(1, checker, LayoutChecker.class, "check", "check(Landroidx/compose/ui/text/TextLayoutResult;)V", 0, (byte) 24);
                        composeable3.m0(rememberedValue7);
                    }
                    // The tier color goes in as the third argument and the renderer's color as the
                    // fifth. The callback built above is passed in the callback position.
                    h87.b(str2, null, tierColor, null, this.color, null, some, null, 0L, null, null, 0L, 0, false, 1, 0, (Callback1) ((cd3) rememberedValue7), null, composeable3, 1572864, 27648, 171946);
                    composeable3.p(true);
                } else {
                    composeable3.V();
                }
                return unit;
        }
    }
}
