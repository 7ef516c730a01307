/*
 * Composable content for settings layouts, selected by kind. Kinds 0 and 2 draw an Off option and
 * an On option bound to the boolean enabledState. Kind 1 fills a row and, when key is set, adds an
 * icon surface. Each branch calls composer.V() instead of drawing when composer.S returns false.
 * Click actions are stored in the composer's slot with P and m0, so recompositions reuse the same
 * objects.
 */
package unnamed;

public final class ThemedContentLambda implements ci2 {
   public final byte kind;
   public final bg4 enabledState;
   public final Callback1 key;

   public ThemedContentLambda(Callback1 key, bg4 enabledState) {
      // The two-argument constructor always uses kind 2.
      this.kind = 2;
      this.enabledState = enabledState;
      this.key = key;
   }

   @Override
   public final Object b(Object scope, Object composerArg, Object changedArg) {
      in7 unit = in7.a;
      pp5 empty = p01.a;
      switch (this.kind) {
         case 0: {
            gj2 composer = (gj2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               String offText = rk0.d0((TaggedSet) SettingsStrings.offLabel.getValue(), composer, 0);
               // Off is selected when enabledState is false and On when it is true, so exactly one
               // option shows as selected.
               Boolean offSelected = !(Boolean) this.enabledState.getValue();
               boolean keyChanged = composer.f(this.key);
               Object offAction = composer.P();
               // The action is rebuilt when composer.f reports key, so a new key gets a fresh
               // CallbackAction instead of the cached one.
               if (keyChanged || offAction == empty) {
                  offAction = new CallbackAction(this.key, (byte) 7);
                  composer.m0(offAction);
               }

               Badge.dialogBox(offText, offSelected, null, 0L, (Producer) offAction, composer, 0, 12);
               String onText = rk0.d0((TaggedSet) SettingsStrings.onLabel.getValue(), composer, 0);
               Boolean onSelected = (Boolean) this.enabledState.getValue();
               boolean keyChangedAgain = composer.f(this.key);
               Object onAction = composer.P();
               if (keyChangedAgain || onAction == empty) {
                  onAction = new CallbackAction(this.key, (byte) 8);
                  composer.m0(onAction);
               }

               Badge.dialogBox(onText, onSelected, null, 0L, (Producer) onAction, composer, 0, 12);
            } else {
               composer.V();
            }

            return unit;
         }
         case 1: {
            g76 rowScope = (g76) scope;
            gj2 composer = (gj2) composerArg;
            int changed = (Integer) changedArg;
            // When the caller left these bits of changed unset, they are filled in: 4 when
            // composer.f reports rowScope, 2 otherwise.
            if ((changed & 6) == 0) {
               changed |= composer.f(rowScope) ? 4 : 2;
            }

            if (composer.S(changed & 1, (changed & 19) != 18)) {
               DelegatingResolver.place(composer, rowScope.b(jb4.b, 1.0F, true));
               // key only decides whether the icon appears. Its action is built from enabledState
               // and cached once, without a key check.
               if (this.key != null) {
                  // The two branches open groups with different keys, and composer.p(false) closes
                  // whichever one was opened.
                  composer.c0(-382991920);
                  DrawableResource icon = (DrawableResource) IconSet.actionIcon.getValue();
                  ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                  long surfaceColor = ReaderPrefs.getSurfaceColor();
                  Object action = composer.P();
                  if (action == empty) {
                     action = new StateAction(this.enabledState, (byte) 26);
                     composer.m0(action);
                  }

                  Badge.drawSurface(icon, surfaceColor, 0.0F, 0.0F, false, false, (Producer) action, composer, 12582912, 124);
               } else {
                  composer.c0(1012235977);
               }

               composer.p(false);
            } else {
               composer.V();
            }

            return unit;
         }
         default: {
            gj2 composer = (gj2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               String offText = rk0.d0((TaggedSet) ErrorStrings.offLabel.getValue(), composer, 0);
               Boolean offSelected = !(Boolean) this.enabledState.getValue();
               // Unlike kind 0, this action is created only when the slot is empty, so it keeps
               // the key captured on first composition.
               Object offAction = composer.P();
               if (offAction == empty) {
                  offAction = new CallbackAction(this.key, (byte) 11);
                  composer.m0(offAction);
               }

               Badge.dialogBox(offText, offSelected, null, 0L, (Producer) offAction, composer, 24576, 12);
               String onText = rk0.d0((TaggedSet) ErrorStrings.onLabel.getValue(), composer, 0);
               Boolean onSelected = (Boolean) this.enabledState.getValue();
               Object onAction = composer.P();
               if (onAction == empty) {
                  onAction = new CallbackAction(this.key, (byte) 12);
                  composer.m0(onAction);
               }

               Badge.dialogBox(onText, onSelected, null, 0L, (Producer) onAction, composer, 24576, 12);
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }

   /**
    * Takes kind explicitly; it assigns the same fields as the two-argument form.
    */
   public ThemedContentLambda(Callback1 key, bg4 enabledState, byte kind) {
      this.kind = kind;
      this.key = key;
      this.enabledState = enabledState;
   }
}
