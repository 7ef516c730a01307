/*
 * Builds the reader's controls and surfaces for a Compose-style composer, in two looks chosen by
 * Platform.isModernStyle: a modern look made of outline drawers and ErrorColor fills, and a wood
 * look made of ReaderPrefs colours, clips and borders. Modifier helpers such as borderDefault,
 * selectedSurface, drawOutline and background are stacked by nearly every other member. The
 * composable functions open a restart group with a fixed key and fold their arguments into a dirty
 * bit mask from the composer's change queries. They then either emit layout nodes or skip to the
 * group end, and store a recompose object in the returned scope so the same call can be replayed.
 * drawTiledImage paints a mirrored tile pattern straight into a draw scope.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class AppComposables {
	/** The wood look's outline of a control of this shape (the selection panel's swatches): a border in the border colour, width 1 unless given. */
	public static Modifier decorate(Modifier modifier, Shape shape, float width, int defaults) {
		// A width of zero or below becomes 1, and so does NaN, because the comparison is false for
		// it: width 2.5 is kept, width 0 draws 1.
		return BaseMap.border(modifier, width > 0.0f ? width : 1.0f, ReaderPrefs.getBorderColor(), shape);
	}

	/** A menu item: its label (marked when selected is true) and icon, clickable (see UiDefaults.menuItem). */
	public static void menuItem(String label, Boolean selected, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
		UiDefaults.menuItem(label, selected, icon, color, onClick, composer, changed, defaults);
	}


	/**
	 * Sizes used by the panels below: EdgeSpacer's height is smallSpacing + paddingMedium +
	 * paddingLarge = 9 + 16 + 16 = 41. PanelScaffold pads the body with paddingSmall on both sides
	 * and paddingTiny on top, and lifts the spacer up by strokeWidth.
	 */
	public static final float widthLarge = 600f;
	public static final float widthMedium = 500f;
	public static final float widthXLarge = 700f;
	public static final float rowHeight = 60f;
	public static final float smallSpacing = 9f;
	public static final float paddingMedium = 16f;
	public static final float paddingLarge = 16f;
	public static final float strokeWidth = 3f;
	public static final float paddingSmall = 12f;
	public static final float paddingTiny = 12f;

	public static final ShapeHolder boxShape = new ShapeHolder(new SwitchProvider((byte) 28), (byte) 0);

	/**
	 * Regular weight with the default family and style, every other field left at zero or null;
	 * the text styles built inline below follow the same argument pattern and mostly change only
	 * the weight.
	 */
	public static final TextStyle bodyTextStyle = new TextStyle(0L, 0L, FontWeight.REGULAR, ErrorColor.defaultFamily, 0L, null, ErrorColor.defaultStyle, 0, 0L, null, 0, 0, 16768987);

	/**
	 * Four layers, inner to outer. drawOutline with flags 14 has bit 2 set, so shade is forced to
	 * 1, and bit 8 set, so the outline is inset. Then the result is clipped to the outline and
	 * filled with ErrorColor.surface. Last, drawOutline with flags 6 forces shade 1 again but
	 * leaves bit 8 clear, so this outline is drawn outside.
	 */
	public static final Modifier borderDefault(Modifier modifier, OutlineFactory outline) {
		// The getClass calls act as null checks: a null modifier or outline throws
		// NullPointerException before any modifier is built.
		modifier.getClass();
		outline.getClass();
		return drawOutline(background(BaseMap.clip(drawOutline(modifier, outline, 0.0F, 14), outline), ErrorColor.surface), outline, 0.0F, 6);
	}

	/** The alternate style's chip look. */
	public static final StyleConfig STYLE = new StyleConfig(10.0F);

	/** A chip's background in the alternate style: the panel colour, or the highlight when selected, in the shape. */
	public static final Modifier background(Modifier modifier, RoundedShape shape) {
		// The shape is only attached as a named "shape" entry on the result; the fill itself comes
		// from background(modifier, color), which takes no shape, and always uses
		// ErrorColor.panel.
		return background(modifier, ErrorColor.panel).with("shape", shape);
	}

	/**
	 * Same as the panel background above but filled with ErrorColor.highlight.
	 */
	public static final Modifier selectedBackground(Modifier modifier, RoundedShape shape) {
		return background(modifier, ErrorColor.highlight).with("shape", shape);
	}

	/**
	 * Paints the colour behind the content through a ShadowElevation drawer in mode byte 1;
	 * backdrop and panelFill use the same drawer class with byte 2.
	 */
	public static final Modifier background(Modifier modifier, long color) {
		modifier.getClass();
		return DelegatingResolver.drawBehind(modifier, new ShadowElevation((byte) 1, color));
	}

	/**
	 * Modern look: the fixed ErrorColor.textPrimary. Wood look: the text colour stored in
	 * ReaderPrefs.
	 */
	public static final long primaryTextColor() {
		if (Platform.isModernStyle()) {
			return ErrorColor.textPrimary;
		}
		ReaderPrefs prefs = ReaderPrefs.INSTANCE;
		return ReaderPrefs.getTextColor();
	}

	public static final void WoodSwitch(boolean val, Callback1 func, Modifier modifier, boolean enabled, Composer engine, int legacy) {
		func.getClass();
		engine.startRestartGroup(935137820);
		int changed;
		// Each parameter owns a bit slot: val uses mask 6, func 48, modifier 384, enabled 3072.
		// Only when the caller left a slot empty is the composer asked. It sets the upper bit of
		// the pair (4, 32, 256, 2048) when the value changed and the lower bit (2, 16, 128, 1024)
		// when it did not.
		if ((legacy & 6) == 0) {
			changed = (engine.changed(val) ? 4 : 2) | legacy;
		} else {
			changed = legacy;
		}
		if ((legacy & 48) == 0) {
			changed = changed | (engine.changedInstance(func) ? 32 : 16);
		}
		if ((legacy & 384) == 0) {
			changed = changed | (engine.changedValue(modifier) ? 256 : 128);
		}
		int dirty = (legacy & 3072) == 0 ? changed | (engine.changed(enabled) ? 2048 : 1024) : changed;
		// 1171 is bit 0 plus the four upper-slot bits, and 1170 is the four "unchanged" bits (2 +
		// 16 + 128 + 1024). So the second argument is false only when all four parameters reported
		// unchanged and bit 0 is clear; any changed parameter makes it true.
		if (engine.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			// Animates toward 1 when on and 0 when off. The animated value moves the knob below,
			// so a toggle slides the knob instead of jumping it.
			AnimatedState progress = AnimatedValues.animateFloat(val ? 1.0F : 0.0F, null, "woodSwitch", engine, 3072, 22);
			Dimension unit = DpValue.pill();
			// The switch body is padded (0, 8), sized 52 by 30 and drawn at half alpha while
			// disabled, so a disabled switch stays visible but faded.
			Modifier inner = Dispatchers3.alpha(RectFactory.sizeWH(PaddingModifier.paddingSymmetricDefault(modifier, 0.0F, 8.0F, 1), 52.0F, 30.0F), !enabled ? 0.5F : 1.0F);
			Modifier1Companion emptyMod = Modifier1Companion.EMPTY;
			// On uses the selected surface, off uses the plain filled switchTrack. Both are
			// clipped to the pill shape so the track's corners match its fill.
			Modifier track = BaseMap.clip(inner.then(val ? selectedSurface(emptyMod, unit) : switchTrack(emptyMod, false, unit)), unit);
			// invalid is 1 when func's slot reads 32 or val's slot reads 4, that is when either
			// changed. The remembered click handler is then rebuilt, so it always captures the
			// current func and val rather than stale ones.
			int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
			Object rm = engine.rememberedValue();
			if (invalid != 0 || rm == CoroutineMarkers.EMPTY) {
				rm = new SwitchToggle(func, val);
				engine.updateRememberedValue(rm);
			}
			// The click handler honours enabled, and the padding of 3 sits inside the clickable
			// track. Of the 52 width, 3 + 3 leaves 46, and the 24 knob leaves 22 of travel, which
			// is the factor applied to progress below.
			Modifier knobRow = PaddingModifier.padding(Clickables.clickable(track, enabled, null, (Producer) rm, 14), 3.0F);
			MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
			int keyHash = Long.hashCode(engine.compoundKeyHash);
			CompositionLocals locals = engine.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(engine, knobRow);
			UiNode.COMPANION.getClass();
			// Opens a reusable layout node: a new one is created while the composer is inserting,
			// otherwise the node already at this position is reused. The setters then push measure
			// policy, locals, key hash and the materialized modifier, in this order, before the
			// matching end(true).
			engine.startReusableNode();
			if (engine.inserting) {
				engine.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				engine.useNode();
			}
			Updater.set(NodeSetters.SET_MEASURE_POLICY, engine, policy);
			Updater.set(NodeSetters.SET_LOCALS, engine, locals);
			Integer hash = keyHash;
			Updater.set(NodeSetters.SET_KEY_HASH, engine, hash);
			Updater.applyPending(engine);
			Updater.set(NodeSetters.SET_MODIFIER, engine, materialized);
			// The knob slides 22dp to the right as the switch turns on.
			Modifier boxMod = RectFactory.size(Offsets.offset(emptyMod, ((Number) progress.getValue()).floatValue() * 22.0F, 0.0F, 2), 24.0F);
			Dimension circle = DpValue.CIRCLE;
			// The knob is a 24 circle, clipped, filled with ErrorColor.surface and given the outer
			// outline of flags 6, drawn inside the track box.
			BoxLayout.Box(drawOutline(background(BaseMap.clip(boxMod, circle), ErrorColor.surface), circle, 0.0F, 6), engine, 0);
			engine.end(true);
		} else {
			engine.skipToGroupEnd();
		}
		// endRestartGroup returns null when the composer needs no restart. Otherwise the scope
		// gets a recompose object holding this call's arguments and flags, so the switch can be
		// redrawn without its caller.
		ScopeUpdateScope scope = engine.endRestartGroup();
		if (scope != null) {
			scope.block = new SwitchRecompose(val, func, modifier, enabled, legacy);
		}
	}

	/**
	 * Modern look: borderDefault with 16 rounded corners. Wood look: clipped to the pill shape and
	 * filled with ReaderPrefs' background colour. The fill uses a rectangle, so the rounding comes
	 * from the clip.
	 */
	public static final Modifier panelBackground(Modifier modifier) {
		modifier.getClass();
		if (Platform.isModernStyle()) {
			return borderDefault(modifier, DpValue.rounded(16.0F));
		}
		Modifier clipped = BaseMap.clip(modifier, DpValue.pill());
		ReaderPrefs prefs = ReaderPrefs.INSTANCE;
		return BaseMap.background(clipped, ReaderPrefs.getBackgroundColor(), Shapes.RECTANGLE);
	}

	/**
	 * legacy holds the per-parameter change slots and legacy1 the default flags: bit 8 for
	 * enabled, 16 for range, 64 for handler.
	 */
	public static final void WoodSlider(float val, Callback1 func, Modifier modifier, boolean enabled, FloatRange range, Producer handler, RangeHolder controller, ImageSource katlass, Composer nu, int legacy, int legacy1) {
		func.getClass();
		nu.startRestartGroup(-295107600);
		// val's slot is always queried, unlike func and modifier, whose queries are skipped when
		// the caller already filled their slots.
		int changed = (nu.changedFloat(val) ? 4 : 2) | legacy;
		if ((legacy & 48) == 0) {
			changed = changed | (nu.changedInstance(func) ? 32 : 16);
		}

		if ((legacy & 384) == 0) {
			changed = changed | (nu.changedValue(modifier) ? 256 : 128);
		}

		// A defaulted enabled fills its whole slot (1024 | 2048 = 3072) without asking the
		// composer, since the value is set inside the defaults block.
		int enabledDefault = legacy1 & 8;
		int withEnabled;
		if (enabledDefault != 0) {
			withEnabled = changed | 3072;
		} else {
			withEnabled = changed | (nu.changed(enabled) ? 2048 : 1024);
		}

		int rangeBits;
		FloatRange actualRange;
		// range's slot spans 8192, 16384 and 32768, which sum to 57344. A defaulted range is
		// marked 8192, unchanged, here and cleared again once its default is applied.
		if ((legacy1 & 16) == 0) {
			actualRange = range;
			if (nu.changedValue(range)) {
				rangeBits = 16384;
			} else {
				rangeBits = 8192;
			}
		} else {
			actualRange = range;
			rangeBits = 8192;
		}

		int withRange = withEnabled | rangeBits;
		// 196608 fills one more slot without a query.
		int withDefaults = 196608 | withRange;
		int handlerDefault = legacy1 & 64;
		int withHandler;
		Producer actualHandler;
		if (handlerDefault != 0) {
			// A defaulted handler sets 1769472 = 1048576 + 524288 + 196608, filling its own slot
			// and the slot above without asking the composer.
			withHandler = withRange | 1769472;
			actualHandler = handler;
		} else {
			actualHandler = handler;
			withHandler = withDefaults | (nu.changedInstance(handler) ? 1048576 : 524288);
		}

		// The controller is always queried (8388608 changed, 4194304 unchanged), and 100663296
		// fills a further slot without a query.
		int dirty = withHandler | (nu.changedValue(controller) ? 8388608 : 4194304) | 100663296;
		ImageSource source;
		if (nu.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
			nu.startDefaults();
			// When bit 0 of legacy is set and the defaults are still valid, the defaults block is
			// skipped and the earlier values are kept, including the passed image source.
			if ((legacy & 1) != 0 && !nu.getDefaultsInvalid()) {
				nu.skipToGroupEnd();
				if ((legacy1 & 16) != 0) {
					// -57345 is ~57344, so this clears range's whole slot.
					dirty &= -57345;
				}
				source = katlass;
			} else {
				// Default values: enabled true, range 0..1, no handler, and an interaction source
				// taken from the remembered slot or, when that slot is empty, from
				// rememberInteractionSource.
				if (enabledDefault != 0) {
					enabled = true;
				}

				if ((legacy1 & 16) != 0) {
					actualRange = new FloatRange(0.0F, 1.0F);
					dirty &= -57345;
				}

				actualHandler = handlerDefault != 0 ? null : actualHandler;
				Object nu_val = nu.rememberedValue();
				source = (ImageSource) (nu_val == CoroutineMarkers.EMPTY ? ComposeRuntime.rememberInteractionSource(nu) : nu_val);
			}

			nu.endDefaults();
			// The thumb and track are remembered lambdas with fixed keys. They capture source,
			// controller and enabled, so the slider's thumb state follows the same interaction
			// source.
			ComposableLambda thumb = ComposableLambdas.rememberLambda(1369299508, new SliderThumb(source, controller, enabled), nu);
			ComposableLambda track = ComposableLambdas.rememberLambda(1605469331, new SliderLambda2((byte) 0, controller, enabled), nu);
			// The dirty slots are repacked into SliderImpl.Slider's argument order. val, func,
			// modifier and enabled keep their masks. dirty >> 6 moves bits 19-21 and 22-24 down
			// into 13-15 (57344) and 16-18 (458752). dirty >> 12 & 14 carries range's slot into
			// the second mask, and fixed constants fill the remaining slots.
			int shifted = dirty >> 6;
			SliderImpl.Slider(val, func, modifier, enabled, actualHandler, controller, source, thumb, track, actualRange, nu,
				dirty & 14 | 905969664 | dirty & 112 | dirty & 896 | dirty & 7168 | 57344 & shifted | shifted & 458752 | 14155776,
				dirty >> 12 & 14, 0);
		} else {
			nu.skipToGroupEnd();
			source = katlass;
		}

		ScopeUpdateScope scope = nu.endRestartGroup();
		if (scope != null) {
			// The recompose stores the resolved values (actualRange, actualHandler, source)
			// together with the original flags.
			scope.block = new SliderRecompose2(val, func, modifier, enabled, actualRange, actualHandler, controller, source, legacy, legacy1);
		}

	}

	/** The bookshelf display's backdrop: a wood-brown background behind the screen. */
	public static Modifier bookshelfBackground() {
		// Starts from ModifierRoot.INSTANCE, so it takes no modifier to extend; the shape argument
		// is null.
		return BaseMap.background(ModifierRoot.INSTANCE, 0xFF8D6E63L, null);
	}

	/** The other displays' backdrop: a plain light background. */
	public static Modifier defaultBackground(Modifier modifier) {
		return BaseMap.background(modifier, 0xFFFAFAFAL, null);
	}

	/**
	 * The accent is always read from ReaderPrefs at full alpha, but the modern look returns
	 * transparent instead.
	 */
	public static long accentColor() {
		ReaderPrefs prefs = ReaderPrefs.INSTANCE;
		long accent = ReaderPrefs.getAccentColorWithAlpha(1.0F);
		return (Platform.isModernStyle()) ? ComposeColor.Transparent : accent;
	}

	/**
	 * Flag bit 2 forces shade to 1, and bit 8 makes the outline inset. Flags 14 give shade 1
	 * inset, 6 gives shade 1 outside, 10 gives shade 1 inset. With flags 0 and shade 0 or below,
	 * the modifier comes back unchanged.
	 */
	public static Modifier drawOutline(Modifier modifier, OutlineFactory outline, float shade, int legacy) {
		if ((legacy & 2) != 0) {
			shade = 1.0F;
		}
		boolean inset = (legacy & 8) != 0;
		modifier.getClass();
		outline.getClass();
		return (shade <= 0.0F) ? modifier : DelegatingResolver.drawBehind(modifier, new ShadowDrawer(0.0F, outline, inset, shade));
	}

	public static final Modifier tintedBackground(Modifier modifier, Dimension shape, float alpha, long color) {
		modifier.getClass();
		shape.getClass();
		// Modern look: the default border in shape; alpha and color are not used on this path.
		if (Platform.isModernStyle()) {
			return borderDefault(modifier, shape);
		}
		// Wood look: clipped to shape and filled with color at the given alpha, e.g. alpha 0.5
		// halves the colour's opacity.
		return BaseMap.background(BaseMap.clip(modifier, shape), ComposeColor.copy(alpha, color), Shapes.RECTANGLE);
	}

	public static Modifier defaultTintedBackground(Modifier modifier, Dimension shape, float alpha) {
		ReaderPrefs prefs = ReaderPrefs.INSTANCE;
		// Uses ReaderPrefs' background colour as the tint.
		return tintedBackground(modifier, shape, alpha, ReaderPrefs.getBackgroundColor());
	}

	/**
	 * Modern look: borderDefault with 10 rounded corners. Wood look: a 1-wide border in
	 * DefaultBorder.COLOR with 4 rounded corners, then a clip to the same shape.
	 */
	public static final Modifier roundedCard(Modifier modifier) {
		modifier.getClass();
		if (Platform.isModernStyle()) {
			return borderDefault(modifier, DpValue.rounded(10.0F));
		}
		return BaseMap.clip(BorderModifier.border(modifier, 1.0F, DefaultBorder.COLOR, DpValue.rounded(4.0F)), DpValue.rounded(4.0F));
	}

	/**
	 * Modern look: padding of 2, then either the selected surface or the default border on a fresh
	 * chain. Wood look: a clip to rounded 8, plus a 2-wide border in ReaderPrefs' border colour
	 * only when selected, so unselected is just the clip.
	 */
	public static Modifier selectableOutline(Modifier modifier, boolean selected) {
		Dimension shape = DpValue.rounded(8.0F);
		modifier.getClass();
		boolean modern = Platform.isModernStyle();
		Modifier empty = Modifier1Companion.EMPTY;
		if (modern) {
			return PaddingModifier.padding(modifier, 2.0F).then(selected ? selectedSurface(empty, shape) : borderDefault(empty, shape));
		}
		Modifier clipped = BaseMap.clip(modifier, shape);
		if (selected) {
			ReaderPrefs prefs = ReaderPrefs.INSTANCE;
			empty = BorderModifier.border(empty, 2.0F, ReaderPrefs.getBorderColor(), shape);
		}
		return clipped.then(empty);
	}

	public static final Modifier withOverlay(Modifier modifier) {
		modifier.getClass();
		return DelegatingResolver.drawBehind(modifier, new OverlayDrawer((byte) 6));
	}

	/**
	 * Flag bit 1 forces isSelected to false; EntryRow passes 3, so its rows always get the
	 * unselected border.
	 */
	public static Modifier chipSurface(int defaults, Modifier modifier, boolean selected) {
		boolean isSelected = (defaults & 1) != 0 ? false : selected;
		Dimension shape = DpValue.rounded(12.0F);
		modifier.getClass();
		// The symmetric padding of 8 and 3 comes before the surface is chained on with then, on a
		// fresh chain.
		Modifier padded = PaddingModifier.paddingSymmetric(modifier, 8.0F, 3.0F);
		Modifier1Companion empty = Modifier1Companion.EMPTY;
		return padded.then(isSelected ? selectedSurface(empty, shape) : borderDefault(empty, shape));
	}

	/**
	 * Built like borderDefault, but the clipped surface fill also gets the highlight colour at
	 * 0.22 alpha laid over it before the outer outline of flags 6.
	 */
	public static final Modifier selectedSurface(Modifier modifier, OutlineFactory outline) {
		modifier.getClass();
		return drawOutline(BaseMap.background(background(BaseMap.clip(drawOutline(modifier, outline, 0.0F, 14), outline), ErrorColor.surface),
			ComposeColor.copy(0.22F, ErrorColor.highlight), Shapes.RECTANGLE), outline, 0.0F, 6);
	}

	/** The selected surface or, unselected, the default border, in shape (ColorPalettes' toggles and compact rows). */
	public static Modifier highlightOverlay(Modifier modifier, boolean selected, OutlineFactory shape) {
		return selected ? selectedSurface(modifier, shape) : borderDefault(modifier, shape);
	}

	/** highlightOverlay with corners of the radius. */
	public static Modifier highlightOverlay(Modifier modifier, boolean selected, float radius) {
		return highlightOverlay(modifier, selected, DpValue.rounded(radius));
	}

	/** The compact fields' surface: highlightOverlay in shape. */
	public static Modifier roundedSurface(Modifier modifier, boolean selected, OutlineFactory shape) {
		return highlightOverlay(modifier, selected, shape);
	}

	/** The compact rows' selected surface (ColorPalettes' rule badges): the selected surface in shape. */
	public static Modifier elevatedSurface(Modifier modifier, CornerSize shape) {
		// The cast throws ClassCastException when the CornerSize passed is not also an
		// OutlineFactory.
		return selectedSurface(modifier, (OutlineFactory) shape);
	}

	/** The compact rows' unselected surface: the default border in shape. */
	public static Modifier roundedSurface(Modifier modifier, CornerSize shape) {
		return borderDefault(modifier, (OutlineFactory) shape);
	}

	/** The caption's surface: the default border in shape. */
	public static Modifier surfaceOverlay(Modifier modifier, OutlineFactory shape) {
		return borderDefault(modifier, shape);
	}

	/** The modifier clipped to shape. */
	public static Modifier clipRounded(Modifier modifier, OutlineFactory shape) {
		return BaseMap.clip(modifier, shape);
	}

	/**
	 * Rounded 6, clipped, filled with surface, and given a 1-wide black border at 0.35 alpha;
	 * SectionHeader wraps its title pill in it.
	 */
	public static Modifier pillSurface(Modifier modifier) {
		Dimension shape = DpValue.rounded(6.0F);
		modifier.getClass();
		return BorderModifier.border(background(BaseMap.clip(modifier, shape), ErrorColor.surface), 1.0F, ComposeColor.copy(0.35F, ComposeColor.Black), shape);
	}

	/**
	 * Starts from the empty modifier, so it is a standalone layer, painted in the backdrop colour
	 * by the mode-2 ShadowElevation drawer.
	 */
	public static Modifier backdrop() {
		long color = ErrorColor.backdrop;
		ShadowElevation fill = new ShadowElevation((byte) 2, color);
		return DelegatingResolver.drawBehind(Modifier1Companion.EMPTY, fill);
	}

	/**
	 * The second argument to shouldExecute is just changed != 0.
	 */
	public static final void Ornament(int changed, Composer composer) {
		composer.startRestartGroup(1888991931);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			// A 6-size dot filled with a two-stop radial gradient (stops at 0 and 0.7), clipped to
			// a circle, with a 1-wide border.
			Modifier sized = RectFactory.size(Modifier1Companion.EMPTY, 6.0F);
			ColorStop[] stops = new ColorStop[2];
			Float start = 0.0F;
			long startColor = ColorMath.fromArgb(4294964164L);
			ComposeColor startWrapped = new ComposeColor(startColor);
			stops[0] = new ColorStop(start, startWrapped);
			Float end = 0.7F;
			long endColor = ColorMath.fromArgb(4288442400L);
			ComposeColor endWrapped = new ComposeColor(endColor);
			stops[1] = new ColorStop(end, endWrapped);
			GradientBrush brush = Brushes.radialGradient(stops, 0L, 0.0F, 14);
			Dimension circle = DpValue.CIRCLE;
			BoxLayout.Box(BorderModifier.border(BaseMap.backgroundBrush(sized, brush, circle, 4), 1.0F, ColorMath.fromArgb(2572169737L), circle), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// IndexedRecompose is shared by the parameterless composables; the byte (27 here, 26
			// in EmptyPanel, 28 in Knob) selects which of them it reruns.
			scope.block = new IndexedRecompose(changed, (byte) 27);
		}
	}

	public static final void HeaderScaffold(PanelHeader header, Producer onBack, boolean showAction, Producer onAction, Composer composer, int changed) {
		header.getClass();
		onBack.getClass();
		onAction.getClass();
		composer.startRestartGroup(1635812025);
		// All four parameters are queried unconditionally, whatever slots the caller filled;
		// onAction is null-checked above even though showAction may be false.
		int dirty = (composer.changedValue(header) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16)
			| (composer.changed(showAction) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
		if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			// The header content goes to PanelScaffold as a remembered lambda, with flags 6.
			PanelScaffold(ComposableLambdas.rememberLambda(-2006557832, new HeaderContent(header, onBack, showAction, onAction), composer), composer, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// HeaderContent is reused as the recompose object through its five-argument
			// constructor, which also keeps changed.
			scope.block = new HeaderContent(header, onBack, showAction, onAction, changed);
		}
	}

	public static final void ContentPanel(ComposableLambda content, Composer composer, int changed) {
		composer.startRestartGroup(-838644457);
		// Only content's slot is checked: with mask 3, a value of 2 means unchanged and bit 0
		// clear, the one case the second argument is false.
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			PanelScaffold(ComposableLambdas.rememberLambda(-1940845482, new PanelContent(content), composer), composer, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new PanelRecompose(content, changed, (byte) 3);
		}
	}

	public static final void EmptyPanel(int changed, Composer composer) {
		composer.startRestartGroup(-1363466585);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			// Passes the static EmptyContent.CONTENT, so no lambda is remembered here.
			PanelScaffold(EmptyContent.CONTENT, composer, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new IndexedRecompose(changed, (byte) 26);
		}
	}

	public static final void EdgeSpacer(Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(990413714);
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			// Three values are remembered in a row, and remembered slots are matched by position.
			// The FloatState, the placement callback and the draw callback must therefore stay in
			// this order, and both callbacks share that one FloatState.
			Object remembered = composer.rememberedValue();
			Object empty = CoroutineMarkers.EMPTY;
			if (remembered == empty) {
				remembered = new FloatState(0.0F);
				composer.updateRememberedValue(remembered);
			}
			FloatState measuredSize = (FloatState) remembered;
			// Full width and 41 high (smallSpacing 9 + paddingMedium 16 + paddingLarge 16).
			Modifier sized = RectFactory.height(RectFactory.fillMaxWidth(modifier, 1.0F), smallSpacing + paddingMedium + paddingLarge);
			Object placedCallback = composer.rememberedValue();
			if (placedCallback == empty) {
				placedCallback = new MeasureCallback(measuredSize, (byte) 0);
				composer.updateRememberedValue(placedCallback);
			}
			// The placement callback (byte 0) and the draw-behind callback (byte 1) are attached
			// to the same spacer, which is how the value written by one reaches the other.
			Modifier measured = LayoutModifiers.onPlaced(sized, (Callback1) placedCallback);
			Object drawCallback = composer.rememberedValue();
			if (drawCallback == empty) {
				drawCallback = new MeasureCallback(measuredSize, (byte) 1);
				composer.updateRememberedValue(drawCallback);
			}
			DelegatingResolver.Spacer(composer, DelegatingResolver.drawBehind(measured, (Callback1) drawCallback));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ModifierRecompose(modifier, changed, (byte) 0);
		}
	}

	public static final void SectionHeader(String title, ComposableLambda leading, Producer onClick, Composer composer, int changed, int defaults) {
		title.getClass();
		composer.startRestartGroup(-54237563);
		// title's slot is queried unconditionally; flag bit 2 defaults leading and bit 4 defaults
		// onClick, each filling its slot without a query.
		int dirty = changed | (composer.changedValue(title) ? 4 : 2);
		int leadingDefault = defaults & 2;
		ComposableLambda actualLeading;
		if (leadingDefault != 0) {
			dirty |= 48;
			actualLeading = leading;
		} else if ((changed & 48) == 0) {
			actualLeading = leading;
			dirty |= composer.changedInstance(leading) ? 32 : 16;
		} else {
			actualLeading = leading;
		}
		int clickDefault = defaults & 4;
		int flags;
		Producer actualOnClick;
		if (clickDefault != 0) {
			flags = dirty | 384;
			actualOnClick = onClick;
		} else {
			actualOnClick = onClick;
			flags = dirty | (composer.changedInstance(onClick) ? 256 : 128);
		}
		if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
			// The defaulted parameters only become null inside the executed body, so a skipped
			// call keeps the values it was given for the recompose.
			if (leadingDefault != 0) {
				actualLeading = null;
			}
			if (clickDefault != 0) {
				actualOnClick = null;
			}
			Modifier empty = Modifier1Companion.EMPTY;
			Modifier rowModifier = PaddingModifier.paddingEachDefault(RectFactory.fillMaxWidth(empty, 1.0F), 16.0F, 18.0F, 0.0F, 4.0F, 4);
			SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 23));
			VerticalAlignment centered = Alignments.CENTER_VERTICALLY;
			RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(arrangement, centered, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals locals = composer.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeFactories.LAYOUT_NODE;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
			Updater.set(setPolicy, composer, policy);
			NodeSetter setLocals = NodeSetters.SET_LOCALS;
			Updater.set(setLocals, composer, locals);
			Integer hash = keyHash;
			NodeSetter setHash = NodeSetters.SET_KEY_HASH;
			Updater.set(setHash, composer, hash);
			Updater.applyPending(composer);
			NodeSetter setModifier = NodeSetters.SET_MODIFIER;
			Updater.set(setModifier, composer, materialized);
			// The two branches use different replace-group keys, so switching between no leading
			// content and some leading content replaces the group instead of reusing the old
			// slots.
			if (actualLeading == null) {
				composer.startReplaceGroup(-1158038600);
				composer.end(false);
			} else {
				composer.startReplaceGroup(932475241);
				// flags >> 3 & 14 moves leading's slot (bits 4-6) into the first slot position
				// that invokeContent reads.
				ComposeHelpers.invokeContent(flags >> 3 & 14, actualLeading, composer, false);
			}
			// The pill is clickable only when onClick is non-null; otherwise it gets just the
			// surface and the padding of 11 and 5.
			Modifier pillModifier = PaddingModifier.paddingSymmetric(pillSurface(empty).then(actualOnClick != null ? Clickables.clickable(empty, false, null, actualOnClick, 15) : empty), 11.0F, 5.0F);
			RowMeasurePolicy pillPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(9.0F, true, new AlignmentLambda((byte) 23)), centered, composer, 54);
			int pillHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals pillLocals = composer.currentCompositionLocalMap();
			Modifier pillMaterialized = ComposeUtils.materialize(composer, pillModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, pillPolicy);
			Updater.set(setLocals, composer, pillLocals);
			ComposeHelpers.setKeyHash(pillHash, composer, setHash, composer);
			Updater.set(setModifier, composer, pillMaterialized);
			Ornament(0, composer);
			long textColor = ErrorColor.textPrimary;
			long fontSize = TextUnits.sp(17);
			WeightHolder weight = new WeightHolder(1.0F, false);
			long letterSpacing = TextUnits.fromValue(0.06F, 8589934592L);
			FontFamily family = ErrorColor.defaultFamily;
			FontWeight bold = FontWeight.BOLD;
			FontStyleSet style = ErrorColor.defaultStyle;
			// The title is bold at 17 sp with a slight letter spacing, between two Ornament dots
			// inside the pill row.
			TextComposables.Text(title, weight, textColor, null, fontSize, null, null, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null,
				new TextStyle(0L, 0L, bold, family, 0L, null, style, 0, 0L, null, 0, 0, 16768987), composer, flags & 14 | 100688256, 24960,
				110312);
			Ornament(0, composer);
			// The first end closes the pill row and the second closes the outer header row.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new SectionHeaderRecompose(title, actualLeading, actualOnClick, changed, defaults);
		}
	}

	public static final void PanelScaffold(ComposableLambda content, Composer composer, int changed) {
		composer.startRestartGroup(1159601434);
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			// System bars are configured on every executed composition of the scaffold.
			SystemBars.INSTANCE.configure(54, 0, composer, true);
			Modifier1Companion empty = Modifier1Companion.EMPTY;
			Modifier columnModifier = RectFactory.fillMaxWidth(empty, 1.0F);
			ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Dispatchers3.TOP, Alignments.START, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals locals = composer.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeFactories.LAYOUT_NODE;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
			Updater.set(setPolicy, composer, policy);
			NodeSetter setLocals = NodeSetters.SET_LOCALS;
			Updater.set(setLocals, composer, locals);
			Integer hash = keyHash;
			NodeSetter setHash = NodeSetters.SET_KEY_HASH;
			Updater.set(setHash, composer, hash);
			Updater.applyPending(composer);
			NodeSetter setModifier = NodeSetters.SET_MODIFIER;
			Updater.set(setModifier, composer, materialized);
			// The body takes weight 1 of the column's height and its full width.
			Modifier bodyModifier = RectFactory.fillMaxWidth(ColumnWeights.weight(empty, 1.0F), 1.0F);
			float sidePadding = paddingSmall;
			// Pads the body by paddingSmall on both sides and paddingTiny on top, then holds an
			// aspect ratio of 0.6666667, two thirds.
			Modifier framed = AspectRatio.aspectRatio(PaddingModifier.paddingEachDefault(bodyModifier, sidePadding, paddingTiny, sidePadding, 0.0F, 8), 0.6666667F);
			MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_CENTER, false);
			int boxHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals boxLocals = composer.currentCompositionLocalMap();
			Modifier boxMaterialized = ComposeUtils.materialize(composer, framed);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, boxPolicy);
			Updater.set(setLocals, composer, boxLocals);
			ComposeHelpers.setKeyHash(boxHash, composer, setHash, composer);
			Updater.set(setModifier, composer, boxMaterialized);
			// Content is invoked inside the box aligned TOP_CENTER, with flags 6.
			ComposeHelpers.invokeContent(6, content, composer, true);
			// The spacer is shifted up by strokeWidth (3) so it overlaps the edge above it.
			EdgeSpacer(Offsets.offset(empty, 0.0F, -strokeWidth, 1), composer, 6);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new PanelRecompose(content, changed, (byte) 1);
		}
	}

	public static final void TabBar(ArrayList tabs, int selectedIndex, Callback1 onSelect, ComposableLambda content, Composer composer, int changed) {
		onSelect.getClass();
		composer.startRestartGroup(-129041965);
		// Only tabs and selectedIndex are queried; onSelect and content do not enter the dirty
		// mask.
		int dirty = (composer.changedValue(tabs) ? 4 : 2) | changed | (composer.changedInt(selectedIndex) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			// A full-width constrained box whose content is the remembered TabBarContent lambda,
			// built from the selected index, the tabs, onSelect and content.
			PaddingModifier.ConstrainedBox(RectFactory.fillMaxWidth(Modifier1Companion.EMPTY, 1.0F), null,
				ComposableLambdas.rememberLambda(-2035962327, new TabBarContent(selectedIndex, tabs, onSelect, content), composer), composer, 3078, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ListRecompose(tabs, selectedIndex, onSelect, content, changed, (byte) 3);
		}
	}

	public static final void TabChip(String label, boolean selected, boolean compact, Producer onClick, Composer composer, int changed, int defaults) {
		label.getClass();
		onClick.getClass();
		composer.startRestartGroup(-470944458);
		int dirty = (composer.changedValue(label) ? 4 : 2) | changed;
		if ((changed & 48) == 0) {
			dirty |= composer.changed(selected) ? 32 : 16;
		}
		// Flag bit 4 defaults compact; it becomes false only inside the executed body.
		int compactDefault = defaults & 4;
		if (compactDefault != 0) {
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= composer.changed(compact) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
		}
		if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			if (compactDefault != 0) {
				compact = false;
			}
			Dimension shape = DpValue.rounded(10.0F);
			// A selected chip gets white text on the selected surface; otherwise the text is
			// textSecondary.
			long textColor = selected ? ComposeColor.White : ErrorColor.textSecondary;
			long fontSize = TextUnits.sp(13);
			FontFamily family = ErrorColor.defaultFamily;
			FontWeight medium = FontWeight.MEDIUM;
			FontStyleSet style = ErrorColor.defaultStyle;
			TextStyle textStyle = new TextStyle(0L, 0L, medium, family, 0L, null, style, 0, 0L, null, 0, 0, 16768987);
			Modifier1Companion empty = Modifier1Companion.EMPTY;
			// The chip's surface depends on the state. Selected uses the selected surface.
			// Unselected and compact gets only the clip, with no border. Otherwise it uses
			// borderDefault. The chip is clickable, 34 high, padded 12 horizontally and sized to
			// its text width.
			TextComposables.Text(label, RectFactory.wrapWidth(PaddingModifier.paddingSymmetricDefault(RectFactory.height(Clickables.clickable(
				PaddingModifier.paddingSymmetricDefault(empty, 0.0F, 2.0F, 1).then(selected ? selectedSurface(empty, shape) : compact ? BaseMap.clip(empty, shape) : borderDefault(empty, shape)),
				false, null, onClick, 15), 34.0F), 12.0F, 0.0F, 2)), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
				1, 0, null, textStyle, composer, dirty & 14 | 24576, 24576, 114664);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new TabChipRecompose(label, selected, compact, onClick, changed, defaults, (byte) 0);
		}
	}

	public static final void EntryRow(ProfileEntry entry, Producer onClick, Composer composer, int changed) {
		onClick.getClass();
		composer.startRestartGroup(1050332109);
		// entry and onClick are queried; (dirty & 19) != 18 is false only when both are unchanged
		// and bit 0 is clear.
		int dirty = changed | (composer.changedValue(entry) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			Modifier1Companion empty = Modifier1Companion.EMPTY;
			// Full-width, never-selected chip surface, clickable, with padding of 12 and 9.
			Modifier rowModifier = PaddingModifier.paddingSymmetric(Clickables.clickable(chipSurface(3, RectFactory.fillMaxWidth(empty, 1.0F), false), false, null, onClick, 15), 12.0F, 9.0F);
			VerticalAlignment centered = Alignments.CENTER_VERTICALLY;
			RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Dispatchers3.START, centered, composer, 48);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals locals = composer.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeFactories.LAYOUT_NODE;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
			Updater.set(setPolicy, composer, policy);
			NodeSetter setLocals = NodeSetters.SET_LOCALS;
			Updater.set(setLocals, composer, locals);
			Integer hash = keyHash;
			NodeSetter setHash = NodeSetters.SET_KEY_HASH;
			Updater.set(setHash, composer, hash);
			Updater.applyPending(composer);
			NodeSetter setModifier = NodeSetters.SET_MODIFIER;
			Updater.set(setModifier, composer, materialized);
			Modifier avatarSize = RectFactory.size(empty, 34.0F);
			Dimension circle = DpValue.CIRCLE;
			avatarSize.getClass();
			circle.getClass();
			// A 34 circle avatar filled with avatarBackground, given a 1-wide avatarBorder
			// outline, and drawn with content through OverlayDrawer.
			Modifier avatarModifier = DelegatingResolver.drawWithContent(BorderModifier.border(BaseMap.fill(avatarSize, ErrorColor.avatarBackground, circle), 1.0F,
				ComposeColor.copy(1.0F, ErrorColor.avatarBorder), circle), new OverlayDrawer((byte) 5));
			MeasurePolicy avatarPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
			int avatarHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals avatarLocals = composer.currentCompositionLocalMap();
			Modifier avatarMaterialized = ComposeUtils.materialize(composer, avatarModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, avatarPolicy);
			Updater.set(setLocals, composer, avatarLocals);
			ComposeHelpers.setKeyHash(avatarHash, composer, setHash, composer);
			Updater.set(setModifier, composer, avatarMaterialized);
			// Without explicit initials the first letter of the name is shown.
			String initials = entry.initials;
			if (initials == null) {
				// Locale.ROOT makes the case mapping the same on every device: "ivan" gives "I"
				// even where the default locale would map 'i' to a dotted capital.
				initials = StringUtils.take(1, entry.name).toUpperCase(Locale.ROOT);
				initials.getClass();
			}
			long white = ComposeColor.White;
			long initialsSize = TextUnits.sp(15);
			FontFamily family = ErrorColor.defaultFamily;
			FontWeight bold = FontWeight.BOLD;
			FontStyleSet style = ErrorColor.defaultStyle;
			TextComposables.Text(initials, null, white, null, initialsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				new TextStyle(0L, 0L, bold, family, 0L, null, style, 0, 0L, null, 0, 0, 16768987), composer, 24960, 0, 131050);
			// Closes the avatar box; the name follows in the same row.
			composer.end(true);
			String name = entry.name;
			long nameColor = ErrorColor.textTitle;
			long nameSize = TextUnits.sp(16);
			FontWeight regular = FontWeight.REGULAR;
			TextStyle nameStyle = new TextStyle(0L, 0L, regular, family, 0L, null, style, 0, 0L, null, 0, 0, 16768987);
			// The name takes the remaining width (weight 1) after a horizontal gap of 12.
			TextComposables.Text(name, PaddingModifier.paddingSymmetricDefault(empty, 12.0F, 0.0F, 2).then(new WeightHolder(1.0F, true)), nameColor, null, nameSize, null, null, null, 0L, null, null,
				0L, 2, false, 1, 0, null, nameStyle, composer, 24960, 24960, 110568);
			Modifier badgeModifier = PaddingModifier.paddingSymmetric(BaseMap.background(empty, ErrorColor.badgeBackground, DpValue.rounded(9.0F)), 8.0F, 3.0F);
			MeasurePolicy badgePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
			int badgeHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals badgeLocals = composer.currentCompositionLocalMap();
			Modifier badgeMaterialized = ComposeUtils.materialize(composer, badgeModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, badgePolicy);
			Updater.set(setLocals, composer, badgeLocals);
			ComposeHelpers.setKeyHash(badgeHash, composer, setHash, composer);
			Updater.set(setModifier, composer, badgeMaterialized);
			// The count is rendered with String.valueOf, in a rounded badge padded 8 and 3.
			String count = String.valueOf(entry.count);
			long badgeColor = ErrorColor.badgeText;
			long badgeSize = TextUnits.sp(12);
			FontWeight medium = FontWeight.MEDIUM;
			TextComposables.Text(count, null, badgeColor, null, badgeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				new TextStyle(0L, 0L, medium, family, 0L, null, null, 0, 0L, null, 0, 0, 16777179), composer, 24960, 0, 131050);
			// The first end closes the badge box and the second closes the row.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new EntryRowRecompose(entry, onClick, changed, (byte) 0);
		}
	}

	public static final void WoodButton(Producer onClick, Modifier modifier, boolean enabled, RowContent content, Composer composer, int changed, int defaults) {
		onClick.getClass();
		content.getClass();
		composer.startRestartGroup(6742638);
		int base;
		if ((changed & 6) == 0) {
			base = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			base = changed;
		}
		// 48 marks modifier's slot without a query; a defaulted enabled (bit 4) sets 432 = 48 +
		// 384, filling enabled's slot too.
		int dirty = base | 48;
		int enabledDefault = defaults & 4;
		if (enabledDefault != 0) {
			dirty = base | 432;
		} else if ((changed & 384) == 0) {
			dirty |= composer.changed(enabled) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(content) ? 2048 : 1024;
		}
		ScopeUpdateScope scope;
		ButtonRecompose recompose;
		Modifier actualModifier;
		if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
			if (enabledDefault != 0) {
				enabled = true;
			}
			boolean modern = Platform.isModernStyle();
			Modifier1Companion empty = Modifier1Companion.EMPTY;
			// Flag bit 2 replaces a defaulted modifier with the empty one.
			if ((defaults & 2) != 0) {
				modifier = empty;
			}
			// Without the modern style the regular button is used.
			if (!modern) {
				composer.startReplaceGroup(-993348190);
				// Wood path: the regular Button is called. Its mask keeps the first three slots
				// (dirty & 1022) and shifts content's slot left by 18 into the bits masked by
				// 1879048192.
				BaseMap.Button(onClick, modifier, enabled, null, null, null, content, composer, dirty & 1022 | dirty << 18 & 1879048192);
				composer.end(false);
				// This path ends the restart group itself and returns, so the shared end below is
				// reached only on the modern and skipped paths.
				scope = composer.endRestartGroup();
				if (scope != null) {
					recompose = new ButtonRecompose(onClick, modifier, enabled, content, changed, defaults, (byte) 0);
					scope.block = recompose;
					return;
				}
				return;
			}
			// An empty replace group with its own key marks the modern path, so switching styles
			// changes the group instead of reusing the Button's slots.
			composer.startReplaceGroup(-993207884);
			composer.end(false);
			Dimension shape = DpValue.rounded(16.0F);
			// Order matters: the caller's modifier is padded 3 and 4, faded to 0.5 when disabled,
			// given borderDefault with 16 rounded corners, made clickable (honouring enabled),
			// given a minimum height of 38 and padded 16 and 6.
			Modifier buttonModifier = PaddingModifier.paddingSymmetric(RectFactory.heightInDefault(Clickables.clickable(borderDefault(Dispatchers3.alpha(PaddingModifier.paddingSymmetric(modifier, 3.0F, 4.0F), enabled ? 1.0F : 0.5F), shape), enabled, null, onClick, 14), 38.0F,
				0.0F, 2), 16.0F, 6.0F);
			RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Dispatchers3.CENTER, Alignments.CENTER_VERTICALLY, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals locals = composer.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(composer, buttonModifier);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				composer.useNode();
			}
			Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
			Updater.set(NodeSetters.SET_LOCALS, composer, locals);
			Integer hash = keyHash;
			Updater.set(NodeSetters.SET_KEY_HASH, composer, hash);
			Updater.applyPending(composer);
			Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
			// Content sees textPrimary as its content colour and the current text style merged
			// with medium weight, so plain text inside takes the button's look.
			ProvidedValue[] values = new ProvidedValue[2];
			ShapeHolder contentColor = ContentColor.LOCAL;
			long textColor = ErrorColor.textPrimary;
			values[0] = contentColor.provides(new ComposeColor(textColor));
			ShapeHolder textStyleLocal = TextComposables.LOCAL_STYLE;
			TextStyle current = (TextStyle) composer.consume(textStyleLocal);
			FontFamily family = ErrorColor.defaultFamily;
			FontWeight medium = FontWeight.MEDIUM;
			FontStyleSet style = ErrorColor.defaultStyle;
			values[1] = textStyleLocal.provides(current.merge(new TextStyle(0L, 0L, medium, family, 0L, null, style, 0, 0L, null, 0, 0, 16768987)));
			LayoutModifiers.ProvideValues(values, ComposableLambdas.rememberLambda(-743454830, new ButtonContent(content, (byte) 0), composer), composer, 48);
			composer.end(true);
			actualModifier = modifier;
		} else {
			composer.skipToGroupEnd();
			actualModifier = modifier;
		}
		scope = composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		recompose = new ButtonRecompose(onClick, actualModifier, enabled, content, changed, defaults, (byte) 1);
		scope.block = recompose;
	}

	public static final void Knob(int changed, Composer composer) {
		composer.startRestartGroup(-589098874);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			// A 24 circle with the default border.
			BoxLayout.Box(borderDefault(RectFactory.size(Modifier1Companion.EMPTY, 24.0F), DpValue.CIRCLE), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new IndexedRecompose(changed, (byte) 28);
		}
	}

	public static final void ProgressBar(float value, FloatRange range, Composer composer, int changed) {
		range.getClass();
		// range is null-checked and its start read before the group opens.
		float start = range.start;
		composer.startRestartGroup(757932544);
		int dirty = (composer.changedFloat(value) ? 4 : 2) | changed | (composer.changedValue(range) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
			// fraction is the clamped position in the range: range 10..20 with value 15 gives 0.5,
			// and value 25 gives 1. A span of zero or below, such as 5..5, keeps 0, which avoids
			// dividing by zero.
			float span = range.end - start;
			float fraction = 0.0F;
			if (span > 0.0F) {
				fraction = ComposeUtils.clamp((value - start) / span, 0.0F, 1.0F);
			}
			Modifier1Companion empty = Modifier1Companion.EMPTY;
			// The track is full width, 3 high, clipped to a pill and filled with textPrimary at
			// 0.3 alpha.
			Modifier track = BaseMap.clip(RectFactory.height(RectFactory.fillMaxWidth(empty, 1.0F), 3.0F), DpValue.pill());
			long fillColor = ErrorColor.textPrimary;
			long trackColor = ComposeColor.copy(0.3F, fillColor);
			RectShape rectangle = Shapes.RECTANGLE;
			Modifier trackModifier = BaseMap.background(track, trackColor, rectangle);
			MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocals locals = composer.currentCompositionLocalMap();
			Modifier materialized = ComposeUtils.materialize(composer, trackModifier);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				composer.useNode();
			}
			Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
			Updater.set(NodeSetters.SET_LOCALS, composer, locals);
			Integer hash = keyHash;
			Updater.set(NodeSetters.SET_KEY_HASH, composer, hash);
			Updater.applyPending(composer);
			Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
			// The fill uses fillMaxWidth(fraction) in textPrimary, so 0 draws nothing and 1 covers
			// the whole track.
			BoxLayout.Box(BaseMap.background(BaseMap.clip(RectFactory.height(RectFactory.fillMaxWidth(empty, fraction), 3.0F), DpValue.pill()), fillColor, rectangle), composer, 0);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ProgressRecompose(value, range, changed);
		}
	}

	public static final Modifier switchTrack(Modifier modifier, boolean outlined, Dimension shape) {
		modifier.getClass();
		// Outlined: only the inset outline with shade 1 (flags 14). Otherwise a black fill at 0.2
		// alpha with a 1-wide black border at 0.45 alpha.
		if (outlined) {
			return drawOutline(modifier, shape, 0.0F, 14);
		}
		long black = ComposeColor.Black;
		return BorderModifier.border(BaseMap.background(modifier, ComposeColor.copy(0.2F, black), shape), 1.0F, ComposeColor.copy(0.45F, black), shape);
	}

	public static Modifier panelFill(Modifier modifier) {
		ReaderPrefs prefs = ReaderPrefs.INSTANCE;
		// The surface colour is read from ReaderPrefs even when the modern look then uses the
		// panel colour in the mode-2 ShadowElevation drawer instead.
		long surface = ReaderPrefs.getSurfaceColor();
		modifier.getClass();
		if (Platform.isModernStyle()) {
			long panel = ErrorColor.panel;
			return DelegatingResolver.drawBehind(modifier, new ShadowElevation((byte) 2, panel));
		}
		return BaseMap.background(modifier, surface, Shapes.RECTANGLE);
	}

	public static final Modifier outlineIfModern(Modifier modifier) {
		modifier.getClass();
		// Flags 10 give an inset circle outline with shade 1 in the modern look; the wood look
		// leaves the modifier as it is.
		return Platform.isModernStyle() ? drawOutline(modifier, DpValue.CIRCLE, 0.0F, 10) : modifier;
	}

	// Tiles the image over the area, mirroring every other column and row.
	public static final void drawTiledImage(DrawScope drawScope, BitmapHolder2 image, float tileWidth, float top, float bottom, float offsetX) {
		// A null image draws nothing.
		if (image != null) {
			// Tile widths below 1 are raised to 1.
			if (tileWidth < 1.0F) {
				tileWidth = 1.0F;
			}
			Bitmap bitmap = image.bitmap;
			// The tile height keeps the bitmap's aspect ratio, and the pixel sizes are rounded up.
			// A 200×100 bitmap at tileWidth 50 gives 25 high and a 50×25 draw size.
			float tileHeight = bitmap.getHeight() * tileWidth / bitmap.getWidth();
			int width = (int) (float) Math.ceil(tileWidth);
			int height = (int) (float) Math.ceil(tileHeight);
			// Starts at the column holding offsetX. With offsetX 120 and tileWidth 50, firstColumn
			// is floor(2.4) = 2 and startX is 100 − 120 = −20, so the first tile begins 20 left of
			// the edge.
			int firstColumn = (int) (float) Math.floor(offsetX / tileWidth);
			float startX = firstColumn * tileWidth - offsetX;
			int row = 0;
			// Rows advance by tileHeight from top until bottom. Columns advance by tileWidth until
			// x reaches the draw width, taken from the high 32 bits of the packed size.
			while (top < bottom) {
				int column = firstColumn;
				float x = startX;
				while (x < Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) {
					int left = MathUtils.roundToInt(x);
					int y = MathUtils.roundToInt(top);
					// column is the absolute tile index, so the mirror pattern moves with offsetX
					// instead of restarting at the left edge. floorMod gives 1 for every odd
					// column, negative ones included.
					int parity = Math.floorMod(column, 2);
					float scaleY = -1.0F;
					float scaleX = parity == 1 ? -1.0F : 1.0F;
					// Odd rows flip vertically. row restarts at 0 on each call, so unlike the
					// columns the vertical pattern is tied to top and not to any offset.
					if (row % 2 != 1) {
						scaleY = 1.0F;
					}
					// The pivot is the tile's centre, packed with x in the high 32 bits and y in
					// the low 32, so each flip mirrors the tile in place.
					float pivotY = height / 2.0F + y;
					long pivot = (long) Float.floatToRawIntBits(width / 2.0F + left) << 32
						| Float.floatToRawIntBits(pivotY) & 0xffffffffL;
					DrawContext context = drawScope.getDrawContext();
					long savedSize = context.getSize();
					// The canvas is saved before the scale. If drawing throws, the draw state and
					// size are restored before the exception is rethrown; otherwise canvas and
					// size are restored after the tile.
					context.getCanvas().save();
					try {
						((DrawTransform) context.transform).scale(scaleX, scaleY, pivot);
						// The destination offset packs left in the high 32 bits and y in the low;
						// the size packs width and height the same way.
						DrawScope.drawImage(drawScope, image, 0L, 0L, y & 0xffffffffL | (long) left << 32, (long) width << 32 | height & 0xffffffffL,
							0.0F, null, 24, 0, 742);
					} catch (Throwable e) {
						ComposeRuntime.restoreDrawState(context, savedSize);
						throw e;
					}
					context.getCanvas().restore();
					context.setSize(savedSize);
					x += tileWidth;
					column++;
				}
				top += tileHeight;
				row++;
			}
		}
	}

	public static void drawTiledImageFull(DrawScope drawScope, BitmapHolder2 image, float tileWidth, float offsetX, int defaults) {
		// Covers the full height, from 0 to the low 32 bits of the packed size; flag bit 16 forces
		// offsetX to 0.
		drawTiledImage(drawScope, image, tileWidth, 0.0F, Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)), (defaults & 16) != 0 ? 0.0F : offsetX);
	}

	/** The desktop hover highlight of a row; the node tree has no pointer hover, so the modifier is kept as it is. */
	public static final Modifier hoverEffect(int kind, Modifier modifier, boolean selected) {
		return modifier;
	}

	/** The theme's dark mode as a composition local (night mode by default). */
	public static final ShapeHolder LocalDarkTheme = new ShapeHolder((Producer) () -> Platform.isNightMode(), (byte) 1);

	/** A soft shadow of the given strength under shape; the node tree records it. */
	public static final Modifier withShadow(Modifier modifier, Object shape, float alpha) {
		// Only alpha is recorded, as a "shadow" entry on the modifier.
		return modifier.with("shadow", alpha);
	}

	/** A card's background: the same soft shadow under shape. */
	public static final Modifier backgroundDefault(Modifier modifier, Object shape, float alpha) {
		return withShadow(modifier, shape, alpha);
	}

	/** A book as a cell of the cover grid. */
	public static final void GridCell(Book book, Producer onClick, boolean selected, Producer onLongClick, Composer composer, int changed) {
		// Delegates under the "gridCell" tag.
		BookDetailsScreen.bookCell("gridCell", book, onClick, selected, onLongClick, composer);
	}

	/** The filler that completes a grid's last row. */
	public static final void EmptyGridCell(int changed, Composer composer) {
		UiKit.layout(composer, null, null);
	}

	/** A row with an optional leading icon and the title (a message row of the lists). */
	public static final void IconTitleRow(String title, DrawableResource icon, Object trailing, Composer composer, int changed, int defaults) {
		// The row draws the icon by its key only when one is given, then the title text.
		UiKit.node(composer, "row", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
			if (icon != null) {
				UiKit.image((Composer) c, icon.key, null);
			}
			UiKit.text((Composer) c, title, null);
			return kotlin.Unit.INSTANCE;
		});
	}

	/** A section's header row: its title, clickable (onClick), with the action content after it. */
	public static void sectionHeader(String title, ComposableContent2 action, Producer onClick, Composer composer, int changed, int defaults) {
		// The button shows the title and runs onClick; the action content is then called with a
		// null item and 0 flags.
		UiKit.node(composer, "row", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
			UiKit.button((Composer) c, title, onClick, null, null);
			Fn.call(action, null, c, 0);
			return kotlin.Unit.INSTANCE;
		});
	}

	/** A grid of the items in the given number of columns, each cell keyed by keyOf and shown by itemContent (item, composer, changed). */
	public static void itemGrid(java.util.List items, int columns, Callback1 keyOf, ComposableContent2 itemContent, Composer composer, int changed) {
		// The grid has a fixed number of columns. Each item is added with keyOf(item) as its key,
		// and its cell calls itemContent with that item and 0 flags.
		IdentityUtils.lazyGrid(new FixedColumns(columns), Modifier.b, scope -> {
			for (Object item : items) {
				((LazyItems) scope).item(keyOf.invoke(item), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> Fn.call(itemContent, item, c, 0));
			}
			return kotlin.Unit.INSTANCE;
		}, composer, 0);
	}

	/** A toolbar button's modifier: marked, and filled in the highlight colour, while its tool is chosen. */
	public static final Modifier sectionModifier(Modifier modifier, boolean selected) {
		// The "selected" entry is recorded in both states; only a selected button is filled with
		// ReaderPrefs' highlight colour.
		Modifier marked = modifier.with("selected", selected);
		return selected ? background(marked, ReaderPrefs.getHighlightColor()) : marked;
	}

	/** background(color) under another merged name. */
	public static final Modifier F(Modifier modifier, long color) {
		return background(modifier, color);
	}

	/** A section whose header is content (a (composer, changed) lambda), marked while expanded; a click on it runs onClick. */
	public static final void ExpandableSection(Producer onClick, Modifier modifier, boolean expanded, Object content, Composer composer, int changed, int defaults) {
		// A null modifier falls back to Modifier.b. The "expanded" entry is recorded before the
		// click handler is added, and content is passed on unchanged as the node's body.
		Modifier section = UiKit.clickable((modifier == null ? Modifier.b : modifier).with("expanded", expanded), onClick);
		UiKit.node(composer, "layout", null, section, content);
	}
}
