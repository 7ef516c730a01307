/*
 * Renders a scrolling details column for a plan. It shows formatted status lines, a selectable row
 * per plan tier, five toggle rows, an expandable section, an optional dialog, and two icon rows,
 * the last of which runs the back action. b receives a scope, a composer and change bits. It emits
 * each layout node by starting it, creating or reusing the node, then setting its measure policy,
 * locals, key hash and modifier. Click handlers and state holders are kept in composer slots and
 * rebuilt only when their inputs change or the slot is empty.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class PlanDetailsScreen implements ci2 {
   public final PlanTier plan;
   public final String title;
   public final String subtitle;
   public final boolean proEnabled;
   /**
    * yesLabel and noLabel are the two strings substituted into every yes/no status line.
    */
   public final String yesLabel;
   public final String noLabel;
   /**
    * Passed together with onBack into the back row's handler; a change to either one rebuilds that
    * handler.
    */
   public final CoroutineScope navigator;
   public final Producer onBack;

   public PlanDetailsScreen(PlanTier plan, String title, String subtitle, boolean proEnabled, String yesLabel, String noLabel, CoroutineScope navigator, Producer onBack) {
      this.plan = plan;
      this.title = title;
      this.subtitle = subtitle;
      this.proEnabled = proEnabled;
      this.yesLabel = yesLabel;
      this.noLabel = noLabel;
      this.navigator = navigator;
      this.onBack = onBack;
   }

   @Override
   public final Object b(Object o, Object o1, Object o2) {
      rz0 setModifier = q9.H;
      rz0 setKeyHash = q9.K;
      rz0 setLocals = q9.I;
      rz0 setMeasurePolicy = q9.J;
      ct0 scope = (ct0) o;
      gj2 composer = (gj2) o1;
      int changed = (Integer) o2;
      // The scope argument is only null-checked here and is not used afterwards.
      scope.getClass();
      // The body runs only when composer.S accepts the lowest changed bit and the result of
      // comparing bits 0x11 with 16. For changed 16 the second argument is false, and for 17 it is
      // true. When the body does not run, composer.V() is called instead.
      if (composer.S(changed & 1, (changed & 0x11) != 16)) {
         jb4 modifier = jb4.b;
         // Full-width column with vertical scroll state from mcb.S; d72.N receives 0, 0, 0 and 12
         // as its four padding values.
         mb4 columnModifier = d72.N(mcb.T(bo6.c(modifier, 1.0F), mcb.S(0, 1, composer), true), 0.0F, 0.0F, 0.0F, 12.0F, 7);
         at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
         // The key hash is the long composer.T folded into an int; every node below repeats this.
         int columnKeyHash = Long.hashCode(composer.T);
         o85 columnLocals = composer.l();
         mb4 columnMaterialized = ue0.J(composer, columnModifier);
         j01.j.getClass();
         composer.g0();
         boolean inserting = composer.S;
         pb3 nodeFactory = ah3.t0;
         // When composer.S is set, a node is created from nodeFactory through k; otherwise p0 is
         // called. The four setters after this must follow it so they apply to the node that was
         // just started.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         // Policy, locals, key hash and materialized modifier are applied in this order. The row
         // and both boxes below repeat the same sequence.
         vj4.l0(setMeasurePolicy, composer, columnPolicy);
         vj4.l0(setLocals, composer, columnLocals);
         ks0.o(columnKeyHash, composer, setKeyHash, composer);
         vj4.l0(setModifier, composer, columnMaterialized);
         qv6 planFormat = (qv6) ReaderPrefs.H.getValue();
         Object[] planArgs = new Object[1];
         PlanTier plan = this.plan;
         planArgs[0] = plan.label;
         zf5.y(0, 2, composer, null, rk0.e0(planFormat, planArgs, composer));
         // Opens a group with this key; the p(false) after the status loop closes it.
         composer.c0(-1192316269);
         String firstLine = rk0.e0((qv6) ErrorStrings.O.getValue(), new Object[]{EditionState.edition.label}, composer);
         qv6 secondFormat = (qv6) ReaderPrefs.u.getValue();
         boolean secondFlag = (Boolean) EditionState.subscribed.getValue();
         String yes = this.yesLabel;
         String no = this.noLabel;
         // Each yes/no line picks yesLabel or noLabel from current state. For example, when
         // EditionState.subscribed is true, this line shows yesLabel.
         String secondLine = rk0.e0(secondFormat, new Object[]{secondFlag ? yes : no}, composer);
         String titleLine = rk0.e0((qv6) ReaderPrefs.N.getValue(), new Object[]{this.title}, composer);
         String fourthLine = rk0.e0((qv6) ReaderPrefs.F.getValue(), new Object[]{EditionState.isSwitchable() ? yes : no}, composer);
         String subtitleLine = rk0.e0((qv6) ReaderPrefs.w.getValue(), new Object[]{this.subtitle}, composer);
         qv6 freeTierFormat = (qv6) ReaderPrefs.B.getValue();
         PlanTier free = PlanTier.FREE;
         String freeTierValue;
         // The free-tier line shows yes only when the plan is FREE, the user is trial eligible and
         // AdGate.rewardReady is true; every other case shows no.
         if (plan == free && EditionState.isTrialEligible()) {
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            // If Koin has not been started, f10.m receives the message and b returns null at once
            // instead of in7.a.
            if (koin == null) {
               f10.m("KoinApplication has not been started");
               return null;
            }

            Repository resolved = (Repository) koin.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(Repository.class), null, null);
            if ((Boolean) AdGate.rewardReady.getValue()) {
               freeTierValue = yes;
            } else {
               freeTierValue = no;
            }
         } else {
            freeTierValue = no;
         }

         String freeTierLine = rk0.e0(freeTierFormat, new Object[]{freeTierValue}, composer);
         String seventhLine = rk0.e0((qv6) ReaderPrefs.A.getValue(), new Object[]{EditionState.isPremium() ? yes : no}, composer);
         String proLine = rk0.e0((qv6) ReaderPrefs.P.getValue(), new Object[]{this.proEnabled ? yes : no}, composer);
         qv6 proPlusFormat = (qv6) ReaderPrefs.O.getValue();
         uq0 instance = uq0.a;
         // The PRO_PLUS line shows yes only when EditionState.currentEdition() returns PRO_PLUS.
         PlanTier currentTier = EditionState.currentEdition();
         PlanTier proPlus = PlanTier.PRO_PLUS;
         // 10800000 ms = three hours
         for (String line : (List<String>) rv9.Q(new String[]{firstLine, secondLine, titleLine, fourthLine, subtitleLine, freeTierLine, seventhLine, proLine,
                 rk0.e0(proPlusFormat, new Object[]{currentTier != proPlus ? no : yes}, composer),
                 rk0.e0((qv6) ReaderPrefs.t.getValue(), new Object[]{EditionState.formatTime(EditionState.freshAt)}, composer),
                 rk0.e0((qv6) ReaderPrefs.z.getValue(), new Object[]{EditionState.formatTime(EditionState.trialExpiry() > 0L ? EditionState.trialExpiry() - 10800000L : EditionState.freshAt)}, composer)})) {
            // Each of the eleven lines is drawn as text in color es3.r(), at size a48.y(15), with
            // padding d72.K(modifier, 16, 5). The last line uses trialExpiry() shifted back when
            // expiry is positive and freshAt otherwise; for example, an expiry of 20,000,000 shows
            // 9,200,000.
            es3 theme = es3.a;
            long textColor = es3.r();
            long fontSize = a48.y(15);
            h87.b(line, d72.K(modifier, 16.0F, 5.0F), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24624, 0, 262120);
         }

         // Plan tier selection rows
         c15[] tiers = new c15[4];
         // Closes the status group that c0 opened before the lines were built.
         composer.p(false);
         zf5.y(0, 2, composer, null, rk0.d0((qv6) ReaderPrefs.G.getValue(), composer, 0));
         // Opens the tier group; the p(false) after the loop closes it.
         composer.c0(-1192294178);
         String freeLabel = rk0.d0((qv6) ReaderPrefs.o0.getValue(), composer, 0);
         // Tiers are listed in the fixed order FREE, PRO_3H, PRO, PRO_PLUS, and each is paired
         // with its label in a c15.
         tiers[0] = new c15(free, freeLabel);
         String pro3hLabel = rk0.d0((qv6) ReaderPrefs.z0.getValue(), composer, 0);
         tiers[1] = new c15(PlanTier.PRO_3H, pro3hLabel);
         String proLabel = rk0.d0((qv6) ReaderPrefs.y0.getValue(), composer, 0);
         tiers[2] = new c15(PlanTier.PRO, proLabel);
         String proPlusLabel = rk0.d0((qv6) ReaderPrefs.B0.getValue(), composer, 0);
         tiers[3] = new c15(proPlus, proPlusLabel);
         Iterator iterator = rv9.Q(tiers).iterator();
         pp5 empty;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // empty is assigned on every pass, so it is already set when the loop exits. The slot
            // checks after the loop compare against it.
            empty = p01.a;
            if (!hasNext) {
               break;
            }

            c15 entry = (c15) iterator.next();
            PlanTier tier = (PlanTier) entry.a;
            String tierLabel = (String) entry.b;
            // A row is marked selected when its tier is the screen's plan.
            boolean selected = plan == tier;
            // The handler is rebuilt only when the tier's ordinal changed since the last
            // composition or the slot is still empty; g93 receives the tier and tag 7.
            boolean tierChanged = composer.d(tier.ordinal());
            Object onSelect = composer.P();
            if (tierChanged || onSelect == empty) {
               onSelect = new g93(tier, (byte) 7);
               composer.m0(onSelect);
            }

            PlanDetailsRows.b(0, (Producer) onSelect, composer, tierLabel, selected);
         }

         composer.p(false);
         String firstToggleLabel = rk0.d0((qv6) SettingsKeys.H0.getValue(), composer, 0);
         // Each toggle handler is built once and then kept in its slot, because no pb3 handler
         // takes screen values; only the checked state is read fresh on every run.
         boolean firstToggle = EditionState.isDebug();
         Object firstToggleAction = composer.P();
         if (firstToggleAction == empty) {
            firstToggleAction = new pb3((byte) 22);
            composer.m0(firstToggleAction);
         }

         PlanDetailsRows.b(384, (Producer) firstToggleAction, composer, firstToggleLabel, firstToggle);
         String secondToggleLabel = rk0.d0((qv6) ReaderPrefs.E.getValue(), composer, 0);
         boolean secondToggle = ScreenshotSettings.b();
         Object secondToggleAction = composer.P();
         if (secondToggleAction == empty) {
            secondToggleAction = new pb3((byte) 23);
            composer.m0(secondToggleAction);
         }

         PlanDetailsRows.b(384, (Producer) secondToggleAction, composer, secondToggleLabel, secondToggle);
         String offLabel = rk0.d0((qv6) ReaderPrefs.r.getValue(), composer, 0);
         a25 screenshotState = ScreenshotSettings.e;
         // The off and on rows both read ScreenshotSettings.e, the first negated and the second
         // not, so they show opposite states.
         boolean off = !(Boolean) screenshotState.getValue();
         Object offAction = composer.P();
         if (offAction == empty) {
            offAction = new pb3((byte) 24);
            composer.m0(offAction);
         }

         PlanDetailsRows.b(384, (Producer) offAction, composer, offLabel, off);
         String onLabel = rk0.d0((qv6) ReaderPrefs.s.getValue(), composer, 0);
         boolean on = (Boolean) screenshotState.getValue();
         Object onAction = composer.P();
         if (onAction == empty) {
            onAction = new pb3((byte) 19);
            composer.m0(onAction);
         }

         PlanDetailsRows.b(384, (Producer) onAction, composer, onLabel, on);
         String lastToggleLabel = rk0.d0((qv6) ReaderPrefs.D.getValue(), composer, 0);
         boolean lastToggle = (Boolean) ScreenshotSettings.c.getValue();
         Object lastToggleAction = composer.P();
         if (lastToggleAction == empty) {
            lastToggleAction = new pb3((byte) 20);
            composer.m0(lastToggleAction);
         }

         PlanDetailsRows.b(384, (Producer) lastToggleAction, composer, lastToggleLabel, lastToggle);
         // The expanded state lives in a holder from t2b.z that starts false and is kept in its
         // slot across runs. toggleExpanded wraps this same holder in po3 with tag 23.
         Object expandedHolder = composer.P();
         if (expandedHolder == empty) {
            expandedHolder = t2b.z(Boolean.FALSE);
            composer.m0(expandedHolder);
         }

         bg4 expanded = (bg4) expandedHolder;
         mb4 rowBase = bo6.e(modifier, 1.0F);
         Object toggleExpanded = composer.P();
         if (toggleExpanded == empty) {
            toggleExpanded = new po3(expanded, (byte) 23);
            composer.m0(toggleExpanded);
         }

         // rv9.B attaches toggleExpanded to the full-width row modifier.
         mb4 rowModifier = rv9.B(rowBase, false, null, (Producer) toggleExpanded, 15);
         u00 verticalAlignment = u96.M;
         f76 rowPolicy = d76.a(vi6.b, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         o85 rowLocals = composer.l();
         mb4 rowMaterialized = ue0.J(composer, rowModifier);
         j01.j.getClass();
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         vj4.l0(setMeasurePolicy, composer, rowPolicy);
         vj4.l0(setLocals, composer, rowLocals);
         ks0.o(rowKeyHash, composer, setKeyHash, composer);
         vj4.l0(setModifier, composer, rowMaterialized);
         zf5.y(0, 2, composer, null, rk0.d0((qv6) ReaderPrefs.C.getValue(), composer, 0));
         // The icon switches between IconSet.Q and IconResources.A according to the expanded
         // value.
         z05 icon = h03.b(((Boolean) expanded.getValue()).booleanValue() ? (gs1) IconSet.Q.getValue() : (gs1) IconResources.A.getValue(),
                 composer, 0);
         es3 iconTheme = es3.a;
         long iconColor = es3.q();
         az2.a(icon, null, bo6.m(d72.N(modifier, 6.0F, 12.0F, 0.0F, 0.0F, 12), 14.0F), iconColor, composer, 440);
         // Pairs with the g0 that started the row.
         composer.p(true);
         // Each branch opens a group under its own key, so expanded and collapsed content stay
         // apart. The p(false) below closes whichever group was opened.
         if ((Boolean) expanded.getValue()) {
            composer.c0(-1192237488);
            LoadingIndicator.h(0, composer);
         } else {
            composer.c0(1695363719);
         }

         composer.p(false);
         Object dialogHolder = composer.P();
         if (dialogHolder == empty) {
            dialogHolder = t2b.z(Boolean.FALSE);
            composer.m0(dialogHolder);
         }

         // dialogVisible starts false. The first box's showDialog handler (tag 25) and the
         // dialog's dismissDialog handler (tag 24) both wrap it.
         bg4 dialogVisible = (bg4) dialogHolder;
         if ((Boolean) dialogVisible.getValue()) {
            composer.c0(-1192233891);
            Object dismissDialog = composer.P();
            if (dismissDialog == empty) {
               dismissDialog = new po3(dialogVisible, (byte) 24);
               composer.m0(dismissDialog);
            }

            rd4.e((Producer) dismissDialog, composer, 6);
         } else {
            composer.c0(1695487719);
         }

         composer.p(false);
         // Both boxes get the same padding from d72.N, 16 and 14, and the same alignment u96.b.
         mb4 firstBoxModifier = d72.N(modifier, 16.0F, 14.0F, 0.0F, 0.0F, 12);
         v00 boxAlignment = u96.b;
         v54 firstBoxPolicy = dd0.c(boxAlignment, false);
         int firstBoxKeyHash = Long.hashCode(composer.T);
         o85 firstBoxLocals = composer.l();
         mb4 firstBoxMaterialized = ue0.J(composer, firstBoxModifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         vj4.l0(setMeasurePolicy, composer, firstBoxPolicy);
         vj4.l0(setLocals, composer, firstBoxLocals);
         ks0.o(firstBoxKeyHash, composer, setKeyHash, composer);
         vj4.l0(setModifier, composer, firstBoxMaterialized);
         gs1 dialogIcon = (gs1) IconSet.X.getValue();
         String dialogLabel = rk0.d0((qv6) cv6.G0.getValue(), composer, 0);
         Object showDialog = composer.P();
         if (showDialog == empty) {
            showDialog = new po3(dialogVisible, (byte) 25);
            composer.m0(showDialog);
         }

         IconLabelRow.A(dialogIcon, dialogLabel, 0L, (Producer) showDialog, composer, 3072);
         composer.p(true);
         mb4 secondBoxModifier = d72.N(modifier, 16.0F, 14.0F, 0.0F, 0.0F, 12);
         v54 secondBoxPolicy = dd0.c(boxAlignment, false);
         int secondBoxKeyHash = Long.hashCode(composer.T);
         o85 secondBoxLocals = composer.l();
         mb4 secondBoxMaterialized = ue0.J(composer, secondBoxModifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         vj4.l0(setMeasurePolicy, composer, secondBoxPolicy);
         vj4.l0(setLocals, composer, secondBoxLocals);
         ks0.o(secondBoxKeyHash, composer, setKeyHash, composer);
         vj4.l0(setModifier, composer, secondBoxMaterialized);
         gs1 backIcon = (gs1) IconSet.B0.getValue();
         String backLabel = rk0.d0((qv6) cv6.N.getValue(), composer, 0);
         CoroutineScope navigator = this.navigator;
         boolean navigatorChanged = composer.h(navigator);
         Producer onBack = this.onBack;
         boolean callbacksChanged = navigatorChanged | composer.f(onBack);
         Object backAction = composer.P();
         // The back handler is rebuilt when navigator or onBack changed, or when the slot is
         // empty, so fs3 always gets the current pair.
         if (callbacksChanged || backAction == empty) {
            backAction = new fs3(navigator, onBack, (byte) 0);
            composer.m0(backAction);
         }

         IconLabelRow.A(backIcon, backLabel, 0L, (Producer) backAction, composer, 0);
         composer.p(true);
         // The second p(true) ends the outer column started at the top.
         composer.p(true);
      } else {
         // A skipped run still returns in7.a.
         composer.V();
      }

      return in7.a;
   }
}
