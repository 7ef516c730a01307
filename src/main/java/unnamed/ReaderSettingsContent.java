/*
 * Composable content for reader settings, where kind picks one of two bodies that nest. Kind 0
 * builds a vertically scrolling area whose list state is seeded from ReaderPrefs, and passes a
 * kind 1 instance of this class as its content. Any other kind lays out three parts: a font
 * settings surface, captioned sections for themes, status bar and advanced, and a padded box
 * holding a settings icon button. Both bodies skip their work when composer.changed returns false.
 * Their nextSlot/updateValue pairs depend on being reached in the same order on every composition.
 */
package unnamed;

import kotlin.Unit;

public final class ReaderSettingsContent implements ComposableContent {
   public final byte kind;
   public final ReaderState state;
   public final boolean enabled;
   public final Producer onAction;
   public final IndexHolder indexHolder;

   /**
    * The same four values are passed unchanged to the kind 1 instance that case 0 creates.
    */
   public ReaderSettingsContent(ReaderState state, boolean enabled, Producer onAction, IndexHolder indexHolder, byte kind) {
      this.kind = kind;
      this.state = state;
      this.enabled = enabled;
      this.onAction = onAction;
      this.indexHolder = indexHolder;
   }

   @Override
   public final Object invoke(Object o, Object p, Object r) {
      Unit unit = Unit.INSTANCE;
      SlotMarker empty = CoroutineMarkers.EMPTY;
      switch (this.kind) {
      case 0: {
         DrawScope scope = (DrawScope) o;
         Composer composer = (Composer) p;
         int changed = (Integer) r;
         scope.getClass();
         // When composer.changed returns false, the whole group is skipped with skipToGroupEnd and
         // nothing is emitted.
         if (composer.changed(changed & 1, (changed & 17) != 16)) {
            Modifier m = RectFactory.weight(ModifierCompanion.INSTANCE, 1.0F);

            float v = UiDefaults.headerHeight;

            // The first slot holds the list state. It is created once, when the slot is empty,
            // from the Integer saved under "reader-settings", or from 0 when nothing is saved.
            // Later compositions reuse it.
            Object slot = composer.nextSlot();
            if (slot == empty) {
                Integer saved = (Integer) ReaderPrefs.values.get("reader-settings");
                slot = new ItemList(saved != null ? saved.intValue() : 0);
                composer.updateValue(slot);
            }

            ItemList listState = (ItemList) slot;

            // The second slot holds a PixelSnapper built for that same list state, and bind
            // connects the two on every composition.
            Object callbackSlot = composer.nextSlot();
            if (callbackSlot == empty) {
               callbackSlot = new PixelSnapper(listState, (byte) 0);
               composer.updateValue(callbackSlot);
            }

            ComposableLambda.bind(listState, (ValueListener) callbackSlot, composer);
            Modifier modifier = UuidBytes.verticalScroll(m, listState, true);
            modifier = PaddingModifier.padded(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // This content is a new instance with kind 1, so it takes the default branch with the
            // same state, enabled flag, callback and holder.
            ComposableLambda content = ComposableLambda.rememberLambda(-971661518, new ReaderSettingsContent(
                  this.state, this.enabled, this.onAction, this.indexHolder, (byte) 1), composer);
            UiDefaults.sectionHeader(modifier, content, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         DrawScope scope = (DrawScope) o;
         Composer composer = (Composer) p;
         int changed = (Integer) r;
         scope.getClass();
         if (composer.changed(changed & 1, (changed & 17) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A spacer of height 6 comes before the font surface. Each following section pairs a
            // loaded title with a remembered lambda and a fixed tag string such as
            // "reader-settings/themes".
            DelegatingResolver.spacer(composer, RectFactory.height(base, 6.0F));
            ReaderState readerState = this.state;
            ComposableLambda header = ComposableLambda.rememberLambda(-1529111598, new FontSettingsLambda(
                  readerState, this.enabled), composer);
            DefaultColors.surface(header, composer, 6);
            String themesTitle = StringResourceLoader.load((StringResource) ThemeStrings.THEMES_TITLE.getValue(), composer, 0);
            ComposableLambda themes = ComposableLambda.rememberLambda(882691743, new ReaderSettingsLambda(
                  readerState, (byte) 4), composer);
            UiDefaults.captionedLabel(themesTitle, "reader-settings/themes", themes, composer,
                  432, 0);
            String statusBarTitle = StringResourceLoader.load((StringResource) SettingsKeys.STATUS_BAR.getValue(), composer, 0);
            ComposableLambda statusBar = ComposableLambda.rememberLambda(-719483704, new ReaderSettingsLambda(readerState, (byte) 5), composer);
            UiDefaults.captionedLabel(statusBarTitle, "reader-settings/status-bar", statusBar,
                  composer, 432, 0);
            String advancedTitle = StringResourceLoader.load((StringResource) ErrorStrings.ADVANCED.getValue(), composer, 0);
            IndexHolder holder = this.indexHolder;
            ComposableLambda advanced = ComposableLambda.rememberLambda(-1756494105,
                  new AdvancedSettingsContent(readerState, this.onAction, holder, (byte) 24), composer);
            UiDefaults.captionedLabel(advancedTitle, "reader-settings/advanced", advanced, composer,
                  432, 0);
            // The box below is emitted by hand. After endGroup, a node is created when inserting
            // or reused otherwise. Its measure policy, locals, key hash and modifier are then set,
            // the icon button is composed inside it, and endNode closes it. These calls form one
            // sequence that must stay matched with endNode.
            Modifier padded = PaddingModifier.padded(base, 16.0F, 16.0F, 0.0F,
                  0.0F, 12);
            MeasurePolicy policy = BoxLayout.measurePolicy(MessageHelpers.DEFAULT, false);
            // The compound key hash is read before the node is created and stored on it through
            // SET_KEY_HASH.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = MathUtils.materialize(composer, padded);
            ProvidableLocal.INSTANCE.getClass();
            composer.endGroup();
            if (composer.inserting) {
               composer.createNode(Constructor.INSTANCE);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(GoogleAuthHelper.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(GoogleAuthHelper.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            IconVector icon = (IconVector) IconSet.SETTINGS_ICON.getValue();
            String label = StringResourceLoader.load((StringResource) CatalogStrings.ACTION_LABEL.getValue(), composer, 0);
            // The action is rebuilt when readerState is a different instance or the slot is empty;
            // otherwise the remembered action is reused.
            boolean stateChanged = composer.changedInstance(readerState);
            Object actionSlot = composer.nextSlot();
            if (stateChanged || actionSlot == empty) {
               actionSlot = new ReaderDefaultsAction(readerState, holder, (byte) 0);
               composer.updateValue(actionSlot);
            }
            IconButtons.iconButton(icon, label, 0L, (Producer) actionSlot, composer, 0);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
