/*
 * Renders one of several composable bodies, or builds a scrollbar modifier, depending on a kind
 * byte fixed at construction. The constructors store up to five captured values in the shared
 * stateB to stateF slots. content() reads each kind's slots back by cast, so the type in a slot
 * depends on the kind that was set with it. content() receives a scope, a Composer and an Integer
 * of flags. Kinds 0 to 6 and 17 emit UI and return UnitValue.INSTANCE, while any other kind
 * returns a Modifier carrying scrollbar pointer input and drawing. Callbacks live in the
 * composer's remembered slots and are rebuilt only on first composition or when the inputs checked
 * with changed or changedInstance differ.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContentLambda implements ContentFunction {

	// Selects which composable body content() renders.
	public final byte kind;
	/**
	 * Slot contents depend on the kind: kind 2 keeps a ReaderState in stateD, while kind 5 keeps a
	 * CoroutineScope there, so every cast in content() must match the constructor that set the
	 * kind.
	 */
	public final Object stateD;
	public final Object stateE;
	public final Object stateB;
	public final Object stateC;
	public final Object stateF;

	/**
	 * Kind 2 page-jump content: stateB is the dialog-visibility holder, stateC the text-input
	 * holder, stateE an optional target page and stateF the page-change callback.
	 */
	public ContentLambda(ReaderState state, Integer e, Producer f, StateHolder2 b, StateHolder2 c) {
	 kind = 2;
	 stateD = state;
	 stateE = e;
	 stateF = f;
	 stateB = b;
	 stateC = c;
	}

	/**
	 * Kind 5 confirm button: stateB is the pending holder and stateC the result holder, and the
	 * scope, repository and group are captured for the launched action.
	 */
	public ContentLambda(StateHolder2 b, CoroutineScope d, BookRepository2 e, MetaGroup f, StateHolder2 c) {
	 kind = 5;
	 stateB = b;
	 stateD = d;
	 stateE = e;
	 stateF = f;
	 stateC = c;
	}

	/**
	 * Kind 3 resizable pane: stateB is the size holder given to the observer and the drag handler,
	 * stateC the nullable progress fraction shown as a percent, and stateF an index passed to the
	 * drag handler.
	 */
	public ContentLambda(ReaderState state, Producer e, StateHolder2 b, StateHolder2 c, IndexHolder f) {
	 kind = 3;
	 stateD = state;
	 stateE = e;
	 stateB = b;
	 stateC = c;
	 stateF = f;
	}

	/**
	 * The slot order differs from the all-Object constructor: the first argument lands in stateC
	 * and the fifth, typed StateHolder2, lands in stateB. Overload resolution picks this
	 * constructor only when that fifth argument is statically a StateHolder2.
	 */
	public ContentLambda(Object stateC, Object stateD, Object stateE,
			Object stateF, StateHolder2 stateB, byte kind) {
		this.kind = kind;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
		this.stateB = stateB;
	}

	/** Kind 17: the library header's installs badge (a composable lambda) inside its panel. */
	public ContentLambda(ez0 badge, byte kind) {
		// The (Object) cast on the fifth argument makes this call resolve to the all-Object
		// constructor, so the badge lands in stateB, where case 17 reads it, and the other slots
		// stay null.
		this(badge, null, null, null, (Object) null, kind);
	}

	/**
	 * Stores the arguments in slot order B to F; the kind-17 constructor relies on this order.
	 */
	public ContentLambda(Object stateB, Object stateC, Object stateD,
			Object stateE, Object stateF, byte kind) {
		this.kind = kind;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
	}

	/**
	 * a1 is the layout scope, or the base Modifier for the default kind; a2 is the Composer and a3
	 * the Integer flags. A null scope or null flags throws NullPointerException from the getClass
	 * checks.
	 */
	@Override public final Object content(Object a1, Object a2, Object a3) {
		ModifierCompanion modifier = ModifierCompanion.INSTANCE;
		UnitValue unit = UnitValue.INSTANCE;
		Object empty = ComposerMarkers.EMPTY;
		// active starts at 1 and only the default kind clears it, when the scrollbar should hide.
		int active = 1;
		switch (kind) {
			// Only the composer and the fixed value 6 reach the badge; the scope and flags are
			// ignored.
			case 17: {
				((ez0) this.stateB).invoke(a2, 6);
				return unit;
			}
			case 0: {
				ReadableState loading = (StateHolder2) this.stateB;
				ReadableState selectedPath = (StateHolder2) this.stateC;
				ReadableState supportedPaths = (StateHolder2) this.stateD;
				StateHolder2 dialogState = (StateHolder2) this.stateE;
				IndexHolder index = (IndexHolder) this.stateF;
				Layer layer = (Layer) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				layer.getClass();
				// shouldExecute decides from the flags whether the body runs; when it declines,
				// skipToGroupEnd reuses the previous output, so every group opened below must also
				// be closed.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					// Loading takes precedence, so the spinner shows whatever the selected path
					// is.
					if ((Boolean) loading.getValue()) {
						composer.startReplaceGroup(-1253363349);
						Modifier boxModifier = RectFactory.size(modifier, 56.0F);
						LayoutPolicy policy = BoxKit.measurePolicy(Alignments.CENTER, false);
						int hashCode = Long.hashCode(composer.compoundKeyHash);
						CompositionLocals locals = composer.currentLocalMap();
						Modifier materialized = ModifierSupport.materializeModifier(composer, boxModifier);
						UiNodeFactory.companion.getClass();
						// A 56-unit centered box is emitted as a layout node; a new node is
						// created only while the composer is inserting, otherwise the existing
						// node is reused.
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode(NodeConstructors.CONSTRUCTOR);
						} else {
							composer.useNode();
						}
						// The measure policy, locals and key hash are set before applyPending, and
						// the modifier after it; keep this order when adding setters.
						NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
						NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
						Integer hash = hashCode;
						NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
						NodeUpdater.applyPending(composer);
						NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
						ReaderPrefs prefs = ReaderPrefs.INSTANCE;
						long color = ReaderPrefs.getSurfaceColor();
						ProgressIndicators.circular(RectFactory.size(modifier, 26.0F), color, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
						// end(true) closes the box node and end(false) closes the replace group;
						// dropping either leaves the composer's groups unbalanced.
						composer.end(true);
						composer.end(false);
					} else {
						String path = (String) selectedPath.getValue();
						// The toggle shows only for a non-null path that passes
						// isSupportedBookPath and is in the supported set; for example, a null
						// path, or one missing from the set, falls through to the icon button.
						if (path != null && ReaderUtils.isSupportedBookPath(path) && ((Set) supportedPaths.getValue()).contains(path)) {
							composer.startReplaceGroup(-1253354213);
							// No changed check guards this action, so it is built on first
							// composition and keeps the dialogState and index captured then.
							Object action = composer.rememberedValue();
							if (action == empty) {
								action = new ToggleFlagAction(dialogState, index, (byte) 0);
								composer.updateRememberedValue(action);
							}
							ToggleSection.show((UnaryCallback) action, composer, 6);
							composer.end(false);
						} else {
							composer.startReplaceGroup(-1253350722);
							DrawableResource icon = (DrawableResource) IconResources.ACTION_ICON.getValue();
							ReaderPrefs prefs = ReaderPrefs.INSTANCE;
							long color = ReaderPrefs.getSurfaceColor();
							Object action = composer.rememberedValue();
							if (action == empty) {
								action = new ClearFlagAction(dialogState, index, (byte) 0);
								composer.updateRememberedValue(action);
							}
							ButtonHandler.drawIconSurface(icon, color, 0.0F, 0.0F, false, false, (Producer) action, composer, 12582912, 124);
							composer.end(false);
						}
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				Producer dismiss = (Producer) this.stateC;
				Producer secondaryAction = (Producer) this.stateD;
				ItemsRequest request = (ItemsRequest) this.stateE;
				Producer mainAction = (Producer) this.stateF;
				StateHolder2 menuState = (StateHolder2) this.stateB;
				ColumnContentScope scope = (ColumnContentScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					// Each optional item gets its own replace group, and an empty group is still
					// opened when the item is absent, so the groups that follow keep their
					// positions across recompositions.
					if (FeatureFlags.isEnabled()) {
						composer.startReplaceGroup(-1215340350);
						String label = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.FEATURE_LABEL.getValue(), composer, 0);
						DrawableResource icon = (DrawableResource) AppIcons.FEATURE_ACTION.getValue();
						boolean changed = composer.changed(dismiss);
						Object action = composer.rememberedValue();
						// Only dismiss is compared, so a new menuState on its own does not rebuild
						// the action.
						if (changed || action == empty) {
							action = new StateMenuAction(dismiss, menuState, (byte) 1);
							composer.updateRememberedValue(action);
						}
						ButtonHandler.drawSurface(label, null, icon, 0L, (Producer) action, composer, 0, 10);
						ReaderPrefs prefs = ReaderPrefs.INSTANCE;
						long color = ReaderPrefs.getShadowColor();
						ComposeUtils2.drawAlphaBackground(PaddingModifiers.padding(modifier, 0.0F, 4.0F, 1), 0.0F, color, composer, 6, 2);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-1215045323);
						composer.end(false);
					}
					if (secondaryAction != null) {
						composer.startReplaceGroup(-1215005240);
						String label = ComposeSupport.getLocalizedString((TaggedSet) MenuStrings.SECONDARY_LABEL.getValue(), composer, 0);
						DrawableResource icon = (DrawableResource) AppIcons.SECONDARY_ACTION.getValue();
						boolean changed = composer.changed(dismiss) | composer.changed(secondaryAction);
						Object action = composer.rememberedValue();
						if (changed || action == empty) {
							action = new PairedMenuAction(dismiss, secondaryAction, (byte) 2);
							composer.updateRememberedValue(action);
						}
						ButtonHandler.drawSurface(label, null, icon, 0L, (Producer) action, composer, 0, 10);
						ReaderPrefs prefs = ReaderPrefs.INSTANCE;
						long color = ReaderPrefs.getShadowColor();
						ComposeUtils2.drawAlphaBackground(PaddingModifiers.padding(modifier, 0.0F, 4.0F, 1), 0.0F, color, composer, 6, 2);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-1214715979);
						composer.end(false);
					}
					// There are three outcomes: enabled with an empty list shows the empty-state
					// button, enabled with a non-empty list draws the entries, and disabled draws
					// nothing.
					if ((Boolean) request.enabledState.getValue() && ((List) request.itemsState.getValue()).isEmpty()) {
						composer.startReplaceGroup(-1214654134);
						String label = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.EMPTY_STATE_LABEL.getValue(), composer, 0);
						DrawableResource icon = (DrawableResource) AppIcons.EMPTY_STATE_ACTION.getValue();
						boolean changed = composer.changedInstance(request);
						Object action = composer.rememberedValue();
						if (changed || action == empty) {
							action = new LoaderAction(request, (byte) 1);
							composer.updateRememberedValue(action);
						}
						ButtonHandler.drawSurface(label, null, icon, 0L, (Producer) action, composer, 0, 10);
						composer.end(false);
					} else if ((Boolean) request.enabledState.getValue()) {
						composer.startReplaceGroup(-1214431709);
						Cursors.drawEntries(request, composer, 8);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-1214383659);
						composer.end(false);
					}
					// The main action sits outside any replace group and is drawn last whenever
					// the body runs.
					String label = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.MAIN_LABEL.getValue(), composer, 0);
					DrawableResource icon = (DrawableResource) AppIcons.MAIN_ACTION.getValue();
					boolean changed = composer.changed(dismiss) | composer.changed(mainAction);
					Object action = composer.rememberedValue();
					if (changed || action == empty) {
						action = new PairedMenuAction(dismiss, mainAction, (byte) 3);
						composer.updateRememberedValue(action);
					}
					ButtonHandler.drawSurface(label, null, icon, 0L, (Producer) action, composer, 0, 10);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				ReaderState state = (ReaderState) this.stateD;
				Integer pageIndex = (Integer) this.stateE;
				Producer onPageChange = (Producer) this.stateF;
				ReadableState dialogVisible = (StateHolder2) this.stateB;
				StateHolder2 inputState = (StateHolder2) this.stateC;
				ColumnContentScope scope = (ColumnContentScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				// When the caller left the scope bits (flags & 6) unset, they are filled with 4 if
				// the scope changed and 2 if not, so the skip test and the flags passed on see a
				// known scope state.
				if ((flags & 6) == 0) {
					flags |= composer.changed(scope) ? 4 : 2;
				}
				// The mask 0x13 includes the scope bits, so a changed scope (bit 4) prevents
				// skipping; for example, flags 0x12 equal 18 and may skip, while 0x16 cannot.
				if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
					if ((Boolean) dialogVisible.getValue()) {
						composer.startReplaceGroup(2042469124);
						String input = (String) inputState.getValue();
						// The setter has no change check and is built once, writing to the same
						// inputState holder.
						Object setter = composer.rememberedValue();
						if (setter == empty) {
							setter = new StateSetter(inputState, (byte) 26);
							composer.updateRememberedValue(setter);
						}
						UnaryCallback onInput = (UnaryCallback) setter;
						// The dialog's range hint is built from the total page count and the "1 -
						// " text.
						String range = StringJoin.concat(state.pageCount.getIntValue(), "1 - ");
						DrawableResource icon = (DrawableResource) AppIcons.DIALOG_ACTION.getValue();
						ReaderPrefs prefs = ReaderPrefs.INSTANCE;
						long color = ReaderPrefs.getAccentColor();
						// The confirm handler is rebuilt when the target page, the state instance
						// or the callback changes.
						boolean changed = composer.changed(pageIndex) | composer.changedInstance(state) | composer.changed(onPageChange);
						Object confirm = composer.rememberedValue();
						if (changed || confirm == empty) {
							confirm = new ActionHandler(pageIndex, onPageChange, state, (byte) 3);
							composer.updateRememberedValue(confirm);
						}
						ReaderDialogs.showInputDialog(input, onInput, 3, range, icon, color, null, (Producer) confirm, composer, 432, 64);
						composer.end(false);
					} else {
						composer.startReplaceGroup(2042894847);
						composer.end(false);
					}
					if (state instanceof PagedReaderState) {
						composer.startReplaceGroup(1451374850);
						PagedReaderState paged = (PagedReaderState) state;
						// An explicit pageIndex wins and a null one falls back to the current
						// page; for example, null with currentPage 7 passes 7.
						int page = pageIndex != null ? pageIndex.intValue() : state.currentPage.getIntValue();
						boolean changed = composer.changedInstance(state) | composer.changed(onPageChange);
						Object onSelect = composer.rememberedValue();
						if (changed || onSelect == empty) {
							onSelect = new ActionWrapper((byte) 0, state, onPageChange);
							composer.updateRememberedValue(onSelect);
						}
						UnaryCallback selectCallback = (UnaryCallback) onSelect;
						Set features = PagedReaderState.FEATURES;
						// flags & 0xe forwards the scope bits computed above to the child content.
						ReaderDialogs.showPagedContent(scope, paged, page, selectCallback, composer, flags & 0xe | 0x40);
						composer.end(false);
					} else if (state instanceof ScrollReaderState) {
						composer.startReplaceGroup(1451377927);
						ScrollReaderState scrolled = (ScrollReaderState) state;
						int page = pageIndex != null ? pageIndex.intValue() : state.currentPage.getIntValue();
						boolean changed = composer.changedInstance(state) | composer.changed(onPageChange);
						Object onSelect = composer.rememberedValue();
						if (changed || onSelect == empty) {
							onSelect = new ActionWrapper((byte) 1, state, onPageChange);
							composer.updateRememberedValue(onSelect);
						}
						ReaderDialogs.showScrollContent(scope, scrolled, page, (UnaryCallback) onSelect, composer, flags & 0xe | 0x40);
						composer.end(false);
					} else {
						composer.startReplaceGroup(2043118047);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				ReaderState state = (ReaderState) this.stateD;
				Producer onDragEnd = (Producer) this.stateE;
				StateHolder2 sizeState = (StateHolder2) this.stateB;
				StateHolder2 progressState = (StateHolder2) this.stateC;
				IndexHolder index = (IndexHolder) this.stateF;
				ConstraintsScope scope = (ConstraintsScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				// The constraints are read before the skip check; the width and height derived
				// from them feed both the drag handler and its change check.
				long constraints = scope.constraints;
				if ((flags & 6) == 0) {
					flags |= composer.changed(scope) ? 4 : 2;
				}
				if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
					float maxWidth = ConstraintsMath.widthOf(constraints);
					float maxHeight = ConstraintsMath.heightOf(constraints);
					Modifier filled = RectFactory.fillFraction(modifier, 1.0F);
					float extent = scope.getExtent();
					// The box fills fraction 1 and is limited to sizeFraction times the scope
					// extent; for example, 0.5 of an extent of 800 gives 400.
					Modifier sized = RectFactory.constrain(filled, state.sizeFraction.getFloatValue() * extent);
					boolean stateChanged = composer.changedInstance(state);
					Object observer = composer.rememberedValue();
					// The observer is rebuilt only when the state instance changes, and it
					// receives the sizeState holder.
					if (stateChanged || observer == empty) {
						observer = new SizeObserver(state, sizeState, (byte) 2);
						composer.updateRememberedValue(observer);
					}
					Modifier observed = Cursors.observe(sized, (UnaryCallback) observer);
					// A new drag handler is built when the state, the drag-end callback or either
					// maximum dimension changes, so new bounds reach it.
					boolean changed = composer.changedInstance(state) | composer.changed(onDragEnd) | composer.changedFloat(maxHeight) | composer.changedFloat(maxWidth);
					Object handler = composer.rememberedValue();
					StateHolder2 progress;
					// Both branches set progress to progressState; the else branch assigns it
					// inside the constructor call.
					if (!changed && handler != empty) {
						progress = progressState;
					} else {
						DragHandler dragHandler = new DragHandler(state, onDragEnd, maxHeight, maxWidth, sizeState, progress = progressState, index);
						composer.updateRememberedValue(dragHandler);
						handler = dragHandler;
					}
					// pointerInput is keyed by the constant UnitValue, and the handler instance
					// comes from the remembered slot.
					BoxKit.box(PointerModifiers.pointerInput(observed, unit, (PointerInputEventHandler) handler), composer, 0);
					Number value = (Float) progress.getValue();
					// A null progress draws nothing; otherwise the fraction is rounded to a whole
					// percent and centered. For example, 0.426 becomes 43 with a "%" suffix.
					if (value == null) {
						composer.startReplaceGroup(560074642);
						composer.end(false);
					} else {
						composer.startReplaceGroup(560074643);
						float fraction = value.floatValue();
						ChatMenuComponents.iconLabel((DrawableResource) AppIcons.PERCENT_BADGE.getValue(), TextJoin.appendSuffix(ComposeMath.roundToInt(fraction * 100.0F), "%"), scope.align(modifier, Alignments.CENTER), composer,
								0);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				List headerItems = (List) this.stateC;
				ArrayList firstItems = (ArrayList) this.stateD;
				ArrayList secondItems = (ArrayList) this.stateE;
				ArrayList extraItems = (ArrayList) this.stateF;
				StateHolder2 selection = (StateHolder2) this.stateB;
				ColumnContentScope scope = (ColumnContentScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					// These callbacks have no change check, so each is created once and keeps the
					// first selection holder.
					Object onHeader = composer.rememberedValue();
					if (onHeader == empty) {
						// The byte tags (29 here, 0 to 2 below) tell apart the callbacks built on
						// the same selection holder.
						onHeader = new StateRef(selection, (byte) 29);
						composer.updateRememberedValue(onHeader);
					}
					ChatMenuComponents.sectionHeader(headerItems, (Producer) onHeader, composer, 48);
					ReaderPrefs prefs = ReaderPrefs.INSTANCE;
					ComposeUtils2.drawAlphaBackground(null, 0.0F, ReaderPrefs.getShadowColor(), composer, 0, 3);
					Object onFirst = composer.rememberedValue();
					if (onFirst == empty) {
						onFirst = new SelectionStateRef(selection, (byte) 0);
						composer.updateRememberedValue(onFirst);
					}
					ChatMenuComponents.itemList(firstItems, 0, (Producer) onFirst, composer, 384, 2);
					ComposeUtils2.drawAlphaBackground(null, 0.0F, ReaderPrefs.getShadowColor(), composer, 0, 3);
					Object onSecond = composer.rememberedValue();
					if (onSecond == empty) {
						onSecond = new SelectionStateRef(selection, (byte) 1);
						composer.updateRememberedValue(onSecond);
					}
					ChatMenuComponents.itemList(secondItems, 0, (Producer) onSecond, composer, 384, 2);
					// The extra list and its spacer appear only when extraItems is non-empty,
					// inside a group of their own.
					if (!extraItems.isEmpty()) {
						composer.startReplaceGroup(-47170051);
						ChatMenuComponents.spacer(0, composer);
						Object onExtra = composer.rememberedValue();
						if (onExtra == empty) {
							onExtra = new SelectionStateRef(selection, (byte) 2);
							composer.updateRememberedValue(onExtra);
						}
						ChatMenuComponents.itemList(extraItems, 2, (Producer) onExtra, composer, 432, 0);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-47067224);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				StateHolder2 pending = (StateHolder2) this.stateB;
				CoroutineScope coroutineScope = (CoroutineScope) this.stateD;
				BookRepository2 repository = (BookRepository2) this.stateE;
				MetaGroup group = (MetaGroup) this.stateF;
				StateHolder2 result = (StateHolder2) this.stateC;
				ColumnContentScope scope = (ColumnContentScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					String label = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.CONFIRM_LABEL.getValue(), composer, 0);
					// The launch action is rebuilt when pending, the scope, the repository or the
					// group changes; result is not compared, so a new result holder on its own
					// reuses the old action.
					boolean changed = composer.changed(pending) | composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changedInstance(group);
					Object action = composer.rememberedValue();
					if (changed || action == empty) {
						ScopedAction launch = new ScopedAction(coroutineScope, pending, repository, group, result, (byte) 14);
						composer.updateRememberedValue(launch);
						action = launch;
					}
					// The button has a label but no icon, and the action is handed to it as the
					// Producer to run on press.
					ButtonHandler.drawSurface(label, null, null, 0L, (Producer) action, composer, 0, 14);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				List headerItems = (List) this.stateC;
				List firstItems = (List) this.stateD;
				List secondItems = (List) this.stateE;
				ArrayList extraItems = (ArrayList) this.stateF;
				StateHolder2 selection = (StateHolder2) this.stateB;
				ColumnContentScope scope = (ColumnContentScope) a1;
				Composer composer = (Composer) a2;
				int flags = (Integer) a3;
				scope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					Object onHeader = composer.rememberedValue();
					if (onHeader == empty) {
						onHeader = new StateRef(selection, (byte) 25);
						composer.updateRememberedValue(onHeader);
					}
					ChatMenuComponents.sectionHeader(headerItems, (Producer) onHeader, composer, 48);
					ReaderPrefs prefs = ReaderPrefs.INSTANCE;
					ComposeUtils2.drawAlphaBackground(null, 0.0F, ReaderPrefs.getShadowColor(), composer, 0, 3);
					// Unlike kind 4, an empty first list hides both the list and the divider after
					// it.
					if (!firstItems.isEmpty()) {
						composer.startReplaceGroup(746066729);
						Object onFirst = composer.rememberedValue();
						if (onFirst == empty) {
							onFirst = new StateRef(selection, (byte) 26);
							composer.updateRememberedValue(onFirst);
						}
						ChatMenuComponents.itemList(firstItems, 0, (Producer) onFirst, composer, 384, 2);
						ComposeUtils2.drawAlphaBackground(null, 0.0F, ReaderPrefs.getShadowColor(), composer, 0, 3);
						composer.end(false);
					} else {
						composer.startReplaceGroup(746193581);
						composer.end(false);
					}
					// The second list is drawn even when empty, with its callback tagged 27.
					Object onSecond = composer.rememberedValue();
					if (onSecond == empty) {
						onSecond = new StateRef(selection, (byte) 27);
						composer.updateRememberedValue(onSecond);
					}
					ChatMenuComponents.itemList(secondItems, 0, (Producer) onSecond, composer, 384, 2);
					if (!extraItems.isEmpty()) {
						composer.startReplaceGroup(746281218);
						ChatMenuComponents.spacer(0, composer);
						Object onExtra = composer.rememberedValue();
						if (onExtra == empty) {
							onExtra = new StateRef(selection, (byte) 28);
							composer.updateRememberedValue(onExtra);
						}
						ChatMenuComponents.itemList(extraItems, 2, (Producer) onExtra, composer, 432, 0);
						composer.end(false);
					} else {
						composer.startReplaceGroup(746384045);
						composer.end(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Any kind not listed above builds a scrollbar Modifier from the base in a1 instead of
			// returning UnitValue. stateB reports scrolling, stateC is the pointerInput key, and
			// stateD, stateE and stateF reach the handler and the drawer.
			default: {
				Producer isScrolling = (Producer) this.stateB;
				NestedContent nestedContent = (NestedContent) this.stateC;
				Producer scrollState = (Producer) this.stateD;
				ContentFunction scrollContent = (ContentFunction) this.stateE;
				UnaryCallback onScroll = (UnaryCallback) this.stateF;
				Modifier base = (Modifier) a1;
				Composer composer = (Composer) a2;
				((Integer) a3).getClass();
				base.getClass();
				composer.startReplaceGroup(-1988455843);
				// The coroutine scope and the dragging flag are remembered, so they survive
				// recomposition and are shared by the pointer handler and the drawer.
				Object rememberedScope = composer.rememberedValue();
				if (rememberedScope == empty) {
					rememberedScope = CoroutineScopes.remember(composer);
					composer.updateRememberedValue(rememberedScope);
				}
				CoroutineScope scrollbarScope = (CoroutineScope) rememberedScope;
				Object rememberedDragging = composer.rememberedValue();
				if (rememberedDragging == empty) {
					rememberedDragging = StateFactory.create(Boolean.FALSE);
					composer.updateRememberedValue(rememberedDragging);
				}
				StateHolder2 dragging = (StateHolder2) rememberedDragging;
				// The scrollbar stays visible while hovered, scrolling or dragged.
				if (!ComposeUtils2.isHoverActive(composer) && !(Boolean) isScrolling.invoke() && !(Boolean) dragging.getValue()) {
					active = 0;
				}
				float density = ComposeUtils2.getMetrics(composer).density;
				float targetAlpha = active != 0 ? 1.0F : 0.0F;
				FloatSpec animationSpec;
				// Showing uses a 150 tween; hiding uses a tween whose first argument is 500 when
				// useDelayedHide is true and 0 otherwise.
				if (active != 0) {
					animationSpec = SpecWrappers.wrap(AnimationSpecs.tween(150, 0, null, 6));
				} else {
					ReaderPrefs prefs = ReaderPrefs.INSTANCE;
					animationSpec = AnimationSpecs.tween(ReaderPrefs.useDelayedHide() ? 500 : 0, 800, null, 4);
				}
				// The animated alpha state is passed to both the pointer handler and the drawer.
				ReadableState scrollbarAlpha = Animations.animateFloat(targetAlpha, animationSpec, "scrollbar", composer, 3072, 20);
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				long outlineColor = ReaderPrefs.getOutlineColor();
				long surfaceColor = ReaderPrefs.getSurfaceColor();
				long inactiveColor = ReaderPrefs.getInactiveColor();
				Feedback feedback = ComposeMath.rememberFeedback(composer);
				// dragging is not in the change check, because its holder is remembered and stays
				// the same instance.
				boolean inputChanged = composer.changed(scrollbarAlpha) | composer.changed(scrollState) | composer.changedFloat(density) | composer.changedInstance(scrollbarScope) | composer.changedInstance(scrollContent);
				Object pointerHandler = composer.rememberedValue();
				if (inputChanged || pointerHandler == empty) {
					pointerHandler = new ScrollbarPointerHandler(scrollState, density, scrollbarScope, scrollbarAlpha, dragging, scrollContent);
					composer.updateRememberedValue(pointerHandler);
				}
				Modifier withInput = PointerModifiers.pointerInput(base, nestedContent, (PointerInputEventHandler) pointerHandler);
				boolean drawChanged = composer.changed(scrollbarAlpha) | composer.changed(scrollState) | composer.changedFloat(density) | composer.changedLong(surfaceColor) | composer.changedLong(outlineColor) | composer.changed(onScroll) | composer.changed(feedback) | composer.changedLong(inactiveColor);
				Object drawer = composer.rememberedValue();
				if (drawChanged || drawer == empty) {
					drawer = new ScrollbarDrawer(scrollState, density, surfaceColor, outlineColor, onScroll, feedback, inactiveColor, scrollbarAlpha, dragging);
					composer.updateRememberedValue(drawer);
				}
				// Drawing is chained after pointer input on the same modifier, and the group
				// opened at the start closes before the modifier is returned.
				Modifier scrollbars = DrawModifiers.draw(withInput, (UnaryCallback) drawer);
				composer.end(false);
				return scrollbars;
			}
		}
	}
}
