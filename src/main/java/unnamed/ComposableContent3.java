/*
 * Renders a full-width toolbar row as a composable lambda. The row holds a book button, optionally
 * grouped with a themed box, then a weighted row of toggle indicators, an optional "reader" label
 * and a closing xmark button. Each layout node follows the same sequence: build a measure policy
 * and modifier, start a reusable node, create or reuse it, then set the policy, composition
 * locals, key hash and modifier. Click handlers come from the Producer fields, except the layout
 * toggle's, which is remembered in the composition. Every start call is matched by an end call, so
 * a branch opens a replace group even when it emits little.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent3 implements SuspendFunction2 {
	/**
	 * When true, the book button is wrapped in a weighted row next to a padded box rendered by
	 * theme, and the "reader" label is shown before the xmark button.
	 */
	public final boolean showHeader;
	public final Producer titleSlot;
	public final Producer iconSlot;
	public final ComposableContent2 theme;
	/**
	 * Supplies the layout toggle's selected states, and its runtime type decides whether a footer
	 * toggle or a PDF toggle is shown.
	 */
	public final ReaderState settings;
	public final Producer footerSlot;
	public final Producer trailingSlot;
	public final Producer bottomSlot;
	public final Producer actionSlot;
	public final StateHolder2 shape;

	public ComposableContent3(boolean showHeader, Producer titleSlot, Producer iconSlot, ComposableContent2 theme, ReaderState settings, Producer footerSlot, Producer trailingSlot, Producer bottomSlot, Producer actionSlot, StateHolder2 shape) {
		this.showHeader = showHeader;
		this.titleSlot = titleSlot;
		this.iconSlot = iconSlot;
		this.theme = theme;
		this.settings = settings;
		this.footerSlot = footerSlot;
		this.trailingSlot = trailingSlot;
		this.bottomSlot = bottomSlot;
		this.actionSlot = actionSlot;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		int changed = (Integer)changedArg;
		// The body runs only if shouldExecute allows it; the second argument is false exactly when
		// the low two bits of changed equal 2. Otherwise the composer skips to the group end and
		// keeps what was emitted before.
		if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			Modifier modifier = Modifier.EMPTY;
			Modifier rowModifier = RectFactory.fillMaxWidth(modifier, 1f);
			MeasurePolicy rowPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.HORIZONTAL_ARRANGEMENT, MessageHelpers.VERTICAL_ALIGN, composer, 48);
			int rowKey = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals rowLocals = composer.currentLocalMap();
			Modifier rowMaterialized = MathUtils.materialize(composer, rowModifier);
			// The node must exist before the setters below run: createNode on first insertion,
			// useNode when recomposing over existing content.
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(ComposeUiNode.CONSTRUCTOR);
			}
			else {
				composer.useNode();
			}

			AppUtils2.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, rowPolicy);  // property: MeasurePolicy
			AppUtils2.set(GoogleAuthHelper.SET_LOCAL_MAP, composer, rowLocals);  // property: CompositionLocals
			Integer rowKeyBoxed = rowKey;
			AppUtils2.set(GoogleAuthHelper.SET_KEY_HASH, composer, rowKeyBoxed);  // property: Integer
			AppUtils2.applyKeyHash(composer);
			AppUtils2.set(GoogleAuthHelper.SET_MODIFIER, composer, rowMaterialized);  // property: Modifier
			if(this.showHeader) {
				// Each branch uses its own replace-group key, so the composer can tell which
				// branch's content occupies this slot when showHeader flips.
				composer.startReplaceGroup(-1424145827);
				Modifier headerModifier = RowScopeImpl.INSTANCE.weight(modifier, 1f, true);
				MeasurePolicy headerPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.HORIZONTAL_ARRANGEMENT, MessageHelpers.VERTICAL_ALIGN, composer, 48);
				int headerKey = Long.hashCode(composer.compoundKeyHash);
				CompositionLocals headerLocals = composer.currentLocalMap();
				Modifier headerMaterialized = MathUtils.materialize(composer, headerModifier);
				composer.startReusableNode();
				if(composer.inserting) {
					composer.createNode(ComposeUiNode.CONSTRUCTOR);
				}
				else {
					composer.useNode();
				}

				AppUtils2.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, headerPolicy);  // property: MeasurePolicy
				AppUtils2.set(GoogleAuthHelper.SET_LOCAL_MAP, composer, headerLocals);  // property: CompositionLocals
				ComposeSetter.setKeyHash(headerKey, composer, GoogleAuthHelper.SET_KEY_HASH, composer);  // property: Integer
				AppUtils2.set(GoogleAuthHelper.SET_MODIFIER, composer, headerMaterialized);  // property: Modifier
				ChatMenuComponents.IconButtonContent(IconSet.bookIcon(), "book", this.titleSlot, composer, 48);
				// The box takes an equal weighted share of the header row beside the book button,
				// with symmetric padding of 8 and 0.
				Modifier themeModifier = PaddingModifier.paddingSymmetric(RowScopeImpl.INSTANCE.weight(modifier, 1f, true), 8f, 0f, 2);
				BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(MessageHelpers.BOX_ALIGN, false);
				int boxKey = Long.hashCode(composer.compoundKeyHash);
				CompositionLocals boxLocals = composer.currentLocalMap();
				Modifier boxMaterialized = MathUtils.materialize(composer, themeModifier);
				composer.startReusableNode();
				if(composer.inserting) {
					composer.createNode(ComposeUiNode.CONSTRUCTOR);
				}
				else {
					composer.useNode();
				}

				AppUtils2.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, boxPolicy);  // property: MeasurePolicy
				AppUtils2.set(GoogleAuthHelper.SET_LOCAL_MAP, composer, boxLocals);  // property: CompositionLocals
				ComposeSetter.setKeyHash(boxKey, composer, GoogleAuthHelper.SET_KEY_HASH, composer);  // property: Integer
				AppUtils2.set(GoogleAuthHelper.SET_MODIFIER, composer, boxMaterialized);  // property: Modifier
				Integer themeFlags = 54;
				this.theme.render(modifier, composer, themeFlags);
				// Closes the box node, then the header row node, then the replace group opened
				// above, in that reverse order.
				composer.end(true);
				composer.end(true);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-1424136857);
				ChatMenuComponents.IconButtonContent(IconSet.bookIcon(), "book", this.titleSlot, composer, 48);
				composer.end(false);
			}

			Modifier toolbarModifier = RowScopeImpl.INSTANCE.weight(modifier, 1f, true);
			// Toolbar children are spaced by ChatMenuComponents.MinWidthDp and arranged with the
			// horizontal alignment given to AlignedSpacing.
			PaddingValues spacing = new PaddingValues(ChatMenuComponents.MinWidthDp, true, new AlignedSpacing(MessageHelpers.HORIZONTAL_ALIGN, (byte) 1));
			MeasurePolicy toolbarPolicy = RowColumnLayout.rowMeasurePolicy(spacing, MessageHelpers.TOOLBAR_VERTICAL_ALIGN, composer, 6);
			int toolbarKey = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals toolbarLocals = composer.currentLocalMap();
			Modifier toolbarMaterialized = MathUtils.materialize(composer, toolbarModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(ComposeUiNode.CONSTRUCTOR);
			}
			else {
				composer.useNode();
			}

			AppUtils2.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, toolbarPolicy);  // property: MeasurePolicy
			AppUtils2.set(GoogleAuthHelper.SET_LOCAL_MAP, composer, toolbarLocals);  // property: CompositionLocals
			ComposeSetter.setKeyHash(toolbarKey, composer, GoogleAuthHelper.SET_KEY_HASH, composer);  // property: Integer
			AppUtils2.set(GoogleAuthHelper.SET_MODIFIER, composer, toolbarMaterialized);  // property: Modifier
			DrawableResource layoutIcon = (DrawableResource)IconSet.layoutToggle.getValue();
			ReaderState settings = this.settings;
			// Selected only for full height without fullscreen. isFullHeight true with
			// isFullscreen false gives true, and isFullscreen true gives false whatever
			// isFullHeight is.
			boolean fullHeightOnly = !settings.isFullHeight() || settings.isFullscreen() ? false : true;
			boolean fullscreen = settings.isFullscreen();
			boolean settingsChanged = composer.changed(settings);
			Object layoutAction = composer.rememberedValue();
			Object empty = TextSegmenter2.INSTANCE;
			// The remembered handler is rebuilt when settings changed or when the slot still holds
			// the empty marker, so the toggle acts on the current ReaderState.
			if(settingsChanged || layoutAction == empty) {
				layoutAction = new ReaderToggle(settings, (byte) 8);
				composer.updateRememberedValue(layoutAction);
			}

			ChatMenuComponents.drawIndicator(layoutIcon, 0f, 0L, fullHeightOnly, fullscreen, false, null, (Producer)layoutAction, composer, 0, 0x66);
			DrawableResource shapeIcon = (DrawableResource)IconSet.shapeToggle.getValue();
			Object shapeAction = composer.rememberedValue();
			// With no change check, this handler is created on first composition and reused on
			// every later one.
			if(shapeAction == empty) {
				shapeAction = new ToggleHandler(this.shape, (byte) 20);
				composer.updateRememberedValue(shapeAction);
			}

			ChatMenuComponents.drawIndicator(shapeIcon, 0f, 0L, false, false, false, null, (Producer)shapeAction, composer, 0xC00000, 126);
			// Settings of type PdfViewModel get a PDF toggle that uses trailingSlot, with
			// isToggleOn as its selected state. Any other settings get a footer toggle bound to
			// footerSlot.
			if(!(settings instanceof PdfViewModel)) {
				composer.startReplaceGroup(-1584425513);
				ChatMenuComponents.drawIndicator((DrawableResource)IconResources.footerToggle.getValue(), 0f, 0L, false, false, false, null, this.footerSlot, composer, 0, 0x7E);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-1584320485);
				ChatMenuComponents.drawIndicator((DrawableResource)IconSet.pdfToggle.getValue(), 0f, 0L, ((PdfViewModel)settings).isToggleOn(), false, false, null, this.trailingSlot, composer, 0, 118);
				composer.end(false);
			}

			ChatMenuComponents.drawIndicator((DrawableResource)IconResources.bottomToggle.getValue(), 0f, 0L, false, false, false, null, this.bottomSlot, composer, 0, 0x7E);
			ChatMenuComponents.drawIndicator(IconSet.actionIcon(), 0f, 0L, false, false, false, null, this.actionSlot, composer, 0, 0x7E);
			// Closes the toolbar row node.
			composer.end(true);
			if(this.showHeader) {
				composer.startReplaceGroup(-1424103592);
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				LibraryUi.label("reader", ReaderPrefs.getOutlineColor(), PaddingModifier.paddingEdges(modifier, 0f, 0f, 8f, 0f, 11), composer, 390);
			}
			else {
				// An empty group keeps the group structure the same in both branches, so the
				// shared end(false) below balances either one.
				composer.startReplaceGroup(-1197457666);
			}

			composer.end(false);
			ChatMenuComponents.IconButtonContent(IconSet.xmarkIcon(), "xmark", this.iconSlot, composer, 48);
			// Closes the outer full-width row opened at the top.
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
