/*
 * Composable content that draws one pill-shaped, clickable box for each integer in items. Each
 * integer sets the box's background through ComposeUtils.toHighBits, and a value of 0 gets a
 * transparent background with a small canvas marker drawn inside. The box whose value equals
 * selectedIndex gets a 3-wide border in the ReaderPrefs border color, and every other box gets a
 * 1-wide grey border. Clicking a box runs a remembered ItemClickAction that passes that box's
 * value to itemContent.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemListContent implements ComposableContent {
    public final List items;
    public final int selectedIndex;
    public final Callback1 itemContent;

    public ItemListContent(List list, int i, Callback1 callback1) {
        this.items = list;
        this.selectedIndex = i;
        this.itemContent = callback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope animatedContent = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        animatedContent.getClass();
        // The body runs only when the composer says it must, for example when the changed bits in
        // the third argument are not exactly 16. Otherwise the whole group is skipped and the
        // earlier output is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                int intValue2 = ((Number) it.next()).intValue();
                EmptyModifier companion = EmptyModifier.INSTANCE;
                Modifier modifierM = RectFactory.size(companion, 26.0f);
                OutlineShape pillShape = DpValue.PILL;
                // A value of 0 means no color, so the box stays transparent, while any other value
                // is converted to a background color.
                Modifier modifierM2 = BaseMap.background(BaseMap.clip(modifierM, pillShape), intValue2 == 0 ? ComposeColor.Transparent : ComposeUtils.toHighBits(intValue2), ResourceHelper.DEFAULT_SHAPE);
                long accentColor;
                float borderWidth;
                // selectedIndex is compared with the item's value, not with its position in the
                // list. With items [0, 5, 9] and selectedIndex 5, the middle box gets the thick
                // border.
                if (intValue2 == this.selectedIndex) {
                    ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                    accentColor = ReaderPrefs.getBorderColor();
                    borderWidth = 3.0f;
                } else {
                    accentColor = Badge.greyColor;
                    borderWidth = 1.0f;
                }
                Modifier modifierWithBackground = ReaderUtils2.withBackground(modifierM2, borderWidth, accentColor, pillShape);
                Callback1 onSelect = this.itemContent;
                // The click action is rebuilt only when the callback or this item's value has
                // changed, or when the slot is still empty. Otherwise the remembered instance is
                // reused across recompositions.
                boolean zChanged = composer.changed(onSelect) | composer.changedInt(intValue2);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ItemClickAction(onSelect, intValue2, (byte) 4);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier modifierM3 = WidgetUtils.clickable(modifierWithBackground, false, null, (Callback0) objRememberedValue, 15);
                LayoutPolicy measurePolicyBoxPolicy = BoxLayout.boxPolicy(MessageHelpers.ALIGN_CENTER, false);
                int iHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap = composer.currentLocalMap();
                Modifier materialize = MathUtils.materialize(composer, modifierM3);
                UiNodeOps.INSTANCE.getClass();
                // Emits the box node that holds the swatch.
                composer.startReusableNode();
                // On first composition a new box node is created, and on later passes the existing
                // node is reused and then updated by the setters below.
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicyBoxPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                Integer keyHash = iHashCode;
                NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                NodeUpdater.syncNode(composer);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialize);
                // The two branches use distinct replaceable-group keys, so switching an item
                // between 0 and non-zero replaces the group instead of misreading the other
                // branch's slots.
                if (intValue2 == 0) {
                    composer.startReplaceableGroup(-8487368);
                    Modifier markerModifier = RectFactory.size(companion, 14.0f);
                    Object drawBlock = composer.rememberedValue();
                    // The draw block takes no inputs, so it is created once and then always read
                    // back from the slot.
                    if (drawBlock == empty) {
                        drawBlock = new CanvasDrawBlock((byte) 5);
                        composer.updateRememberedValue(drawBlock);
                    }
                    CanvasComposables.canvas(markerModifier, (Callback1) drawBlock, composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-8297090);
                    composer.endGroup(false);
                }
                // Closes the node opened by startReusableNode, so the start and end calls must
                // stay paired for each item.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
