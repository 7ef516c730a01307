/*
 * Draws card widgets for a library view as composable functions: each opens a keyed group, folds
 * per-argument change bits into a flags int, renders or skips to the group's end, then registers a
 * block that can re-run it with the same arguments. The static block builds two fixed colour
 * schemes, and getColorScheme picks one per call from a Boolean provided through cardShape or,
 * when none is provided, a screenshot setting. SwitchRow and showBookItem provide that Boolean to
 * their content, so every scheme lookup beneath them follows it. ContentCard is the shared frame
 * that LibrarySection and LabeledCard fill; it adds DownloadStatus and an optional clickable
 * label.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public abstract class LibraryUi {
  /**
   * Returned by getColorScheme whenever the effective Boolean is false; built once in the static
   * block and shared by every caller.
   */
  public static final ColorScheme lightScheme;
  /**
   * Returned by getColorScheme when the effective Boolean is true; it is the only scheme
   * constructed with true as its final argument.
   */
  public static final ColorScheme darkScheme;
  /**
   * Background colour PanelContainer paints behind its content.
   */
  public static final long white;
  /**
   * Used by PanelContainer as both colour arguments of its 6-unit border.
   */
  public static final long cardShadow;
  /**
   * Holds an optional Boolean: SwitchRow and showBookItem provide it, and getColorScheme reads it,
   * treating null as no override.
   */
  public static final BooleanLocal cardShape;

  static {
    // lightScheme's first brush, built from a two-entry colour list with the default range; each
    // literal is packed by ComposeUtils before it is wrapped.
    Brush listDefaultRange =
        TaggedPolicy.fromListDefaultRange(
            WidgetUtils.listOfOrEmpty(
                new ComposeColor[] {
                  new ComposeColor(ComposeUtils.shiftToHighBits(4282067488L)),
                  new ComposeColor(ComposeUtils.shiftToHighBits(4279701773L))
                }));
    Brush listDefaultRange2 =
        TaggedPolicy.fromListDefaultRange(
            WidgetUtils.listOfOrEmpty(
                new ComposeColor[] {
                  new ComposeColor(ComposeUtils.shiftToHighBits(4294169996L)),
                  new ComposeColor(ComposeUtils.shiftToHighBits(4291334719L))
                }));
    // j and j2 repeat the literals passed again as the seventh and eighth constructor arguments,
    // and j3 fills both the fifth and sixth, so lightScheme holds those three values in pairs.
    long j = ComposeUtils.shiftToHighBits(4291334719L);
    long j2 = ComposeUtils.shiftToHighBits(4291411892L);
    long j3 = ComposeColor.White;
    lightScheme =
        new ColorScheme(
            listDefaultRange,
            listDefaultRange2,
            j,
            j2,
            j3,
            j3,
            ComposeUtils.shiftToHighBits(4291334719L),
            ComposeUtils.shiftToHighBits(4291411892L),
            false);
    // Unlike the two-colour brushes, darkScheme's first brush comes from three colours through
    // createBatchFromList with 0.0f and 14; its final argument is true, where lightScheme's is
    // false.
    darkScheme =
        new ColorScheme(
            TaggedPolicy.createBatchFromList(
                WidgetUtils.listOfOrEmpty(
                    new ComposeColor[] {
                      new ComposeColor(ComposeUtils.shiftToHighBits(4294967295L)),
                      new ComposeColor(ComposeUtils.shiftToHighBits(4294047985L)),
                      new ComposeColor(ComposeUtils.shiftToHighBits(4293128420L))
                    }),
                0.0f,
                14),
            TaggedPolicy.fromListDefaultRange(
                WidgetUtils.listOfOrEmpty(
                    new ComposeColor[] {
                      new ComposeColor(ComposeUtils.shiftToHighBits(4280965686L)),
                      new ComposeColor(ComposeUtils.shiftToHighBits(4280042534L))
                    })),
            ComposeUtils.shiftToHighBits(4284330860L),
            ComposeUtils.shiftToHighBits(4282350924L),
            ComposeUtils.shiftToHighBits(4280232482L),
            ComposeUtils.shiftToHighBits(4282292816L),
            ComposeUtils.shiftToHighBits(4283412066L),
            ComposeUtils.shiftToHighBits(4285233774L),
            true);
    white = ComposeUtils.shiftToHighBits(4294967295L);
    cardShadow = ComposeUtils.toHighBits(523131446);
    cardShape = new BooleanLocal(new ProviderHolder((byte) 20), (byte) 1);
  }

  /**
   * Frames content drawn from the current colour scheme in a ContentCard labelled with the fixed
   * text "library"; producer is handed on so ContentCard can show its clickable label.
   */
  public static final void LibrarySection(
      Modifier modifier2, Producer producer, Composer composer, int i) {
    composer.beginGroup(1487238454);
    // Each argument owns a bit slot: modifier2 gets 4 if changed or 2 if not, producer 32 or 16,
    // and the caller's bits in i are kept alongside.
    int i2 =
        (composer.changed(modifier2) ? 4 : 2) | i | (composer.changedInstance(producer) ? 32 : 16);
    // 19 masks the force bit plus both unchanged bits, so the second argument is false only when
    // both arguments are unchanged and bit 1 is clear; for example i = 0 with nothing changed
    // gives i2 = 18, and 18 & 19 = 18.
    if (composer.shouldSkip(i2 & 1, (i2 & 19) != 18)) {
      // The colour scheme is looked up now and captured by the lambda, so the content draws with
      // the scheme in effect at this call.
      ComposableContent2 content =
          ComposableLambda.rememberComposableLambda(
              1600659152,
              new DispatchLambda2(getColorScheme(composer), (byte) 4),
              composer);
      // Shifting by 3 moves modifier2's slot (mask 14) to ContentCard's second slot (112) and
      // producer's (112) to its third (896); 3078 sets bits in the first and fourth slots, so
      // ContentCard skips its own changed checks for the constant text and the lambda.
      int i3 = i2 << 3;
      ContentCard(
          "library",
          modifier2,
          producer,
          content,
          composer,
          i3 & 112 | 3078 | i3 & 896);
    } else {
      composer.skipToGroupEnd();
    }
    // The registered block holds the same arguments so the composer can re-run this function
    // later; it is set on both the render and the skip path.
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock = new LibrarySectionBlock(modifier2, producer, i);
    }
  }

  /**
   * Draws a thin gradient bar; it takes no arguments besides the flags.
   */
  public static final void LoadingIndicator(int i, Composer composer) {
    composer.beginGroup(387258707);
    // The second argument is true for any nonzero i and false only for 0, the value
    // ShelfItemContent passes.
    if (composer.shouldSkip(i & 1, i != 0)) {
      long j = getColorScheme(composer).accentColor;
      // Vertical padding of 10, setHeight 72, then setWidth 2 in a scheme whose isDark is set or 1
      // otherwise, with zero insets.
      Modifier modifier2WithInsets =
          BaseMap.withInsets(
              RectFactory.setWidth(
                  RectFactory.setHeight(
                      PaddingModifier.paddingTopBottom(Modifier.INSTANCE, 0.0f, 10.0f, 1), 72.0f),
                  getColorScheme(composer).isDark ? 2.0f : 1.0f),
              DpValue.zeroInsets());
      // The brush fades from transparent to the scheme's accent colour and back to transparent
      // across three stops.
      long j2 = ComposeColor.Transparent;
      BoxLayout.boxContent(
          BaseMap.background(
              modifier2WithInsets,
              new LinearBrush(
                  WidgetUtils.listOfOrEmpty(
                      new ComposeColor[] {new ComposeColor(j2), new ComposeColor(j), new ComposeColor(j2)}),
                  null,
                  0L,
                  9187343239835811840L,
                  0),
              null,
              6),
          composer,
          0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      // The byte tag separates this re-run block from IconRow's (28) and Divider's (29), which
      // share the IntUpdateBlock type.
      updateScope.updateBlock = new IntUpdateBlock(i, (byte) 27);
    }
  }

  /**
   * Lays out three icon items in a row, each sized from the current font scale.
   */
  public static final void IconRow(int i, Composer composer) {
    composer.beginGroup(1798648242);
    if (composer.shouldSkip(i & 1, i != 0)) {
      float f = ((FontSize) ThemeSettings.accentState.getValue()).scale;
      // Item size grows with the font scale: at scale 1.5, f2 = 52 × 1.5 = 78.
      float f2 = 52.0f * f;
      Iterable listOfOrEmpty =
          WidgetUtils.listOfOrEmpty(
              new SuspendFunction2[] {
                ComposableLambda.rememberComposableLambda(98402488, new IconRowItem(f2, (byte) 1), composer),
                ComposableLambda.rememberComposableLambda(613922937, new IconRowItem(f2, (byte) 2), composer),
                ComposableLambda.rememberComposableLambda(1129443386, new IconRowItem(f2, (byte) 3), composer)
              });
      // Row measure policy with a spacing value of 12, aligned to the start.
      Layout layoutLayoutMeasure =
          RowColumnLayout.layoutMeasure(
              new PaddingValues(12.0f, true, new BitmapConfigs((byte) 23)),
              MessageHelpers.ALIGN_START,
              composer,
              6);
      // Key hash, composition context and resolved modifier are captured before the node opens,
      // then applied to it by the setters below.
      int iHashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals compositionContext = composer.getCompositionContext();
      Modifier modifier2ResolveModifier = MathUtils.resolveModifier(composer, Modifier.INSTANCE);
      ProvidableLocal.LOCAL_INSTANCE.getClass();
      composer.beginNode();
      // A new node is created only while inserting; otherwise the node already at this position is
      // reused, and the setters update it either way.
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      AppUtils2.rememberValue(
          GoogleAuthHelper.SET_MEASURE_POLICY, composer, layoutLayoutMeasure);
      AppUtils2.rememberValue(
          GoogleAuthHelper.SET_COMPOSITION_CONTEXT, composer, compositionContext);
      AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, composer, iHashCode);
      AppUtils2.addDefaultKey(composer);
      AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, modifier2ResolveModifier);
      composer.startGroup(525696350);
      // Items render in list order, each with flags 0, inside the keyed group opened just above.
      for (SuspendFunction2 item : (Iterable<SuspendFunction2>) listOfOrEmpty) {
        item.invoke(composer, 0);
      }
      composer.endGroup(false);
      // true closes the node opened by beginNode.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock = new IntUpdateBlock(i, (byte) 28);
    }
  }

  /**
   * Renders its content only when screenshot mode is off, the dark flag is false and
   * isConnectionIdle reports true; otherwise it returns after registering a re-run block.
   */
  public static final void showBookItem(
      String str, String str2, String str3, Modifier modifier2, Composer composer, int i) {
    // getClass throws NullPointerException for a null str or str2 before any group opens.
    str.getClass();
    str2.getClass();
    composer.beginGroup(-388656496);
    // Only str and str2 are checked; str3's slot comes solely from i and 3072 marks modifier2's
    // slot. With i = 0 and both strings unchanged, i2 = 3090 and i2 & 1171 = 1042, which differs
    // from 1170, so the second argument stays true.
    int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16) | 3072;
    ScopeUpdateScope updateScope;
    if (composer.shouldSkip(i2 & 1, (i2 & 1171) != 1170)) {
      // z set means skip rendering; it stays true in screenshot mode or with the dark flag set,
      // and otherwise becomes the negation of isConnectionIdle.
      boolean z = true;
      if (!ScreenshotSettings.getScreenshotsMode()) {
        ThemeFlags themeFlags = ThemeFlags.INSTANCE;
        if (!((Boolean) ThemeFlags.isDarkFlag.getValue()).booleanValue()) {
          // Distinct group keys separate the path that calls isConnectionIdle, which holds
          // remembered state, from the empty path.
          composer.startGroup(163266846);
          z = !isConnectionIdle(composer);
          composer.endGroup(false);
        } else {
          composer.startGroup(766265241);
          composer.endGroup(false);
        }
      } else {
        composer.startGroup(766265241);
        composer.endGroup(false);
      }
      // The modifier is replaced here, so the caller's modifier reaches neither the content nor
      // any later re-run block.
      modifier2 = Modifier.INSTANCE;
      // This return skips the shared registration at the end, so the early path registers variant
      // 0 instead of variant 2.
      if (z) {
        updateScope = composer.getUpdateScope();
        if (updateScope != null) {
          updateScope.updateBlock = new ShowBookItemBlock(str, str2, str3, modifier2, i, (byte) 0);
        }
        return;
      }
      ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
      // The negated night-mode value is provided through cardShape, so getColorScheme inside the
      // content returns darkScheme when night mode is off.
      Boolean bool = !ReaderPrefs.isNightMode();
      Cursors.provideLocals(
          cardShape.provides(bool),
          ComposableLambda.rememberComposableLambda(
              455657296, new ShowBookItemBlock(str, str2, str3, modifier2), composer),
          composer,
          56);
    } else {
      composer.skipToGroupEnd();
    }
    updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock =
          new ShowBookItemBlock(str, str2, str3, modifier2, i, (byte) 2);
    }
  }

  /**
   * Provides bool through cardShape and draws LibrarySectionBlock content beneath it; bit 2 of i2
   * marks bool as omitted and bit 4 marks producer, and each omitted one defaults to null.
   */
  public static final void SwitchRow(
      Modifier modifier2, Boolean bool, Producer producer, Composer composer, int i, int i2) {
    composer.beginGroup(1884053580);
    // The bits 6 mark modifier2's slot as already settled, so changed is never called for it.
    int i3 = i | 6;
    int i4 = i2 & 2;
    int i5;
    if (i4 != 0) {
      // 54 is 6 | 48, settling both modifier2's and bool's slots when bool is omitted.
      i5 = i | 54;
    } else {
      i5 = i3 | (composer.changed(bool) ? 32 : 16);
    }
    int i6 = i2 & 4;
    int i7;
    if (i6 != 0) {
      i7 = i5 | 384;
    } else {
      i7 = i5 | (composer.changedInstance(producer) ? 256 : 128);
    }
    // 147 covers the force bit and the three unchanged bits 2, 16 and 128; any other combination
    // makes the second argument true.
    if (composer.shouldSkip(i7 & 1, (i7 & 147) != 146)) {
      if (i4 != 0) {
        bool = null;
      }
      if (i6 != 0) {
        producer = null;
      }
      Modifier modifier = Modifier.INSTANCE;
      // A null bool is provided as is, and getColorScheme then falls back to the screenshot
      // setting.
      Cursors.provideLocals(
          cardShape.provides(bool),
          ComposableLambda.rememberComposableLambda(
              -828963956, new LibrarySectionBlock(modifier, producer), composer),
          composer,
          56);
      // modifier2 is reset to Modifier.INSTANCE, which is what the re-run block then receives.
      modifier2 = modifier;
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock =
          new SwitchRowBlock(
              modifier2,
              bool,
              producer,
              i,
              i2,
              (byte) 3);
    }
  }

  /**
   * Shows a labelled icon in colour j only in screenshot mode with the camera setting on and the
   * mode flow off, once Koin has started and on API level 33 or higher; each other case returns
   * after registering a re-run block.
   */
  public static final void DownloadStatus(
      String str, long j, Modifier modifier2, Composer composer, int i) {
    str.getClass();
    composer.beginGroup(-772377848);
    int i2;
    // Nonzero caller bits in a slot mean the caller already knows its state, so changed is called
    // only for empty slots; ContentCard relies on this when it passes i2 & 14.
    if ((i & 6) == 0) {
      i2 = (composer.changed(str) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 48) == 0) {
      i2 |= composer.changed(j) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composer.changed(modifier2) ? 256 : 128;
    }
    if (composer.shouldSkip(i2 & 1, (i2 & 147) != 146)) {
      // Any one of these three conditions ends the call without drawing and registers variant 0.
      if (!ScreenshotSettings.getScreenshotsMode()
          || !((Boolean) ScreenshotSettings.screenshotsCameraSetting.getValue()).booleanValue()
          || ((Boolean) ScreenshotSettings.screenshotsModeFlow.getValue()).booleanValue()) {
        ScopeUpdateScope updateScope = composer.getUpdateScope();
        if (updateScope != null) {
          updateScope.updateBlock =
              new DelegatingAction2(
                  str, j, modifier2, i, (byte) 0);
          return;
        }
        return;
      }
      // With no handler, this logs, registers variant 2 and returns.
      Koin jobGroup = GlobalContext.INSTANCE.getOrNull();
      if (jobGroup == null) {
        Logger2.logWarning("KoinApplication has not been started");
        ScopeUpdateScope updateScope4 = composer.getUpdateScope();
        if (updateScope4 != null) {
          updateScope4.updateBlock = new DelegatingAction2(str, j, modifier2, i, (byte) 2);
        }
        return;
      }
      AppInterface appInterface =
          (AppInterface)
              jobGroup.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
      // Below API level 33 the call registers variant 1 and draws nothing.
      if (Build.VERSION.SDK_INT < 33) {
        ScopeUpdateScope updateScope2 = composer.getUpdateScope();
        if (updateScope2 != null) {
          updateScope2.updateBlock =
              new DelegatingAction2(
                  str, j, modifier2, i, (byte) 1);
          return;
        }
        return;
      }
      Painter painterRememberPainter =
          PainterFactory.rememberPainter((DrawableResource) IconSet.BOOK_ICON.getValue(), composer, 0);
      String localizedString =
          ComposeSupport.getLocalizedString(
              (TaggedSet) LocalizedStrings.SCREENS_CAPTURE.getValue(), composer, 0);
      Modifier modifier2WithInsets = BaseMap.withInsets(modifier2, DpValue.zeroInsets());
      // The click handler is rebuilt only when the text changed or nothing was remembered yet.
      boolean textChanged = (i2 & 14) == 4;
      // (i2 & 14) == 4 holds when changed(str) returned true or the caller passed 4 in that slot;
      // an unchanged str gives 2 and the stored handler is kept.
      Object objNextSlot = composer.nextSlot();
      if (textChanged || objNextSlot == ComposerKt.EMPTY) {
        objNextSlot = new TextChangeHandler(str, (byte) 17);
        composer.updateValue(objNextSlot);
      }
      Modifier modifier2WithSemanticsLabel =
          WidgetUtils.withSemanticsLabel(
              modifier2WithInsets,
              false,
              null,
              (Producer) objNextSlot,
              15);
      // Shifting by 6 moves j's slot (mask 112) into the fourth slot (7168), matching j's position
      // as ShowLabel's fourth argument; 8 is a fixed bit passed alongside.
      LabelComposables.ShowLabel(
          painterRememberPainter,
          localizedString,
          RectFactory.setMinHeight(
              PaddingModifier.padding(modifier2WithSemanticsLabel, 8.0f), 22.0f),
          j,
          composer,
          8 | ((i2 << 6) & 7168));
    } else {
      composer.skipToGroupEnd();
    }
    // Variant 2 is also the tag of the Koin-missing path, so that path and the normal draw-or-skip
    // path register the same block.
    ScopeUpdateScope updateScope3 = composer.getUpdateScope();
    if (updateScope3 != null) {
      updateScope3.updateBlock = new DelegatingAction2(str, j, modifier2, i, (byte) 2);
    }
  }

  /**
   * Draws a full-width card with the scheme's background brush: a centred layout holds the
   * content, DownloadStatus sits top-right, and a dimmed clickable label is added only when
   * producer is non-null.
   */
  public static final void ContentCard(
      String str,
      Modifier modifier2,
      Producer producer,
      ComposableContent2 composableContent2,
      Composer composer,
      int i) {
    composer.beginGroup(-1423334557);
    int i2;
    if ((i & 6) == 0) {
      i2 = (composer.changed(str) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 48) == 0) {
      i2 |= composer.changed(modifier2) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i2 |= composer.changedInstance(producer) ? 256 : 128;
    }
    // Each slot is filled only when the caller left it empty; LibrarySection and LabeledCard pass
    // 3072 here, so changedInstance is not called for their lambdas.
    if ((i & 3072) == 0) {
      i2 |= composer.changedInstance(composableContent2) ? 2048 : 1024;
    }
    // 1171 is the force bit plus the four unchanged bits 2, 16, 128 and 1024, so skipping is
    // possible only when all four arguments are unchanged.
    if (composer.shouldSkip(i2 & 1, (i2 & 1171) != 1170)) {
      ColorScheme colorScheme = getColorScheme(composer);
      // The chain applies full width, symmetric padding 16 and 8, uniform insets of 20, then the
      // scheme's background brush.
      Modifier modifier2BackgroundBrush =
          BaseMap.background(
              BaseMap.withInsets(
                  PaddingModifier.paddingSymmetric(
                      RectFactory.fillWidth(modifier2, 1.0f), 16.0f, 8.0f),
                  DpValue.uniformInsets(20.0f)),
              colorScheme.backgroundBrush,
              null,
              6);
      BoxMeasurePolicy boxMeasurePolicyBoxMeasurePolicy =
          BoxLayout.boxMeasurePolicy(MessageHelpers.ALIGN_TOP_LEFT, false);
      int iHashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals compositionContext = composer.getCompositionContext();
      Modifier modifier2ResolveModifier = MathUtils.resolveModifier(composer, modifier2BackgroundBrush);
      ProvidableLocal.LOCAL_INSTANCE.getClass();
      composer.beginNode();
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      SetterKey setterKey = GoogleAuthHelper.SET_MEASURE_POLICY;
      AppUtils2.rememberValue(setterKey, composer, boxMeasurePolicyBoxMeasurePolicy);
      SetterKey setterKey2 = GoogleAuthHelper.SET_COMPOSITION_CONTEXT;
      AppUtils2.rememberValue(setterKey2, composer, compositionContext);
      SetterKey setterKey3 = GoogleAuthHelper.SET_COMPOSITE_KEY_HASH;
      AppUtils2.rememberValue(setterKey3, composer, iHashCode);
      AppUtils2.addDefaultKey(composer);
      SetterKey setterKey4 = GoogleAuthHelper.SET_MODIFIER;
      AppUtils2.rememberValue(setterKey4, composer, modifier2ResolveModifier);
      LineSegmenter lineSegmenter = LineSegmenter.Kind2;
      Modifier modifier = Modifier.INSTANCE;
      Modifier modifier2PaddingSymmetric =
          PaddingModifier.paddingSymmetric(
              RectFactory.fillWidth(modifier, 1.0f), 36.0f, 20.0f);
      // Inner centred layout over full width with symmetric padding 36 and 20, which holds the
      // caller's content.
      CenteredLayout layoutCenterLayout =
          LayoutHelper.centerLayout(
              Dispatchers3.CENTER_ARRANGEMENT,
              MessageHelpers.ALIGN_CENTER_VERTICAL,
              composer,
              48);
      int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals compositionContext2 = composer.getCompositionContext();
      Modifier modifier2ResolveModifier2 = MathUtils.resolveModifier(composer, modifier2PaddingSymmetric);
      composer.beginNode();
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      AppUtils2.rememberValue(setterKey, composer, layoutCenterLayout);
      AppUtils2.rememberValue(setterKey2, composer, compositionContext2);
      ComposeSetter.setCompositeKey(iHashCode2, composer, setterKey3, composer);
      AppUtils2.rememberValue(setterKey4, composer, modifier2ResolveModifier2);
      // (i2 >> 9) & 14 moves the content's slot down to the first: changed 2048 becomes 4,
      // unchanged 1024 becomes 2.
      ComposeSetter.setContent(
          (i2 >> 9) & 14, composableContent2, composer, true);
      AlignmentType alignmentType = MessageHelpers.ALIGN_TOP_RIGHT;
      // i2 & 14 hands str's already computed change bits to DownloadStatus, which then skips its
      // own changed check for it.
      DownloadStatus(
          str,
          colorScheme.textColor,
          PaddingModifier.padding(
              lineSegmenter.applyMask(modifier, alignmentType),
              6.0f),
          composer,
          i2 & 14);
      // The two branches open groups with different keys, so adding or removing the producer swaps
      // the label group instead of reusing its slots.
      if (producer != null) {
        composer.startGroup(698035114);
        Painter painterRememberPainter =
            PainterFactory.rememberPainter(
                (DrawableResource) IconSet.DEFAULT_COVER_ICON.getValue(), composer, 0);
        String localizedString =
            ComposeSupport.getLocalizedString(
                (TaggedSet) ThemeStrings.DEFAULT_THEME.getValue(), composer, 0);
        // Dimmed label colour: the scheme's text colour copied with 0.35.
        long dimmedColor =
            ComposeColor.copy(0.35f, colorScheme.textColor);
        Modifier modifier2Padding2 =
            PaddingModifier.padding(
                lineSegmenter.applyMask(modifier, alignmentType),
                6.0f);
        Modifier modifier2WithInsets = BaseMap.withInsets(modifier2Padding2, DpValue.zeroInsets());
        Modifier modifier2WithSemanticsLabel =
            WidgetUtils.withSemanticsLabel(
                modifier2WithInsets, false, null, producer, 15);
        LabelComposables.ShowLabel(
            painterRememberPainter,
            localizedString,
            RectFactory.setMinHeight(
                PaddingModifier.padding(modifier2WithSemanticsLabel, 8.0f), 14.0f),
            dimmedColor,
            composer,
            8);
        composer.endGroup(false);
      } else {
        composer.startGroup(698532261);
        composer.endGroup(false);
      }
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock =
          new ContentCardBlock(str, modifier2, producer, composableContent2, i);
    }
  }

  /**
   * Draws a full-width themed surface with symmetric padding 16 and 6 and two PaddingValues of 6,
   * filled by ThrowableUtils.dividerContent.
   */
  public static final void Divider(int i, Composer composer) {
    composer.beginGroup(1452223179);
    if (composer.shouldSkip(i & 1, i != 0)) {
      SurfaceComposables.ThemedSurface(
          PaddingModifier.paddingSymmetric(
              RectFactory.fillWidth(Modifier.INSTANCE, 1.0f), 16.0f, 6.0f),
          new PaddingValues(6.0f, true, new BitmapConfigs((byte) 23)),
          new PaddingValues(6.0f, true, new BitmapConfigs((byte) 23)),
          null,
          0,
          0,
          ThrowableUtils.dividerContent,
          composer,
          1573302,
          56);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock = new IntUpdateBlock(i, (byte) 29);
    }
  }

  /**
   * Puts a ShelfItemContent body showing str and str2 inside a ContentCard labelled str3; bits 8
   * and 16 of i2 mark modifier2 and producer as omitted.
   */
  public static final void LabeledCard(
      String str,
      String str2,
      String str3,
      Modifier modifier2,
      Producer producer,
      Composer composer,
      int i,
      int i2) {
    // A null str, str2 or str3 throws NullPointerException here, before any group opens.
    str.getClass();
    str2.getClass();
    str3.getClass();
    composer.beginGroup(1368783204);
    int i3 =
        (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
    if ((i & 384) == 0) {
      i3 |= composer.changed(str3) ? 256 : 128;
    }
    // An omitted argument gets a settled slot (3072 or 24576) instead of a changed check, then its
    // default below: Modifier.INSTANCE or null.
    int i4 = i2 & 8;
    int i5;
    if (i4 != 0) {
      i5 = i3 | 3072;
    } else {
      i5 = i3 | (composer.changed(modifier2) ? 2048 : 1024);
    }
    int i6 = i2 & 16;
    int i7;
    if (i6 != 0) {
      i7 = i5 | 24576;
    } else {
      i7 = i5 | (composer.changedInstance(producer) ? 16384 : 8192);
    }
    // 9363 is the force bit plus the five unchanged bits 2, 16, 128, 1024 and 8192.
    if (composer.shouldSkip(i7 & 1, (i7 & 9363) != 9362)) {
      modifier2 = i4 != 0 ? Modifier.INSTANCE : modifier2;
      if (i6 != 0) {
        producer = null;
      }
      ComposableContent2 content =
          ComposableLambda.rememberComposableLambda(1893016202, new ShelfItemContent(str, str2), composer);
      // Shifting by 6 moves str3's slot (896) to 14, modifier2's (7168) to 112 and producer's
      // (57344) to 896, the first three of ContentCard's slots; 3072 settles the fourth for the
      // lambda.
      int i8 = i7 >> 6;
      ContentCard(
          str3, modifier2, producer, content, composer, i8 & 14 | 3072 | i8 & 112 | i8 & 896);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope == null) {
      return;
    }
    // On the render path the re-run block receives the defaults applied above; on the skip path it
    // receives the arguments as passed.
    updateScope.updateBlock =
        new LabeledCardBlock(str, str2, str3, modifier2, producer, i, i2);
  }

  /**
   * Draws content centred in a white box with a 6-unit border in cardShadow and symmetric padding
   * 22 and 10.
   */
  public static final void PanelContainer(
      Modifier modifier2, ComposableContent2 composableContent2, Composer composer, int i) {
    composer.beginGroup(-628457740);
    // No changed checks run here, so only the caller's bits in i decide; 19 and 18 cover two
    // argument slots.
    if (composer.shouldSkip(i & 1, (i & 19) != 18)) {
      Insets insetsZeroInsets = DpValue.zeroInsets();
      long j = cardShadow;
      Modifier modifier2BackgroundColor =
          BaseMap.backgroundColor(
              BaseMap.withInsets(
                  UiHelpers.withBorder(modifier2, 6.0f, insetsZeroInsets, j, j, 4),
                  insetsZeroInsets),
              white,
              ResourceHelper.defaultShape);
      Modifier modifier2PaddingSymmetric =
          PaddingModifier.paddingSymmetric(modifier2BackgroundColor, 22.0f, 10.0f);
      BoxMeasurePolicy boxMeasurePolicyBoxMeasurePolicy =
          BoxLayout.boxMeasurePolicy(MessageHelpers.ALIGN_CENTER, false);
      int iHashCode = Long.hashCode(composer.compositeKeyHash);
      CompositionLocals compositionContext = composer.getCompositionContext();
      Modifier modifier2ResolveModifier = MathUtils.resolveModifier(composer, modifier2PaddingSymmetric);
      ProvidableLocal.LOCAL_INSTANCE.getClass();
      composer.beginNode();
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      AppUtils2.rememberValue(
          GoogleAuthHelper.SET_MEASURE_POLICY,
          composer,
          boxMeasurePolicyBoxMeasurePolicy);
      AppUtils2.rememberValue(
          GoogleAuthHelper.SET_COMPOSITION_CONTEXT, composer, compositionContext);
      AppUtils2.rememberValue(GoogleAuthHelper.SET_COMPOSITE_KEY_HASH, composer, iHashCode);
      AppUtils2.addDefaultKey(composer);
      AppUtils2.rememberValue(GoogleAuthHelper.SET_MODIFIER, composer, modifier2ResolveModifier);
      // Content is passed with fixed flags 6, whatever the caller set for it.
      ComposeSetter.setContent(6, composableContent2, composer, true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope updateScope = composer.getUpdateScope();
    if (updateScope != null) {
      updateScope.updateBlock =
          new PanelContainerBlock(modifier2, composableContent2, i, (byte) 2);
    }
  }

  /**
   * Builds the title text style: the scheme's text brush, Literata from getLiteFontFamily, bold in
   * a dark scheme, and size 36 scaled by toScaledPixels.
   */
  public static final TextStyle buildTitleStyle(Composer composer) {
    Brush textBrush = getColorScheme(composer).textBrush;
    FontFamily liteFontFamily = getLiteFontFamily(composer);
    FontWeight fontWeight = getColorScheme(composer).isDark ? FontWeight.BOLD : FontWeight.NORMAL;
    // At a font scale of 1.25 this passes 45 to the density conversion.
    long fontSize = toScaledPixels(36.0f, composer);
    Object defaultStyle = TextStyle.DEFAULT;
    long unspecified = TextUnit.UNSPECIFIED;
    long unspecifiedColor = ComposeColor.Unspecified;
    BrushForeground brushSpan = new BrushForeground(textBrush, Float.NaN);
    return new TextStyle(
        new TextStyle2(
            brushSpan,
            fontSize,
            fontWeight,
            null,
            null,
            liteFontFamily,
            null,
            unspecified,
            null,
            null,
            null,
            unspecifiedColor,
            null,
            null,
            null,
            null),
        new ParagraphStyle(
            3,
            0,
            unspecified,
            null,
            null,
            null,
            0,
            0,
            null),
        null);
  }

  public static final ColorScheme getColorScheme(Composer composer) {
    // A value provided through cardShape overrides the stored setting.
    Boolean bool = (Boolean) composer.consume(cardShape);
    boolean zBooleanValue = bool != null
        ? bool.booleanValue()
        : ((Boolean) ScreenshotSettings.screenshotsLightSetting.getValue()).booleanValue();
    // darkScheme, the one built with true, wins when the effective value is true, including when
    // nothing is provided and screenshotsLightSetting is true.
    return zBooleanValue ? darkScheme : lightScheme;
  }

  /**
   * Linear search of ReaderThemes.fontFamilies for the first entry whose family equals "Literata",
   * which is then resolved into a FontFamily.
   */
  public static final FontFamily getLiteFontFamily(Composer composer) {
    ArrayList arrayList = ReaderThemes.fontFamilies;
    FontFamily fontFamily = null;

    Object obj = null;
    int iSize = arrayList.size();
    int i = 0;
    while (true) {
      if (i >= iSize) {
        break;
      }
      Object next = arrayList.get(i);
      i++;
      FontInfo fontInfo = (FontInfo) next;
      if (ObjectUtils.isEqualTo(fontInfo.family, "Literata")) {
        obj = fontInfo;
        break;
      }
    }
    if (obj != null) {
      fontFamily = WebUtils.resolveFontFamily((FontInfo) obj, composer);
    } else {
      // With no match, an error is reported and null is returned; buildTitleStyle and
      // ShelfItemContent pass that null on into their text styles.
      ErrorReporter.reportError("Collection contains no element matching the predicate.");
    }
    return fontFamily;
  }

  /**
   * Returns true only once the observed query flow has emitted exactly 0.
   */
  public static final boolean isConnectionIdle(Composer composer) {
    Object objNextSlot = composer.nextSlot();
    // The flow is built and stored in the slot on first composition only, so recomposition reuses
    // it instead of starting a new query.
    if (objNextSlot == ComposerKt.EMPTY) {
      String[] strArr = BookRepository2.TABLE_NAMES;
      objNextSlot =
          ReaderUtils2.wrapAsSynchronized(
              new SuspendCallWrapper(BookRepository2.queryFlow(BookRepository2.getInstance(), null, 3), (byte) 0));
      composer.updateValue(objNextSlot);
    }
    // Observed with an initial value of null, so before the first emission num is null and the
    // method returns false.
    Integer num =
        (Integer)
            ProjectionUtils.observeAsState((kotlinx.coroutines.flow.Flow) objNextSlot, null, composer, 48, 2)
                .getValue();
    return num != null && num.intValue() == 0;
  }

  /**
   * Multiplies by the current font scale before density conversion: 24 at scale 1.25 becomes 30.
   */
  public static final long toScaledPixels(float f, Composer composer) {
    return ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPackedPixels(f * ((FontSize) ThemeSettings.accentState.getValue()).scale);
  }

  /** A small label in the given colour (the reader toolbar's name). */
  public static final void label(String text, long color, Modifier modifier, Composer composer, int changed) {
    // A null modifier falls back to Modifier.b before the colour entry is attached.
    UiKit.text(composer, text, (modifier == null ? Modifier.b : modifier).with("color", color));
  }
}
