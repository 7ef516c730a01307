/*
 * Maps a byte kind to one of 29 composable UI blocks, or to a fallback, and emits the chosen block
 * through the UiComposer passed to invoke together with an argument and flags. Most kinds render a
 * single text, dialog title or button, gated by the composer's skip check. Kind 0 builds a queue
 * panel from QueueState: a header, numbered rows, an empty-list message and a list action. Kind 22
 * draws a progress track from a RangeProgressState. Blocks that build nodes follow a fixed
 * sequence: open a reusable node, create or reuse it, set the measure policy, locals, key hash and
 * modifier, emit the children, then close the node with endBlock(true). Click callbacks are cached
 * in the composer's remembered slots and are rebuilt only when their input changes.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** Composable content blocks, chosen by {@link #kind}. */
public final class ComposeContentRouter implements ComposableContent {
   /**
    * Selects which block invoke renders. Values 0 to 28 each have a case. Any other byte,
    * including negative values, reaches the default case, which renders the common label in the
    * secondary text color.
    */
   public final byte kind;

   /**
    * Stores the kind as given, with no range check. An out-of-range kind is not rejected here; it
    * falls to the default rendering in invoke.
    */
   public ComposeContentRouter(byte kind) {
      this.kind = kind;
   }

   /**
    * Renders one pill-shaped chip for each string in ItemHolder.items, in list order. p1 is
    * ignored, p2 must be the UiComposer and p3 the boxed flags. A chip counts as selected when
    * ScreenshotSettings.getScreenshotLangs() contains its string. Selection switches the
    * background and border to the accent color and the text to the on-accent color. Unselected
    * chips get a transparent background, a secondary-color border and the normal text color.
    */
   private final Object renderItems(Object p1, Object p2, Object p3) {
      UiComposer composer = (UiComposer) p2;
      int flags = (Integer) p3;
      // The skip check receives the low flag bit and a second argument that is false only when bit
      // 4 is set and bit 0 is clear. Flags 16 give 16 != 16, which is false; flags 17 or 0 give
      // true. When the call returns true the chips are emitted; otherwise skipCurrentGroup is
      // called and nothing is drawn.
      if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
         for (String item : (List<String>) ItemHolder.items) {
            // Selection is recomputed for each item on every pass, so a chip's colors follow the
            // current screenshot language set each time this block runs.
            boolean isSelected = ScreenshotSettings.getScreenshotLangs().contains(item);
            RoundedShape shape = Shapes.pill();
            long textColor = isSelected ? ThemeColors.onAccentColor() : ThemeColors.textColor();
            long textSize = TextUnits.sp(14);
            // The chip modifier is built from the inside out: clip to the pill shape, fill the
            // background, then add a 1.0-wide border using the same shape and a color that also
            // depends on selection.
            UiModifier chip = BorderModifier.border(
                  DrawModifiers.background(DrawModifiers.clip(EmptyUiModifier.INSTANCE, shape),
                        isSelected ? ThemeColors.accentColor() : ColorUtils.TRANSPARENT, BasicShapes.RECTANGLE),
                  1.0F, isSelected ? ThemeColors.accentColor() : ThemeColors.secondaryTextColor(), shape);
            // The click callback lives in a remembered slot. It is rebuilt when the item differs
            // from the value the composer saw last time, or when the slot still holds the EMPTY
            // sentinel on first composition. Otherwise the cached StringCallback with tag 5 is
            // reused.
            boolean changed = composer.changed(item);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == RememberSentinel.EMPTY) {
               onClick = new StringCallback(item, (byte) 5);
               composer.updateRememberedValue(onClick);
            }
            // The bordered chip is made clickable, then wrapped in symmetric padding of 12 and 6.
            // The text is drawn at 14 sp in the selection-dependent color.
            TextComposables.text(item,
                  PaddingModifiers.symmetric(UiHelpers.clickable(chip, false, null, (Callback) onClick, 15), 12.0F, 6.0F),
                  textColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 24576, 0, 262120);
         }
      } else {
         composer.skipCurrentGroup();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Renders the common label string in the secondary text color. Its output is the same as the
    * default case of invoke, and p1 is ignored.
    */
   private final Object renderTitle(Object p1, Object p2, Object p3) {
      UiComposer composer = (UiComposer) p2;
      int flags = (Integer) p3;
      if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
         String label = ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0);
         TextComposables.text(label, null, ThemeColors.secondaryTextColor(), null, 0L, null, null, null, 0L, null, null, 0L,
               0, false, 0, 0, null, null, composer, 0, 0, 262138);
      } else {
         composer.skipCurrentGroup();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Renders the plain label string with the color, size and weight arguments passed as 0L or
    * null. Unlike renderTitle, it sets no explicit color.
    */
   private final Object renderSubtitle(Object p1, Object p2, Object p3) {
      UiComposer composer = (UiComposer) p2;
      int flags = (Integer) p3;
      if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
         TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources1.plainLabel.getValue(), composer, 0),
               null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
               262142);
      } else {
         composer.skipCurrentGroup();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Dispatches on kind. p2 is always cast to UiComposer and p3 unboxed to int flags, so a null p3
    * throws NullPointerException. p1 is read only by kind 19, as a List, and by kind 22, as a
    * RangeProgressState. Every branch that completes returns UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // These values are shared by every node-building block below: the constructor used while the
      // composer is inserting, the empty modifier that each chain starts from, and the unit return
      // value.
      NodeConstructor nodeConstructor = UiNodeConstructors.LAYOUT_NODE;
      EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         // Builds the queue panel: a 260 by 340 column holding an optional header box, an
         // empty-list message, one row per queued item and a trailing action button. Each optional
         // slot opens a replace group with its own key in both branches, so the composer always
         // finds a group at that position, whether or not the content is present.
         case 0: {
            // The four node setters are applied in the same order for every node this case
            // creates: measure policy, composition locals, key hash, then modifier.
            NodeSetter setModifier = ComposeContentRouter_Fields.SET_MODIFIER;
            NodeSetter setHash = ComposeContentRouter_Fields.SET_HASH;
            NodeSetter setLocals = ComposeContentRouter_Fields.SET_COMPOSITION_LOCALS;
            NodeSetter setMeasurePolicy = ComposeContentRouter_Fields.SET_MEASURE_POLICY;
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               UiModifier panelModifier = RectFactory.size(emptyModifier, 260.0F, 340.0F);
               VerticalArrangement top = Arrangements.TOP;
               HorizontalAlignment start = Alignments.START;
               ColumnMeasurePolicy panelPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
               // Long.hashCode folds the 64-bit composition key into an int by XORing its two
               // halves. For example, a key of 0x100000002 gives 1 ^ 2 = 3.
               int panelHash = Long.hashCode(composer.compositionKey);
               LocalValueMap panelLocals = composer.getCompositionLocalMap();
               UiModifier panelMaterialized = LayoutUtils.materializeModifier(composer, panelModifier);
               // This node stays open until the endBlock(true) at the end of the case. While the
               // composer is inserting, a new node is built with the layout constructor. Otherwise
               // the existing node is reused, and only the setters below update it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
               NodeUpdater.set(setLocals, composer, panelLocals);
               ComposeSetter.setCompositeKeyHash(panelHash, composer, setHash, composer);
               NodeUpdater.set(setModifier, composer, panelMaterialized);
               // The header appears only while QueueState.activeSource() returns a non-null value.
               // The string serves only as that test and is never displayed.
               String header = QueueState.activeSource();
               SentinelValue empty = RememberSentinel.EMPTY;
               if (header != null) {
                  composer.startReplaceGroup(1153783162);
                  // The header background spans the full width with symmetric 8 and 4 padding, is
                  // clipped to a 12-rounded shape, and is filled with the text color at 0.07
                  // alpha.
                  UiModifier headerClip = DrawModifiers.clip(
                        PaddingModifiers.symmetric(RectFactory.fillMaxWidth(emptyModifier, 1.0F), 8.0F, 4.0F),
                        Shapes.rounded(12.0F));
                  UiModifier headerModifier = DrawModifiers.background(headerClip,
                        ColorUtils.withAlpha(0.07F, ThemeColors.textColor()), BasicShapes.RECTANGLE);
                  BoxAlignment topStart = Alignments.TOP_START;
                  MeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                  int headerHash = Long.hashCode(composer.compositionKey);
                  LocalValueMap headerLocals = composer.getCompositionLocalMap();
                  UiModifier headerMaterialized = LayoutUtils.materializeModifier(composer, headerModifier);
                  // The header is a box node nested in the panel. The column opened next sits
                  // inside this box and is closed right after the activity indicator.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                  NodeUpdater.set(setLocals, composer, headerLocals);
                  ComposeSetter.setCompositeKeyHash(headerHash, composer, setHash, composer);
                  NodeUpdater.set(setModifier, composer, headerMaterialized);
                  BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                  UiModifier headerContentModifier = PaddingModifiers.paddingWithDefaults(
                        RectFactory.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 10.0F, 7);
                  ColumnMeasurePolicy headerContentPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                  int headerContentHash = Long.hashCode(composer.compositionKey);
                  LocalValueMap headerContentLocals = composer.getCompositionLocalMap();
                  UiModifier headerContentMaterialized = LayoutUtils.materializeModifier(composer, headerContentModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setMeasurePolicy, composer, headerContentPolicy);
                  NodeUpdater.set(setLocals, composer, headerContentLocals);
                  ComposeSetter.setCompositeKeyHash(headerContentHash, composer, setHash, composer);
                  NodeUpdater.set(setModifier, composer, headerContentMaterialized);
                  // The indicator is the only child of the header column.
                  ActivityIndicators.indicator(true, null, null, composer, 6, 6);
                  // Closes the header column node. The corner button that follows is placed in the
                  // header box and aligned to its top end through boxScope.align.
                  composer.endBlock(true);
                  // QueueState.currentItem() is read here, and read again for every row below.
                  // When it is null, the corner button is left out and an empty replace group
                  // keeps the slot structure.
                  String current = QueueState.currentItem();
                  if (current == null) {
                     composer.startReplaceGroup(2122538603);
                     composer.endBlock(false);
                  } else {
                     composer.startReplaceGroup(2122538604);
                     // The icon shows whether the current item is already in QueueState.items:
                     // inQueueIcon when it is, addToQueueIcon when it is not. The click callback
                     // is a StringCallback with tag 4 in both cases.
                     boolean queued = QueueState.items.contains(current);
                     UiModifier cornerModifier = boxScope.align(emptyModifier, Alignments.TOP_END);
                     MeasurePolicy cornerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                     int cornerHash = Long.hashCode(composer.compositionKey);
                     LocalValueMap cornerLocals = composer.getCompositionLocalMap();
                     UiModifier cornerMaterialized = LayoutUtils.materializeModifier(composer, cornerModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                     } else {
                        composer.useNode();
                     }
                     NodeUpdater.set(setMeasurePolicy, composer, cornerPolicy);
                     NodeUpdater.set(setLocals, composer, cornerLocals);
                     ComposeSetter.setCompositeKeyHash(cornerHash, composer, setHash, composer);
                     NodeUpdater.set(setModifier, composer, cornerMaterialized);
                     IconVector queueIcon = queued ? (IconVector) Icons0.inQueueIcon.getValue()
                           : (IconVector) Icons1.addToQueueIcon.getValue();
                     long queueTint = ThemeColors.accentColor();
                     // The button callback is rebuilt only when the current item changes or on
                     // first composition. While the item stays the same, the same callback object
                     // survives recompositions.
                     boolean currentChanged = composer.changed(current);
                     Object onQueueClick = composer.rememberedValue();
                     if (currentChanged || onQueueClick == empty) {
                        onQueueClick = new StringCallback(current, (byte) 4);
                        composer.updateRememberedValue(onQueueClick);
                     }
                     CommonWidgets.iconButton(queueIcon, queueTint, 40.0F, 11.0F, false, false, (Callback) onQueueClick,
                           composer, 3456, 112);
                     // Closes the corner box node, then its replace group, in the reverse order of
                     // opening.
                     composer.endBlock(true);
                     composer.endBlock(false);
                  }
                  // Closes the header box node, then the replace group that holds the whole
                  // header.
                  composer.endBlock(true);
                  composer.endBlock(false);
               } else {
                  // This empty group is used when there is no active source. It has a key
                  // different from the header group's.
                  composer.startReplaceGroup(1408633274);
                  composer.endBlock(false);
               }
               // The list is read once here for the empty check and the row loop. The action
               // button further down checks QueueState.items again.
               StateList items = QueueState.items;
               // With no items, a message is shown in the secondary text color at 15 sp with
               // symmetric 16 and 12 padding. The row loop below then runs zero times.
               if (items.isEmpty()) {
                  composer.startReplaceGroup(1408681696);
                  String message = ResourceStrings.stringResource(
                        (StringResourceId) StringResources3.emptyListMessage.getValue(), composer, 0);
                  long messageColor = ThemeColors.secondaryTextColor();
                  long messageSize = TextUnits.sp(15);
                  TextComposables.text(message, PaddingModifiers.symmetric(emptyModifier, 16.0F, 12.0F), messageColor, null,
                        messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                        262120);
                  composer.endBlock(false);
               } else {
                  composer.startReplaceGroup(1408921946);
                  composer.endBlock(false);
               }
               // All rows share this one replace group. Each row is its own node, opened and
               // closed within a single loop iteration.
               composer.startReplaceGroup(1153830363);
               // The iterator is cast to StateListIterator on every pass, so items.listIterator()
               // must return that type. Otherwise a ClassCastException is thrown before the first
               // row is built.
               ListIterator iterator = items.listIterator();
               int index = 0;
               while (true) {
                  StateListIterator stateIterator = (StateListIterator) iterator;
                  if (!stateIterator.hasNext()) {
                     break;
                  }
                  Object next = stateIterator.next();
                  int nextIndex = index + 1;
                  // index can turn negative only by wrapping past Integer.MAX_VALUE.
                  // throwIndexOverflow is called in that case, and the throw null after it ensures
                  // a row is never built with a negative index.
                  if (index < 0) {
                     UiHelpers.throwIndexOverflow();
                     throw null;
                  }
                  String item = (String) next;
                  // The current-index row is highlighted only while no other item is active.
                  boolean selected = QueueState.currentItem() == null && index == QueueState.currentIndex.getIntValue();
                  UiModifier rowBase = RectFactory.fillMaxWidth(emptyModifier, 1.0F);
                  // The row click callback is an IndexAction with tag 0, cached for each row. It
                  // is rebuilt when the index differs from the last pass at this position, or on
                  // first composition.
                  boolean indexChanged = composer.changedInt(index);
                  Object onRowClick = composer.rememberedValue();
                  if (indexChanged || onRowClick == empty) {
                     onRowClick = new IndexAction(index, (byte) 0);
                     composer.updateRememberedValue(onRowClick);
                  }
                  // The full-width row is made clickable and then padded. The row measure policy
                  // lays children out from the start and centers them vertically.
                  UiModifier rowModifier = PaddingModifiers.paddingWithDefaults(
                        UiHelpers.clickable(rowBase, false, null, (Callback) onRowClick, 15), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                  VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                  RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                  int rowHash = Long.hashCode(composer.compositionKey);
                  LocalValueMap rowLocals = composer.getCompositionLocalMap();
                  UiModifier rowMaterialized = LayoutUtils.materializeModifier(composer, rowModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                  NodeUpdater.set(setLocals, composer, rowLocals);
                  ComposeSetter.setCompositeKeyHash(rowHash, composer, setHash, composer);
                  NodeUpdater.set(setModifier, composer, rowMaterialized);
                  // Row numbers are shown one-based in a fixed 28-wide column: index 0 displays
                  // "1" and index 4 displays "5".
                  String number = String.valueOf(nextIndex);
                  long numberColor = selected ? ThemeColors.accentColor() : ThemeColors.secondaryTextColor();
                  long numberSize = TextUnits.sp(14);
                  TextComposables.text(number, RectFactory.width(emptyModifier, 28.0F), numberColor, null, numberSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                  // Only the selected row shows a 14-size state icon, chosen as active or inactive
                  // by QueueState.isActive(). Every other row gets an empty group, so each row
                  // keeps the same group layout.
                  if (selected) {
                     composer.startReplaceGroup(-1029776462);
                     Painter painter = VectorPainters.rememberPainter(QueueState.isActive()
                           ? (IconVector) Icons1.activeIcon.getValue()
                           : (IconVector) Icons1.inactiveIcon.getValue(), composer, 0);
                     long stateTint = ThemeColors.accentColor();
                     IconViews.icon(painter, null, RectFactory.squareSize(
                           PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), 14.0F),
                           stateTint, composer, 440);
                     composer.endBlock(false);
                  } else {
                     composer.startReplaceGroup(-1029451644);
                     composer.endBlock(false);
                  }
                  // The label comes from QueueState.displayName rather than the raw item string.
                  // It takes the remaining row width through a weight of 1.0. The selected row
                  // uses the accent color and emphasized weight; other rows use the text color and
                  // regular weight.
                  String label = QueueState.displayName(item);
                  long labelColor = selected ? ThemeColors.accentColor() : ThemeColors.textColor();
                  long labelSize = TextUnits.sp(15);
                  TextWeight weight = selected ? TextWeight.EMPHASIZED : TextWeight.REGULAR;
                  TextComposables.text(label,
                        PaddingModifiers.symmetricWithDefaults(new WeightModifier(1.0F, true), 0.0F, 10.0F, 1), labelColor,
                        null, labelSize, null, weight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                        24576, 24960, 241576);
                  // Each row ends with an icon button in the secondary text color whose callback
                  // is an IndexAction with tag 1 for the same index.
                  IconVector rowActionIcon = (IconVector) Icons0.rowActionIcon.getValue();
                  long rowActionTint = ThemeColors.secondaryTextColor();
                  // A second changedInt call is needed because this remembered slot is separate
                  // from the row-click slot and gets its own change check.
                  boolean indexChangedAgain = composer.changedInt(index);
                  Object onRowAction = composer.rememberedValue();
                  if (indexChangedAgain || onRowAction == empty) {
                     onRowAction = new IndexAction(index, (byte) 1);
                     composer.updateRememberedValue(onRowAction);
                  }
                  CommonWidgets.iconButton(rowActionIcon, rowActionTint, 40.0F, 12.0F, false, false, (Callback) onRowAction,
                        composer, 3456, 112);
                  // Closes this row's node before index advances to nextIndex.
                  composer.endBlock(true);
                  index = nextIndex;
               }
               composer.endBlock(false);
               // The list action button appears only when the queue has items, the opposite test
               // to the empty message above.
               if (!QueueState.items.isEmpty()) {
                  composer.startReplaceGroup(1153887058);
                  String actionLabel = ResourceStrings.stringResource(
                        (StringResourceId) StringResources3.listActionLabel.getValue(), composer, 0);
                  IconVector actionIcon = (IconVector) Icons0.listActionIcon.getValue();
                  Object onAction = composer.rememberedValue();
                  // SimpleAction with tag 27 takes no inputs. It is created only once, while the
                  // slot still holds the EMPTY sentinel, and is reused afterward.
                  if (onAction == empty) {
                     onAction = new SimpleAction((byte) 27);
                     composer.updateRememberedValue(onAction);
                  }
                  CommonWidgets.labeledIconButton(actionLabel, null, actionIcon, 0L, (Callback) onAction, composer, 24576, 10);
                  composer.endBlock(false);
               } else {
                  composer.startReplaceGroup(1410893050);
                  composer.endBlock(false);
               }
               // Closes the 260 by 340 panel node opened at the start of this case.
               composer.endBlock(true);
               return unit;
            }
            // When the skip check returns false, the whole panel group is skipped and none of the
            // reads from QueueState above happen.
            composer.skipCurrentGroup();
            return unit;
         }
         // Kinds 1 through 7, 20, 24 and 25 each render one string resource as text, differing
         // only in the string, color and weight. Kinds 2, 6 and 24 give identical output, as do
         // kinds 4, 13 and 25.
         case 1: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               // Uses the fixed PaletteColors.LABEL_COLOR instead of a ThemeColors getter.
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources1.mutedLabel.getValue(), composer, 0),
                     null, PaletteColors.LABEL_COLOR, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 2: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0),
                     null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 3: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources2.rowLabel.getValue(), composer, 0),
                     null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 4: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               String label = ResourceStrings.stringResource((StringResourceId) StringResources3.accentLabel.getValue(), composer, 0);
               TextComposables.text(label, null, ThemeColors.accentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 5: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               String label = ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0);
               TextComposables.text(label, null, ThemeColors.accentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 6: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0),
                     null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 7: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               // Among these single-text kinds, only this block passes a text weight,
               // TextWeight.EMPHASIZED, together with its own flag values.
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources1.emphasizedLabel.getValue(), composer, 0),
                     null, 0L, null, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, 1572864, 0, 262078);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Kinds 8, 10 and 11 emit no content. They only call skipCurrentGroup when the skip check
         // returns false.
         case 8: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (!composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 9: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               // Renders a placeholder row with the fixed arguments 0 and 7 and no modifier.
               CommonWidgets.placeholderRow(0, 7, null, null, composer, false);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 10: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (!composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 11: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (!composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Kinds 12, 15, 16 and 18 render a dialog title and differ only in the string resource.
         // Kinds 14 and 17 render the same close button.
         case 12: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               CommonWidgets.dialogTitle(0, 2, composer, null,
                     ResourceStrings.stringResource((StringResourceId) StringResources0.dialogTitle.getValue(), composer, 0));
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 13: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               String label = ResourceStrings.stringResource((StringResourceId) StringResources3.accentLabel.getValue(), composer, 0);
               TextComposables.text(label, null, ThemeColors.accentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 14: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               DialogWidgets.closeButton(6, composer);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 15: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               CommonWidgets.dialogTitle(0, 2, composer, null,
                     ResourceStrings.stringResource((StringResourceId) StringResources3.titleLabel.getValue(), composer, 0));
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 16: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               CommonWidgets.dialogTitle(0, 2, composer, null,
                     ResourceStrings.stringResource((StringResourceId) StringResources3.headerLabel.getValue(), composer, 0));
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 17: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               DialogWidgets.closeButton(6, composer);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 18: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               CommonWidgets.dialogTitle(0, 2, composer, null,
                     ResourceStrings.stringResource((StringResourceId) StringResources3.captionLabel.getValue(), composer, 0));
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Takes the list from p1. When bits 1 and 2 of the flags carry no change information, the
         // block asks the composer itself: changed is used, or changedStructure when bit 3 is set.
         // The answer sets bit 2 for a changed list or bit 1 for an unchanged one.
         case 19: {
            List list = (List) p1;
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if ((flags & 6) == 0) {
               // Examples: flags 0 with a changed list become 0 | 4 = 4, and flags 16 with an
               // unchanged list become 16 | 2 = 18.
               flags |= ((flags & 8) == 0 ? composer.changed(list) : composer.changedStructure(list)) ? 4 : 2;
            }
            // The second argument is false only when bits 4 and 1 are set and bit 0 is clear. For
            // example, 18 & 0x13 = 18 gives false, while 4 & 0x13 = 0 gives true.
            if (composer.shouldSkip(flags & 1, (flags & 0x13) != 18)) {
               // Only bits 1 to 3 of the flags, meaning the two change bits and the structure bit,
               // are passed on to ListViews.itemList.
               ListViews.itemList(list, composer, flags & 0xe);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 20: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources3.rowCaption.getValue(), composer, 0),
                     null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Shows StatusIndicators.activeIndicator when FeatureFlags.isEnabled() is true. Otherwise
         // it draws an 18-size circle filled with the indicator color. Each branch sits in its own
         // keyed replace group.
         case 21: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               if (FeatureFlags.isEnabled()) {
                  composer.startReplaceGroup(-329671931);
                  StatusIndicators.activeIndicator(0, composer);
                  composer.endBlock(false);
               } else {
                  composer.startReplaceGroup(-329670686);
                  UiModifier dot = DrawModifiers.clip(RectFactory.squareSize(emptyModifier, 18.0F), Shapes.CIRCLE);
                  BoxLayout.emptyBox(DrawModifiers.background(dot, ThemeColors.indicatorColor(), BasicShapes.RECTANGLE), composer, 0);
                  composer.endBlock(false);
               }
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Draws a progress bar for the RangeProgressState in p1. The track is a full-width,
         // 3-high pill in the indicator color at 0.3 alpha, and the filled part's width is the
         // progress fraction of the range. The range is read before the skip check, so a null
         // state throws NullPointerException even when the block would be skipped.
         case 22: {
            RangeProgressState state = (RangeProgressState) p1;
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            FloatRange range = state.range;
            // Uses the same change-bit logic as kind 19, applied to the state object.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? composer.changed(state) : composer.changedStructure(state)) ? 4 : 2;
            }
            if (composer.shouldSkip(flags & 1, (flags & 0x13) != 18)) {
               float value = state.progress.getFloatValue();
               float rangeStart = range.start;
               // Maps progress onto the range. A value of 2.5 in 0..10 gives (2.5 - 0) / (10 - 0)
               // = 0.25. A value of 12 gives 1.2 and a value of -1 gives -0.1, both outside 0..1
               // until they are limited below.
               float fraction = (value - rangeStart) / (range.endInclusive - rangeStart);
               UiModifier track = DrawModifiers.clip(RectFactory.height(RectFactory.fillMaxWidth(emptyModifier, 1.0F), 3.0F),
                     Shapes.pill());
               long trackColor = ColorUtils.withAlpha(0.3F, ThemeColors.indicatorColor());
               UiShape rectangle = BasicShapes.RECTANGLE;
               UiModifier trackModifier = DrawModifiers.background(track, trackColor, rectangle);
               MeasurePolicy trackPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
               int trackHash = Long.hashCode(composer.compositionKey);
               LocalValueMap trackLocals = composer.getCompositionLocalMap();
               UiModifier trackMaterialized = LayoutUtils.materializeModifier(composer, trackModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(ComposeContentRouter_Fields.SET_MEASURE_POLICY, composer, trackPolicy);
               NodeUpdater.set(ComposeContentRouter_Fields.SET_COMPOSITION_LOCALS, composer, trackLocals);
               Integer trackHashValue = trackHash;
               NodeUpdater.set(ComposeContentRouter_Fields.SET_HASH, composer, trackHashValue);
               // This block sets the key hash with NodeUpdater.set on a boxed Integer followed by
               // afterHashUpdate, instead of the ComposeSetter.setCompositeKeyHash call used in
               // kind 0.
               NodeUpdater.afterHashUpdate(composer);
               // The filled bar is the only child of this track box. coerceIn limits its width
               // fraction, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
               NodeUpdater.set(ComposeContentRouter_Fields.SET_MODIFIER, composer, trackMaterialized);
               // Filled part of the track, clamped to the track width.
               BoxLayout.emptyBox(DrawModifiers.background(DrawModifiers.clip(RectFactory.height(
                     RectFactory.fillMaxWidth(emptyModifier, LayoutUtils.coerceIn(fraction, 0.0F, 1.0F)), 3.0F),
                     Shapes.pill()), ThemeColors.indicatorColor(), rectangle), composer, 0);
               // Closes the track box after its single child.
               composer.endBlock(true);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 23: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               // Renders the default placeholder with a null first argument.
               Placeholders.DEFAULT.render(null, composer, 48);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 24: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               TextComposables.text(ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0),
                     null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         case 25: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               String label = ResourceStrings.stringResource((StringResourceId) StringResources3.accentLabel.getValue(), composer, 0);
               TextComposables.text(label, null, ThemeColors.accentColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
         // Kinds 26 to 28 delegate to the private helpers, passing the same three arguments
         // unchanged.
         case 26:
            return renderItems(p1, p2, p3);
         case 27:
            return renderTitle(p1, p2, p3);
         case 28:
            return renderSubtitle(p1, p2, p3);
         // Any kind not matched above, including negative byte values, renders the common label in
         // the secondary text color. This is the same output as kind 27.
         default: {
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
               String label = ResourceStrings.stringResource((StringResourceId) StringResources0.commonLabel.getValue(), composer, 0);
               TextComposables.text(label, null, ThemeColors.secondaryTextColor(), null, 0L, null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
               composer.skipCurrentGroup();
            }
            return unit;
         }
      }
   }
}
