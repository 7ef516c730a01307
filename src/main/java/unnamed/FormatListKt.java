/*
 * Builds the library settings screens with a composer: a static table of book formats in two
 * groups, a switch row that opens a mode sheet, a per-format toggle row, the settings screen
 * shell, a decoder bottom sheet and two layout helpers for grid columns and padding.
 * SupportedFormats walks formatGroups, works out each entry's checked, enabled and summary values
 * from shared state holders, and calls FormatItem for each visible entry. It opens ContentSurface
 * while its sheetVisible holder is true. resolveSettings supplies the DJVU extension list when the
 * class loads and seeds the decoder availability and enabled states. Each composable starts its
 * group with e0 and ends by storing a restart lambda that captures its own arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public abstract class FormatListKt {
    /**
     * Two groups of four entries each. SupportedFormats turns each group into one column in this
     * order, so the order of entries here is the order of the rows.
     */
    public static final List formatGroups;
    /**
     * ContentSurface uses this value twice: as the padding around the sheet on compact screens and
     * as the sheet's own content-padding argument.
     */
    public static final x66 contentPadding;

    static {
        // The third FormatEntry argument is read back as isPlugin. Only the DJVU entry sets it, so
        // only DJVU has its availability tied to the decoder state in SupportedFormats.
        FormatEntry[] primaryFormats = new FormatEntry[4];
        List pdfExtensions = rv9.P("pdf");
        primaryFormats[0] = new FormatEntry("PDF", pdfExtensions, false);
        List epubExtensions = rv9.P("epub");
        primaryFormats[1] = new FormatEntry("EPUB", epubExtensions, false);
        List mobiExtensions = rv9.Q(new String[]{"mobi", "azw", "azw3", "kf8", "prc"});
        primaryFormats[2] = new FormatEntry("MOBI/AZW", mobiExtensions, false);
        List docExtensions = rv9.Q(new String[]{"doc", "docx", "rtf"});
        primaryFormats[3] = new FormatEntry("DOC/DOCX/RTF", docExtensions, false);
        List primaryGroup = rv9.Q(primaryFormats);
        FormatEntry[] secondaryFormats = new FormatEntry[4];
        List fb2Extensions = rv9.Q(new String[]{"fb2", "fb2.zip"});
        secondaryFormats[0] = new FormatEntry("FB2", fb2Extensions, false);
        List textExtensions = rv9.Q(new String[]{"txt", "md", "html", "xhtml"});
        secondaryFormats[1] = new FormatEntry("TXT/MD/HTML", textExtensions, false);
        List comicExtensions = rv9.Q(new String[]{"cbz", "cbr", "tif", "tiff"});
        secondaryFormats[2] = new FormatEntry("CBZ/CBR/TIFF", comicExtensions, false);
        // DJVU extensions come from whichever provider resolveSettings returns when the class
        // loads, and they stay fixed after that. If that list is empty, SupportedFormats shows the
        // DJVU row disabled and unchecked.
        List djvuExtensions = resolveSettings().getExtensions();
        resolveSettings();
        secondaryFormats[3] = new FormatEntry("DJVU", djvuExtensions, true);
        formatGroups = rv9.Q(new List[]{primaryGroup, rv9.Q(secondaryFormats)});
        contentPadding = y66.c(28.0F, 0.0F, 12);
    }

    /**
     * Draws a row with an optional icon, a tappable title and subtitle that open a mode sheet, and
     * a switch bound to a checkedState seeded from AppSettings.isHideDuplicates. The sheet content
     * and the switch both call onToggleAll through lambdas stored in the composer.
     */
    public static final void FormatSwitchItem(
            gs1 icon,
            Producer onToggleAll,
            Composer composer,
            int changed,
            int defaults
    ) {
        // getClass() throws a NullPointerException for a null callback before any composer work
        // starts.
        onToggleAll.getClass();
        composer.e0(1284918994);
        // Bit 1 of defaults means the caller left out the icon. dirty then gets 6 without checking
        // the icon, and currentIcon is later forced to null. For example, defaults=1 and changed=0
        // give dirty=6.
        int iconDefault = defaults & 1;
        int dirty;
        gs1 currentIcon;
        if (iconDefault != 0) {
            dirty = changed | 6;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            dirty = changed | (composer.f(icon) ? 4 : 2);
        }
        // The callback is checked only when the caller left changed & 0x30 at zero; otherwise the
        // caller's own bits are kept. For example, changed=0x20 keeps 32, and callbackChanged
        // below becomes true without a check.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(onToggleAll) ? 32 : 16) : dirty;
        // 0x13 keeps bits 1, 2 and 16. With icon bits 2 and callback bits 16, the masked value is
        // 18, the second argument is false and the else branch runs.
        if (composer.S(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            if (iconDefault != 0) {
                currentIcon = null;
            }
            // Each of the three holders is created only when the stored slot equals the shared
            // empty marker. Later passes read the same holders back, so their values carry over
            // between compositions.
            Object rememberedValue = composer.P();
            pp5 empty = p01.a;
            if (rememberedValue == empty) {
                rememberedValue = t2b.z(AppSettings.isHideDuplicates());
                composer.m0(rememberedValue);
            }
            bg4 checkedState = (bg4) rememberedValue;
            Object rememberedValue2 = composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = t2b.z(AppSettings.isDuplicatesByAuthorTitle());
                composer.m0(rememberedValue2);
            }
            bg4 modeState = (bg4) rememberedValue2;
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = t2b.z(Boolean.FALSE);
                composer.m0(rememberedValue3);
            }
            bg4 sheetVisible = (bg4) rememberedValue3;
            // When the callback bits equal 32, the mode lambda is rebuilt around the current
            // onToggleAll. Otherwise the stored instance is reused. ToggleLambda below follows the
            // same rule.
            int callbackBits = dirty2 & 0x70;
            boolean callbackChanged = callbackBits == 32;
            Object rememberedValue4 = composer.P();
            if (callbackChanged || rememberedValue4 == empty) {
                SwitchItemLambda switchItemLambda = new SwitchItemLambda(onToggleAll, sheetVisible, modeState, checkedState, (byte) 0);
                composer.m0(switchItemLambda);
                rememberedValue4 = switchItemLambda;
            }
            Callback1 onModeSelected = (Callback1) rememberedValue4;
            // Box node: after g0, a true composer.S builds a node from ah3.t0 with k, and
            // otherwise p0 runs. The measure policy, locals, hash and modifier are then set in
            // this order. The row and the column below repeat this sequence.
            v54 boxPolicy = dd0.c(u96.b, false);
            int boxHash = Long.hashCode(composer.T);
            o85 boxLocals = composer.l();
            jb4 modifierCompanion = jb4.b;
            mb4 boxModifier = ue0.J(composer, modifierCompanion);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 nodeFactory = ah3.t0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, boxPolicy);
            rz0 setLocals = q9.I;
            vj4.l0(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            rz0 setHash = q9.K;
            vj4.l0(setHash, composer, boxHashValue);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, boxModifier);
            // The start padding is 16 without an icon and 8 with one, because the icon's own
            // modifier passes a further 8.0F to d72.L.
            mb4 rowModifier = d72.M(bo6.e(modifierCompanion, 1.0F), currentIcon == null ? 16.0F : 8.0F, 2.0F, 16.0F, 2.0F);
            u00 centerVertically = u96.M;
            f76 rowPolicy = d76.a(vi6.b, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            o85 rowLocals = composer.l();
            mb4 rowMaterialized = ue0.J(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            vj4.l0(setLocals, composer, rowLocals);
            ks0.o(rowHash, composer, setHash, composer);
            vj4.l0(setModifier, composer, rowMaterialized);
            // The icon branch and the empty branch each open a group with their own c0 key and
            // close it with p(false), so the group nesting stays the same whichever branch runs.
            // The painter receives the icon's bits (dirty2 & 0xe) and is drawn at size 22, tinted
            // with the surface colour.
            if (currentIcon != null) {
                composer.c0(-987126475);
                z05 painter = h03.b(currentIcon, composer, dirty2 & 0xe);
                long tint = ReaderPrefs.getSurfaceColor();
                az2.a(painter, null, bo6.m(d72.L(modifierCompanion, 8.0F, 0.0F, 2), 22.0F), tint, composer, 440);
                composer.p(false);
            } else {
                composer.c0(-986880986);
                composer.p(false);
            }
            ui3 weight = new ui3(1.0F, true);
            // This tap lambda captures only sheetVisible, so it is built once and never rebuilt,
            // even when the callback changes.
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new StateLambda(sheetVisible, (byte) 20);
                composer.m0(rememberedValue5);
            }
            // Tapping the texts opens the mode sheet
            mb4 textModifier = rv9.B(weight, false, null, (Producer) rememberedValue5, 15);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            o85 columnLocals = composer.l();
            mb4 columnMaterialized = ue0.J(composer, textModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, columnPolicy);
            vj4.l0(setLocals, composer, columnLocals);
            ks0.o(columnHash, composer, setHash, composer);
            vj4.l0(setModifier, composer, columnMaterialized);
            String title = rk0.d0((TaggedSet) SwitchStrings.title.getValue(), composer, 0);
            long titleSize = a48.y(15);
            h87.b(title, null, ReaderPrefs.getBorderColor(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer,
                    24576, 24576, 245738);
            // The subtitle follows modeState, not checkedState, so it switches between its two
            // strings when the mode changes, independently of the switch.
            String subtitle = rk0.d0(((Boolean) modeState.getValue()).booleanValue() ? (TaggedSet) SubtitleStrings.subtitleWhenOn.getValue()
                    : (TaggedSet) SubtitleStrings.subtitleWhenOff.getValue(), composer, 0);
            long subtitleSize = a48.y(12);
            h87.b(subtitle, null, ReaderPrefs.getOutlineColor(), null, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    24576, 24576, 245738);
            composer.p(true);
            boolean checked = (Boolean) checkedState.getValue();
            Object rememberedValue6 = composer.P();
            if (callbackChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ToggleLambda(onToggleAll, checkedState, (byte) 7);
                composer.m0(rememberedValue6);
            }
            DefaultColors.toggleSwitch(checked, (Callback1) rememberedValue6, null, false, composer, 0, 12);
            composer.p(true);
            // The panel is shown from sheetVisible. Its content lambda receives onModeSelected and
            // modeState, so a choice in the sheet reaches onToggleAll through SwitchItemLambda.
            boolean sheetShown = (Boolean) sheetVisible.getValue();
            Object rememberedValue7 = composer.P();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new StateLambda(sheetVisible, (byte) 21);
                composer.m0(rememberedValue7);
            }
            Badge.bottomPanel(sheetShown, (Producer) rememberedValue7, mqc.r0(1824633339, new SheetContentLambda(onModeSelected, modeState, (byte) 0), composer), composer, 432);
            composer.p(true);
        } else {
            composer.V();
        }
        // The restart lambda stores currentIcon, which is null when the icon was defaulted,
        // together with the original changed and defaults values.
        bz5 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchItemRestartLambda(currentIcon, onToggleAll, changed, defaults);
        }
    }

    /**
     * Draws one format row: a title, an optional summary and a switch. Tapping the row while
     * enabled runs a lambda built from onToggle and the current checked value.
     */
    public static final void FormatItem(
            String title,
            String summary,
            boolean checked,
            boolean enabled,
            Callback1 onToggle,
            Composer composer,
            int changed
    ) {
        composer.e0(-515539426);
        // Bit layout: title 4/2, summary 32/16, checked 256/128, enabled 2048/1024, onToggle
        // 16384/8192. Unlike FormatSwitchItem, every parameter is checked whatever changed holds.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(summary) ? 32 : 16) | (composer.g(checked) ? 256 : 128)
                | (composer.g(enabled) ? 2048 : 1024) | (composer.h(onToggle) ? 16384 : 8192);
        // 0x2493 is 9363, which is bit 1 plus the five "2-style" bits. It masks to 9362 only when
        // every parameter reported its lower bit, and the else branch then runs.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            mb4 fillWidth = bo6.e(jb4.b, 1.0F);
            // The row lambda is rebuilt when the onToggle bits are 16384 or the checked bits are
            // 256. For example, a checked value that flips from true to false produces a new
            // FormatToggleLambda that captures false.
            boolean invalid = (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256;
            Object rememberedValue = composer.P();
            if (invalid || rememberedValue == p01.a) {
                rememberedValue = new FormatToggleLambda(onToggle, checked, (byte) 3);
                composer.m0(rememberedValue);
            }
            // The enabled flag goes into rv9.B together with the lambda, so a disabled row passes
            // false there.
            mb4 rowModifier = d72.K(rv9.B(fillWidth, enabled, null, (Producer) rememberedValue, 14), 8.0F, 2.0F);
            u00 centerVertically = u96.M;
            f76 rowPolicy = d76.a(vi6.b, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            o85 rowLocals = composer.l();
            mb4 rowMaterialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 nodeFactory = ah3.t0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            rz0 setMeasurePolicy = q9.J;
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            rz0 setLocals = q9.I;
            vj4.l0(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            rz0 setHash = q9.K;
            vj4.l0(setHash, composer, rowHashValue);
            vj4.i0(composer);
            rz0 setModifier = q9.H;
            vj4.l0(setModifier, composer, rowMaterialized);
            ui3 weight = new ui3(1.0F, true);
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            o85 columnLocals = composer.l();
            mb4 columnMaterialized = ue0.J(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, columnPolicy);
            vj4.l0(setLocals, composer, columnLocals);
            ks0.o(columnHash, composer, setHash, composer);
            vj4.l0(setModifier, composer, columnMaterialized);
            long titleSize = a48.y(15);
            // A disabled title uses the outline colour at 0.5 through ds0.b. The flags pass on the
            // title's own bits (dirty & 0xe) together with 0x6000.
            h87.b(title, null, enabled ? ReaderPrefs.getBorderColor() : ds0.b(0.5F, ReaderPrefs.getOutlineColor()), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    2, 0, null, null, composer, dirty & 0xe | 0x6000, 24576, 245738);
            // A null summary still opens and closes a group under a separate c0 key, so the group
            // structure matches the branch that has text. Shifting right by 3 moves the summary
            // bits 32/16 to 4/2.
            if (summary != null) {
                composer.c0(-1162655031);
                long summarySize = a48.y(12);
                h87.b(summary, null, ReaderPrefs.getOutlineColor(), null, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0x6000, 24576, 245738);
                composer.p(false);
            } else {
                composer.c0(-1162559458);
                composer.p(false);
            }
            composer.p(true);
            // The shifts move each bit set to the switch's layout. The checked bits 256/128 become
            // 4/2, the onToggle bits 16384/8192 become 32/16, and the enabled bits 2048/1024 stay
            // in place.
            DefaultColors.toggleSwitch(checked, onToggle, null, enabled, composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | dirty & 0x1c00, 4);
            composer.p(true);
        } else {
            composer.V();
        }
        bz5 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FormatItemRestartLambda(title, summary, checked, enabled, onToggle, changed);
        }
    }

    /**
     * Lays out the two format groups as columns of FormatItem rows. Each row's checked state comes
     * from a per-extension map, and DJVU's availability and summary come from two decoder state
     * holders. A decoder sheet is shown on top while sheetVisible is true.
     */
    public static final void SupportedFormats(
            Producer producer,
            Composer composer,
            int changed
    ) {
        rz0 setModifier = q9.H;
        rz0 setHash = q9.K;
        rz0 setLocals = q9.I;
        rz0 setMeasurePolicy = q9.J;
        producer.getClass();
        composer.e0(-580590861);
        int dirty;
        // The producer is checked only when the caller left changed & 6 at zero. A result of 4
        // later forces each toggle action to be rebuilt.
        if ((changed & 6) == 0) {
            dirty = (composer.h(producer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedValue = composer.P();
            pp5 empty = p01.a;
            // Built once: every extension from BookFormats.getExtensions maps to whether
            // loadSupportedFormats contains it. An extension not listed there has no key, so a row
            // that uses it can never be checked.
            if (rememberedValue == empty) {
                nq6 states = new nq6();
                rememberedValue = states;
                Set supportedFormats = ReaderUtils.loadSupportedFormats();
                for (String extension : (List<String>) BookFormats.getExtensions()) {
                    states.put(extension, supportedFormats.contains(extension));
                }
                composer.m0(rememberedValue);
            }
            nq6 formatStates = (nq6) rememberedValue;
            Object rememberedValue2 = composer.P();
            if (rememberedValue2 == empty) {
                // Both decoder holders are seeded once, each through its own resolveSettings call.
                // They are then handed to the lambda given to mqc.G, which is rebuilt whenever
                // lifecycleOwner differs.
                rememberedValue2 = t2b.z(resolveSettings().isAvailable(false));
                composer.m0(rememberedValue2);
            }
            bg4 decoderAvailable = (bg4) rememberedValue2;
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = t2b.z(resolveSettings().isEnabled());
                composer.m0(rememberedValue3);
            }
            bg4 decoderEnabled = (bg4) rememberedValue3;
            xs3 lifecycleOwner = (xs3) composer.j(qy3.a);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object rememberedValue4 = composer.P();
            if (ownerChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ResumeEffectLambda(lifecycleOwner, decoderAvailable, decoderEnabled, (byte) 24);
                composer.m0(rememberedValue4);
            }
            mqc.G(lifecycleOwner, (Callback1) rememberedValue4, composer);
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == empty) {
                rememberedValue5 = t2b.z(Boolean.FALSE);
                composer.m0(rememberedValue5);
            }
            bg4 sheetVisible = (bg4) rememberedValue5;
            Object rememberedValue6 = composer.P();
            // The AppInterface lookup wraps any Throwable, including Koin not having started, in
            // b46 and turns it into null, so a failed lookup never escapes composition.
            if (rememberedValue6 == empty) {
                Object resolved;
                try {
                    Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    resolved = koinApplication.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
                } catch (Throwable e) {
                    resolved = new b46(e);
                }
                AppInterface appInterface = (AppInterface) (resolved instanceof b46 ? null : resolved);
                // Unsupported formats are never hidden
                rememberedValue6 = Boolean.FALSE;
                composer.m0(rememberedValue6);
            }
            boolean hideUnsupported = (Boolean) rememberedValue6;
            mb4 rowModifier = d72.L(bo6.e(jb4.b, 1.0F), 8.0F, 0.0F, 2);
            f76 rowPolicy = d76.a(vi6.b, u96.L, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            o85 rowLocals = composer.l();
            mb4 rowMaterialized = ue0.J(composer, rowModifier);
            j01.j.getClass();
            composer.g0();
            boolean inserting = composer.S;
            pb3 nodeFactory = ah3.t0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, rowPolicy);
            vj4.l0(setLocals, composer, rowLocals);
            ks0.o(rowHash, composer, setHash, composer);
            vj4.l0(setModifier, composer, rowMaterialized);
            composer.c0(1581523309);
            // Each group gets its own column node with the same set-up sequence. The c0 and
            // p(false) pair around the loop encloses all the columns.
            Iterator groups = formatGroups.iterator();
            while (groups.hasNext()) {
                Iterable group = (List) groups.next();
                ui3 weight = new ui3(1.0F, true);
                at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                o85 columnLocals = composer.l();
                mb4 columnMaterialized = ue0.J(composer, weight);
                j01.j.getClass();
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                vj4.l0(setMeasurePolicy, composer, columnPolicy);
                vj4.l0(setLocals, composer, columnLocals);
                ks0.o(columnHash, composer, setHash, composer);
                vj4.l0(setModifier, composer, columnMaterialized);
                composer.c0(472037801);
                // Entries are dropped only when hideUnsupported is true and the entry has isPlugin
                // set. Otherwise every entry of the group is kept in its original order.
                ArrayList visibleEntries = new ArrayList<>();
                for (Object item : group) {
                    FormatEntry formatEntry = (FormatEntry) item;
                    if (hideUnsupported && formatEntry.isPlugin) {
                        continue;
                    }
                    visibleEntries.add(item);
                }
                int entryCount = visibleEntries.size();
                int entryIndex = 0;
                while (entryIndex < entryCount) {
                    Object item = visibleEntries.get(entryIndex);
                    entryIndex++;
                    FormatEntry formatEntry = (FormatEntry) item;
                    List extensions = formatEntry.extensions;
                    // Entries without isPlugin are always available. DJVU is available only while
                    // decoderAvailable holds true.
                    boolean available = !formatEntry.isPlugin || (Boolean) decoderAvailable.getValue();
                    String name = formatEntry.name;
                    String summary;
                    // An available entry gets no summary. An unavailable one shows the enabled or
                    // the disabled decoder text: for example, DJVU with the decoder unavailable
                    // but decoderEnabled true shows enabledSummary.
                    if (available) {
                        composer.c0(276781380);
                        composer.p(false);
                        summary = null;
                    } else if ((Boolean) decoderEnabled.getValue()) {
                        composer.c0(1532950662);
                        summary = rk0.d0((TaggedSet) DecoderStrings.enabledSummary.getValue(), composer, 0);
                        composer.p(false);
                    } else {
                        composer.c0(1532953284);
                        summary = rk0.d0((TaggedSet) DecoderStrings.disabledSummary.getValue(), composer, 0);
                        composer.p(false);
                    }
                    // Checked only when every extension of the format is turned on
                    boolean checked = false;
                    // For example, MOBI/AZW lists five extensions. If the state for "azw3" fails
                    // the n83.o test against Boolean.TRUE, the loop stops there and the row is
                    // unchecked, even when the other four pass.
                    if (available && !extensions.isEmpty()) {
                        checked = true;
                        int extensionCount = extensions.size();
                        for (int extensionIndex = 0; extensionIndex < extensionCount; extensionIndex++) {
                            if (!n83.o(formatStates.get((String) extensions.get(extensionIndex)), Boolean.TRUE)) {
                                checked = false;
                                break;
                            }
                        }
                    }
                    // enabled depends only on whether the entry has extensions, not on
                    // availability. An unavailable DJVU row that has extensions therefore stays
                    // tappable.
                    boolean enabled = !extensions.isEmpty();
                    // The stored action is reused only while all three checks are false and a slot
                    // value exists. A different entry, a different extension list or producer bits
                    // of 4 force a rebuild.
                    boolean invalid = composer.h(formatEntry) | composer.h(extensions) | (dirty & 0xe) == 4;
                    Object rememberedValue7 = composer.P();
                    Object onToggle;
                    if (!invalid && rememberedValue7 != empty) {
                        onToggle = rememberedValue7;
                    } else {
                        // The action receives the entry, its extensions, the shared formatStates,
                        // the producer and all three state holders, so the rows share one set of
                        // state.
                        onToggle = new FormatToggleAction(formatEntry, formatStates, extensions, producer, decoderAvailable, decoderEnabled, sheetVisible);
                        composer.m0(onToggle);
                    }
                    // changed is passed as 0, so FormatItem checks each argument itself.
                    FormatItem(name, summary, checked, enabled, (Callback1) onToggle, composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // The sheet gets the current decoderEnabled value and a lambda over sheetVisible that
            // is built only once.
            if ((Boolean) sheetVisible.getValue()) {
                composer.c0(398025506);
                boolean enabled = (Boolean) decoderEnabled.getValue();
                Object rememberedValue8 = composer.P();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = new StateLambda(sheetVisible, (byte) 19);
                    composer.m0(rememberedValue8);
                }
                ContentSurface(enabled, (Producer) rememberedValue8, composer, 48);
            } else {
                composer.c0(-546066033);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        bz5 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SupportedFormatsRestartLambda(changed, producer);
        }
    }

    /**
     * Shows the library settings screen through Badge.popupMenu. Its title is localised, producer2
     * is passed straight through, and the content lambda receives producer and a display-mode
     * holder seeded from preferences.
     */
    public static final void LibrarySettingsScreen(
            Producer producer,
            Producer producer2,
            Composer composer,
            int changed
    ) {
        producer.getClass();
        producer2.getClass();
        composer.e0(1160657488);
        int dirty = changed | (composer.h(producer) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The display mode is read from preferences only on the first composition. Later
            // passes reuse the same holder.
            Object rememberedValue = composer.P();
            if (rememberedValue == p01.a) {
                ShelfStyle.companion.getClass();
                Preferences prefs = AppSettings.settings;
                // AppSettings.settings must be set before this screen composes. When it is null,
                // n83.f0("sp") runs and `throw null` then raises a NullPointerException.
                if (prefs == null) {
                    n83.f0("sp");
                    throw null;
                }
                // The stored int under "display" (default 2) is mapped by EnumUtils.byOrdinal,
                // with ShelfStyle.GRID as the fallback.
                rememberedValue = t2b.z(EnumUtils.byOrdinal(prefs.c("display", 2), ShelfStyle.GRID));
                composer.m0(rememberedValue);
            }
            bg4 displayMode = (bg4) rememberedValue;
            Badge.popupMenu(rk0.d0((TaggedSet) ScreenTitles.librarySettings.getValue(), composer, 0), producer2, null, null, false, "library-settings", false, null, null,
                    null, null, false, mqc.r0(632132721, new ContentLambda4(producer, (StateHolder2) displayMode, (byte) 1), composer), composer, 196656, 384, 4060);
        } else {
            composer.V();
        }
        bz5 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsRestartLambda(producer, producer2, changed, (byte) 19);
        }
    }

    /**
     * Shows the decoder bottom sheet through db4.a. producer is passed first, and the content
     * lambda receives the enabled flag and the same producer.
     */
    public static final void ContentSurface(
            boolean enabled,
            Producer producer,
            Composer composer,
            int changed
    ) {
        composer.e0(767304106);
        int dirty = changed | (composer.g(enabled) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            tl6 sheetState = db4.f(6, 2, composer);
            boolean isPhone = Platform.isCompact();
            mb4 modifier = jb4.b;
            // Only compact screens get the extra modifier, which applies contentPadding and then
            // iz7.g.
            if (isPhone) {
                modifier = xb0.F(sk7.u(modifier, contentPadding), iz7.g);
            }
            long containerColor;
            // Compact screens use ds0.f as the container colour, while others use the reader
            // background. Platform.isCompact is read a second time here rather than reusing
            // isPhone.
            if (Platform.isCompact()) {
                containerColor = ds0.f;
            } else {
                containerColor = ReaderPrefs.getBackgroundColor();
            }
            long contentColor = ReaderPrefs.getBorderColor();
            ComposableLambda content = mqc.r0(351851788, new DecoderSheetContentLambda(enabled, producer), composer);
            db4.a(producer, modifier, sheetState, 0.0F, false, contentPadding, containerColor, contentColor, 0L, null, null, null, content, composer, 196614);
        } else {
            composer.V();
        }
        bz5 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SheetRestartLambda(enabled, producer, changed, (byte) 1);
        }
    }

    /**
     * Works out how many grid columns fit across the container width. The column width is derived
     * from the shorter side and from the column count stored in LibraryPrefs.
     */
    public static final int gridColumnCount(Composer composer) {
        composer.c0(-1942480977);
        // The container size packs the width into the high 32 bits and the height into the low 32
        // bits. Each half is passed through density.V before the two are compared.
        long containerSize = ((en3) (uw7) composer.j(p11.u)).a();
        bj1 density = (bj1) composer.j(p11.h);
        float width = density.V((int) (containerSize >> 32));
        float shortestSide = Math.min(width, density.V((int) (containerSize & 0xffffffffL)));
        GridSettings.Companion.getClass();
        byte baseColumns = ((GridSettings) LibraryPrefs.gridSettings.getValue()).columns;
        int minimum = 1;
        // Wide screens get one extra column
        int columns = baseColumns + (shortestSide >= 600.0F ? 1 : 0);
        // For example, a shortestSide of 700 with 3 base columns gives 4 columns and a columnWidth
        // of 175.
        float columnWidth = shortestSide / columns;
        // A shortestSide of 0 with at least one column makes columnWidth 0. The unadjusted column
        // count is then returned.
        if (columnWidth <= 0.0F) {
            composer.p(false);
            return columns;
        }
        // Continuing the example, a width of 1000 divided by 175 is about 5.71, and that value
        // goes through k54.G0. Any result below 1 is raised to minimum, which is 1.
        int fitting = k54.G0(width / columnWidth);
        int result = fitting >= 1 ? fitting : minimum;
        composer.p(false);
        return result;
    }

    /**
     * Compact screens always get zero padding. Otherwise f is multiplied by the stored padding
     * scale, so f=16 with a scale of 1.5 gives 24 before y66.b.
     */
    public static final x66 scaledPadding(float f) {
        float padding;
        if (Platform.isCompact()) {
            padding = 0.0F;
        } else {
            PaddingSettings.Companion.getClass();
            padding = f * ((PaddingSettings) LibraryPrefs.paddingSettings.getValue()).scale;
        }
        return y66.b(padding);
    }

    /**
     * Looks up the DecoderProvider in the root Koin scope. This is called at class load and from
     * SupportedFormats, and it never returns null.
     */
    public static final DecoderProvider resolveSettings() {
        Object resolved;
        try {
            Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            resolved = koinApplication.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(DecoderProvider.class), null, null);
        } catch (Throwable e) {
            resolved = new b46(e);
        }
        // A b46 result, which covers Koin not started or any lookup failure, is turned into null
        // before the fallback check.
        DecoderProvider provider = (DecoderProvider) (resolved instanceof b46 ? null : resolved);
        // Falls back to a no-op provider when none can be resolved
        return provider == null ? NoopDecoderProvider.INSTANCE : provider;
    }
}
