/*
 * Runs one small action chosen by kind, so that one class can serve as the callback for many
 * unrelated call sites. These include reader and PDF view settings, hash-table iteration,
 * text-selection handle positions, network callback teardown, lazy creation of a single
 * dependency-injection instance, link clicks and URL path extraction. Most branches return Unit
 * after a side effect. Some return a value instead: a float ratio, a match result, a descriptor, a
 * packed offset, a path string or a task result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single Producer whose behaviour is picked by kind. first and second are the two operands, cast
 * to different types in each case, so a kind paired with the wrong operands fails with a
 * ClassCastException. Any kind above 24 takes the default branch.
 */
public final class SwitchedTask implements Producer {

    public final Object first;
    public final Object second;
    /**
     * Chosen at construction and never changed; it decides which branch invoke runs.
     */
    public final byte kind;

    public SwitchedTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 22 for link clicks. The scope argument is not stored.
     */
    public SwitchedTask(LinkScope scope, AnnotationRange range, UriOpener opener) {
        kind = 22;

        first = range;
        second = opener;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object none = null;
        // both packed coordinates are NaN
        long position = 9205357640488583168L;
        // Stays false; case 5 uses it as the "not two-page" side of its comparison.
        boolean fallback = false;

        switch (kind) {
            // Passes the playlist snapshot's content to the callback.
            case 0:
                ((Callback1) first).invoke(ComposeSupport.snapshot((Playlist) second).content);
                return Unit.INSTANCE;
            // Removes from the reader's hyphenation languages every entry whose code is in the
            // selection set, keeping the order of the rest. For example, languages [en, de, fr]
            // with {de} selected become [en, fr]. The selection is then reset to SuspendMarker.
            case 1: {
                ReaderState reader = (ReaderController) first;
                StateHolder2 selection = (StateHolder2) second;

                Set selected = (Set) selection.getValue();
                selected.getClass();
                Iterable entries = reader.getHyphenLangs();
                ArrayList remaining = new ArrayList();

                for (Object entry : entries) {
                    if (!selected.contains(((HyphenLanguage) entry).code)) {
                        remaining.add(entry);
                    }
                }

                reader.setHyphenLangs(remaining);

                selection.setValue(SuspendMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            // Removes just this entry's code from the selected set.
            case 2: {
                HyphenLanguage entry = (HyphenLanguage) first;
                StateHolder2 selection = (StateHolder2) second;
                selection.setValue(SetUtils.minus((Set) selection.getValue(), entry.code));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                ReaderState reader = (ReaderState) second;

                AppUtils2.createStateFlowDefault(scope, null, null, new StartupTask(reader, (byte) 0), 3);

                return Unit.INSTANCE;
            }
            // The status bar counts as full only for the TOP and BOTTOM positions, and that flag
            // is saved as "fullStatusBar" before onSettingsSaved runs. The ordinal switch then
            // relies on the enum's declaration order. Ordinals 0 and 1 set the bar-top flag to
            // true and false. Ordinals 2 and 3 show or hide the percentage and persist it as
            // "statusPercent".
            case 4: {
                ReaderState reader = (ReaderState) first;
                MutableState statusPercent = reader.statusPercent;
                StatusPosition barPosition = (StatusPosition) second;
                boolean fullStatusBar = false;
                if (barPosition == StatusPosition.TOP || barPosition == StatusPosition.BOTTOM) {
                    fullStatusBar = true;
                }
                reader.fullStatusBar.setValue(fullStatusBar);
                Preferences prefs = AppSettings.settings;
                if (prefs == null) {
                    // Settings must be initialised before this branch runs. throw null is reached
                    // only if throwUninitialized returns normally.
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                EnumUtils.putBoolean(fullStatusBar, (LinkedHashMap) editor.primary, "fullStatusBar", editor, null);

                reader.onSettingsSaved();
                Boolean showPercent;
                switch (barPosition.ordinal()) {
                    case 0:
                        reader.setStatusBarTop(true);
                        break;
                    case 1:
                        reader.setStatusBarTop(false);
                        break;
                    case 2:
                        showPercent = Boolean.TRUE;
                        statusPercent.setValue(showPercent);
                        prefs = AppSettings.settings;
                        if (prefs == null) {
                            ObjectUtils.throwUninitialized("sp");
                            throw null;
                        }
                        MultiTypeHolder percentOn = new MultiTypeHolder(prefs);
                        ((LinkedHashMap) percentOn.primary).put("statusPercent", showPercent);

                        percentOn.applyUpdate(null);
                        break;
                    case 3:
                        showPercent = Boolean.FALSE;
                        statusPercent.setValue(showPercent);
                        prefs = AppSettings.settings;
                        if (prefs == null) {
                            ObjectUtils.throwUninitialized("sp");
                            throw null;
                        }
                        MultiTypeHolder percentOff = new MultiTypeHolder(prefs);
                        ((LinkedHashMap) percentOff.primary).put("statusPercent", showPercent);

                        percentOff.applyUpdate(null);
                        break;
                    default:
                        Assertions.noWhenBranchMatched();
                        return none;
                }

                return Unit.INSTANCE;
            }
            // Switching scale mode first turns off RSVP, RSVP-on and relayout whenever they are
            // active. Only when the mode actually changes does it also reset the RSVP and accent
            // flags, persisting both as false. It then recomputes split pages, resets the sub-page
            // offset, and either reloads the pages or re-lays them out.
            case 5: {
                ScaleMode twoPages = ScaleMode.TWO;
                ScaleMode mode = (ScaleMode) first;
                PdfViewModel model = (PdfViewModel) second;

                if (model.isRsvpActive()) {
                    model.setRsvpActive(false);
                }

                if (model.isRsvpOn()) {
                    model.setRsvpOn(false);
                }

                if (model.isRelayoutOn()) {
                    model.setRelayoutMode(false);
                }

                if (mode != model.getScaleMode()) {
                    MutableState rsvpState = model.rsvpState;
                    Boolean off = Boolean.FALSE;
                    rsvpState.setValue(off);

                    model.setPaused(false);

                    Preferences prefs = AppSettings.settings;
                    if (prefs == null) {
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }

                    MultiTypeHolder editor = new MultiTypeHolder(prefs);
                    ((LinkedHashMap) editor.primary).put("pdfRsvp", off);

                    editor.applyUpdate(null);
                    model.accentState.setValue(off);

                    prefs = AppSettings.settings;
                    if (prefs == null) {
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }

                    editor = new MultiTypeHolder(prefs);
                    ((LinkedHashMap) editor.primary).put("pdfAccent", off);

                    editor.applyUpdate(null);
                    boolean splitEnabled = model.splitEnabled;
                    // Split pages apply only in HALF mode with splitting enabled. For example,
                    // HALF with splitEnabled true gives true, while TWO gives false.
                    boolean splitPages = splitEnabled && mode == ScaleMode.HALF;

                    model.splitPagesEnabled.setValue(splitPages);

                    if (splitEnabled) {
                        boolean splitMode = model.isSplitMode();
                        prefs = AppSettings.settings;
                        if (prefs == null) {
                            ObjectUtils.throwUninitialized("sp");
                            throw null;
                        }

                        editor = new MultiTypeHolder(prefs);
                        EnumUtils.putBoolean(splitMode, (LinkedHashMap) editor.primary, "pdfSplit", editor, null);
                    }

                    model.subPageOffset.setIntValue(0);
                    // Pages are reloaded when split mode is off and the model's two-page state
                    // disagrees with the new mode. For example, moving from TWO to HALF while
                    // isTwoPageMode is true compares true with false and reloads. Otherwise zoom
                    // is reset to 1, layout is redone, and the view scrolls to the visible page
                    // index plus one.
                    if (!model.isSplitMode() && model.isTwoPageMode() != (mode == twoPages ? true : fallback)) {
                        model.reloadPages();
                    } else {
                        model.setZoom(1.0F);
                        model.layout();

                        model.scrollToPage(model.visiblePageState.current() + 1);
                    }
                }

                // Runs even when the mode was already TWO, so spread alignment is rechecked on
                // every selection.
                if (mode == twoPages && model.needsSpreadAlignment()) {
                    model.alignSpread();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                // Applies the chosen connector shape as the ink shape with the flags false and
                // true.
                PdfViewModel model = (PdfViewModel) first;
                ConnectorType shape = (ConnectorType) second;

                Boolean enabled = true;
                Set splitFormats = PdfViewModel.SPLIT_FORMATS;

                model.setInkShape(shape, false, enabled);

                return Unit.INSTANCE;
            }
            case 7:
                ((ReaderState) first).loadLink((BookItem) second);
                return Unit.INSTANCE;
            case 8:
                ((ReaderState) first).selectPageEffect((PageEffect) second);
                return Unit.INSTANCE;
            // Walks a scatter table in which each long of metadata holds one byte per slot for a
            // group of eight slots. The element for group g and slot s sits at index g*8+s; for
            // example, group 2 slot 5 is element 21. The last metadata word is never read as a
            // group, because lastGroup is length - 2.
            case 9: {
                ScatterStorage storage = (ScatterStorage) first;
                ElementSink sink = (ElementSink) second;
                Object[] elements = storage.elements;
                long[] metadata = storage.metadata;
                int lastGroup = metadata.length - 2;

                scan:
                if (lastGroup >= 0) {
                    int group = 0;

                    while (true) {
                        long word = metadata[group];
                        // groups made only of empty or deleted slots are skipped
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before lastGroup scans 8 slots, and lastGroup itself
                            // scans 7. For example, with lastGroup 3, group 2 gives ~(-1) >>> 31 =
                            // 0, so 8 slots. Group 3 gives ~0 >>> 31 = 1, so 7 slots, and the loop
                            // then leaves through break scan.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            int slot = 0;

                            while (true) {
                                if (slot >= slots) {
                                    if (slots != 8) {
                                        break scan;
                                    }
                                    break;
                                }

                                // a full slot has its high bit clear
                                if ((word & 255L) < 128L) {
                                    sink.accept(elements[(group << 3) + slot]);
                                }

                                // Shifts the next slot's byte into the low 8 bits for the check
                                // above.
                                word >>= 8;
                                ++slot;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }

                return Unit.INSTANCE;
            }
            // Returns numerator / denominator as a float; for example, 3 and 4 give 0.75. A zero
            // denominator gives Infinity or NaN rather than an exception.
            case 10: {
                IndexHolder numerator = (IndexHolder) first;
                IndexHolder denominator = (IndexHolder) second;

                int top = numerator.getIntValue();
                int bottom = denominator.getIntValue();
                return (float) top / (float) bottom;
            }
            case 11:
                return ((RegexPattern) first).match((CharSequence) second);
            // Resets both progress values to 1.
            case 12: {
                ProgressView firstProgress = (ProgressView) first;
                ProgressView secondProgress = (ProgressView) second;
                s61 style = PageRenderer.placeholderStyle;

                firstProgress.setFloatValue(1.0F);
                secondProgress.setFloatValue(1.0F);
                return Unit.INSTANCE;
            }
            // Folds the pending scale into the relayout size and resets progress to 1, so the
            // scale is applied only once. For example, size 20 with progress 1.5 becomes 30.
            case 13: {
                PdfViewModel model = (PdfViewModel) first;
                ProgressView progress = (ProgressView) second;

                float relayoutSize = model.relayoutSize.getFloatValue();
                s61 style = PageRenderer.placeholderStyle;

                model.setRelayoutSize(progress.getFloatValue() * relayoutSize);
                progress.setFloatValue(1.0F);
                return Unit.INSTANCE;
            }
            case 14: {
                String name = (String) first;
                SerializerSource source = (SerializerSource) second;

                // Builds a descriptor with the given name, the default kind and no parameters.
                return AppUtils.buildDescriptor(name, DescriptorKind.DEFAULT, new DescriptorParam[0], new DescriptorBuilder(source, (byte) 0));
            }
            case 15:
                ((Column) first).value = ComposeSupport.compute((TextSource) second, Defaults.DEFAULT);
                return Unit.INSTANCE;
            // The result stays at the NaN position unless there is a selection and a start or end
            // handle is being dragged. Dragging the cursor handle is reported as unsupported.
            case 16: {
                SelectionController controller = (SelectionController) first;
                long size = ((PackedSize) ((StateHolder2) second).getValue()).packedValue;

                SelectionRange range = controller.getSelection();
                if (range != null) {
                    HandleType handle = controller.getDraggingHandle();
                    if (handle != null) {
                        switch (handle) {
                            case START:
                                position = UiUtils.findCursorOffset(controller, size, range.start);
                                break;
                            case END:
                                position = UiUtils.findCursorOffset(controller, size, range.end);
                                break;
                            case CURSOR:
                                Logger2.fail("SelectionContainer does not support cursor");
                                return none;
                            default:
                                Assertions.noWhenBranchMatched();
                                return none;
                        }
                    }
                }

                return new PackedOffset(position);
            }
            // Removes the listener under the shared lock. Only when the last listener is gone is
            // the shared network callback unregistered and the cached network, capabilities and
            // registered flag cleared. With two listeners, the first removal leaves the callback
            // registered.
            case 17: {
                Callback1 listener = (Callback1) first;
                ConnectivityManager connectivity = (ConnectivityManager) second;

                synchronized (NetworkCallbacks.lock) {
                    Map listeners = NetworkCallbacks.listeners;
                    listeners.remove(listener);
                    if (listeners.isEmpty()) {
                        WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivity.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.lastNetwork = null;
                        NetworkCallbacks.lastCapabilities = null;
                        NetworkCallbacks.registered = false;
                    }
                }

                return Unit.INSTANCE;
            }
            // Creates the single instance on first use and stores it in the holder, so later calls
            // skip creation. The factory gets the context's parameters, or a new empty
            // InstanceParameters when none are given.
            case 18: {
                org.koin.core.logger.Level level = org.koin.core.logger.Level.NONE;
                SingleInstanceHolder holder = (SingleInstanceHolder) first;
                JobGroup context = (JobGroup) second;
                if (holder.instance == null) {
                    Object created;
                    if (holder.instance == null) {
                        HsvKt logger = (HsvKt) context.logger;
                        InstanceDefinition definition = holder.definition;

                        definition.toString();
                        logger.getClass();
                        level.compareTo(org.koin.core.logger.Level.DEBUG);
                        try {
                            InstanceParameters given = (InstanceParameters) context.parameters;
                            InstanceParameters parameters = given == null ? new InstanceParameters() : given;
                            created = definition.factory.invoke((InstanceScope) context.scope, parameters);
                        } catch (Exception e) {
                            Throwable failure = e;
                            StringBuilder builder = new StringBuilder().append(failure).append("\n\t");
                            StackTraceElement[] stackTrace = failure.getStackTrace();
                            stackTrace.getClass();
                            int frameCount;
                            // keep the frames above the first reflection frame
                            for (frameCount = 0; frameCount < stackTrace.length; frameCount++) {
                                String className = stackTrace[frameCount].getClassName();
                                className.getClass();
                                if (StringUtils.startsWith(className, "sun.reflect", false)) {
                                    break;
                                }
                            }

                            List frames;
                            // Keeps the frames that come before the first reflection frame. For
                            // example, if that frame is at index 3, frames 0 to 2 are kept. A
                            // count of 0 gives an empty list and 1 gives a single-frame list.
                            if (frameCount != 0) {
                                if (frameCount != 1) {
                                    frames = Arrays.asList(ArrayUtils2.copyOfRange(stackTrace, 0, frameCount));
                                    frames.getClass();
                                } else {
                                    frames = WidgetUtils.listOfSingle(stackTrace[0]);
                                }
                            } else {
                                frames = EmptyList.INSTANCE;
                            }

                            builder.append(CollectionUtils.joinToString(frames, "\n\t", null, null, null, 62));
                            definition.toString();
                            level.compareTo(org.koin.core.logger.Level.ERROR);
                            // The failure is wrapped with the definition in the message and the
                            // original exception as its cause, then rethrown through sneaky so
                            // invoke needs no throws clause.
                            throw SwitchedTask.<RuntimeException>sneaky(new org.koin.core.error.InstanceCreationException("Could not create instance for '" + definition + "'", (Exception) failure));
                        }
                    } else {
                        created = holder.instance;
                        if (created == null) {
                            Logger2.fail("Single instance created couldn't return value");
                            return none;
                        }
                    }

                    holder.instance = created;
                }

                return Unit.INSTANCE;
            }
            // Runs the action against the work database and returns its result.
            case 19:
                return ((ActionTask) first).invoke((WorkDatabase) second);
            case 20: {
                CoroutineScope scope = (CoroutineScope) first;
                TaskOwner owner = (TaskOwner) second;

                AppUtils2.createStateFlowDefault(scope, null, null, new CollectTask(owner, null, (byte) 0), 3);

                return Unit.INSTANCE;
            }
            // Computes where to show the dragged selection handle in a text field. The result
            // stays at the NaN position when there is no drag, the text is empty, no handle is
            // set, or layout is missing.
            case 21: {
                ChannelHolder field = (ChannelHolder) first;
                long size = ((PackedSize) ((StateHolder2) second).getValue()).packedValue;

                PackedOffset drag = field.getDragPosition();
                if (drag != null) {
                    long dragPosition = drag.packedValue;
                    TextContent content = field.getText();
                    if (content != null && content.text.length() != 0) {
                        HandleType handle = (HandleType) field.draggingHandle.getValue();
                        if (handle != null) {
                            long rangeOffset;
                            // The selection packs its start into the high 32 bits and its end into
                            // the low 32 bits. For example, for (5<<32)|9, START and CURSOR read 5
                            // and END reads 9.
                            switch (handle) {
                                case START:
                                case CURSOR: {
                                    long selection = field.getFieldValue().selection;
                                    int empty = StatusHelper.EMPTY;
                                    rangeOffset = selection >> 32;
                                    break;
                                }
                                case END: {
                                    long selection = field.getFieldValue().selection;
                                    int empty = StatusHelper.EMPTY;
                                    rangeOffset = selection & 4294967295L;
                                    break;
                                }
                                default:
                                    Assertions.noWhenBranchMatched();
                                    return none;
                            }

                            int textOffset = (int) rangeOffset;
                            TextLayoutState layoutState = field.layoutState;
                            if (layoutState != null) {
                                TextLayoutHandle layoutResult = layoutState.getLayoutResult();
                                if (layoutResult != null) {
                                    TextLayoutState currentState = field.layoutState;
                                    if (currentState != null) {
                                        TextContent text = (TextContent) currentState.delegate.text;
                                        if (text != null) {
                                            // The offset is mapped into the transformed text and
                                            // kept within 0 to the text length, so
                                            // getLineForOffset gets a valid index.
                                            int transformed = MathUtils.clampInt(field.offsetMapping.toTransformed(textOffset), 0, text.text.length());
                                            float x = Float.intBitsToFloat((int) (layoutResult.convertPosition(dragPosition) >> 32));
                                            TextLayout layout = layoutResult.layout;
                                            ParagraphSet paragraphs = layout.paragraphs;
                                            int line = paragraphs.getLineForOffset(transformed);
                                            float left = layout.getLineLeft(line);
                                            float right = layout.getLineRight(line);
                                            // min and max are used because the line's left edge
                                            // may lie to the right of its right edge. For example,
                                            // take a field 200 wide and a line spanning 0 to 100.
                                            // A drag at x = 130 clamps to 100, 30 away, within
                                            // half of 200, so it is kept. At x = 250 the distance
                                            // of 150 is too far, and the result stays NaN.
                                            float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));

                                            // the position is kept only while the drag stays within half the width of the line
                                            if (PackedSize.isEqual(size, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                // The handle sits at the line's vertical centre; for
                                                // example, top 40 and bottom 60 give 50.
                                                float top = paragraphs.getLineTop(line);
                                                float centerY = (paragraphs.getLineBottom(line) - top) / 2.0F + top;
                                                position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return new PackedOffset(position);
            }
            // A URL link is opened through the opener, and an IllegalArgumentException from the
            // opener is swallowed. A clickable link calls its listener only when one is set. Any
            // other target does nothing.
            case 22: {
                AnnotationRange range = (AnnotationRange) first;
                UriOpener opener = (UriOpener) second;

                LinkTarget target = (LinkTarget) range.item;
                if (target instanceof UrlLink) {
                    try {
                        opener.open(((UrlLink) target).url);
                    } catch (IllegalArgumentException ignored) {
                        // a link that cannot be opened is ignored
                    }
                } else if (target instanceof ClickableLink) {
                    LinkListener listener = ((ClickableLink) target).listener;
                    if (listener != null) {
                        listener.onClick(target);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Producer action = (Producer) first;
                AppInterface controller = (AppInterface) second;

                // The action runs before the pin request is made.
                action.invoke();
                PlatformCompat.requestPinTtsWidget(((AndroidAppHelper) controller).getApp());

                return Unit.INSTANCE;
            }
            case 24: {
                ArrayList segments = (ArrayList) first;
                io.ktor.http.Url httpUrl = (io.ktor.http.Url) second;
                String url = httpUrl.toString();

                String path = "";
                if (!segments.isEmpty()) {
                    // the path starts at the first '/' after "scheme://"
                    int start = StringUtils.indexOf(url, '/', httpUrl.getProtocol().getName().length() + 3, 4);

                    if (start != -1) {
                        int end = StringUtils.indexOfAny(url, new char[]{'?', '#'}, start, 4);

                        path = end == -1 ? url.substring(start) : url.substring(start, end);
                    }
                }
                return path;
            }
            // Every kind above 24 publishes the two bitmaps as the left and right shared states.
            default: {
                BitmapHolder2 left = (BitmapHolder2) first;
                BitmapHolder2 right = (BitmapHolder2) second;

                BitmapStates.left.setValue(left);

                BitmapStates.right.setValue(right);

                return Unit.INSTANCE;
            }
        }
    }

    /** Throws a checked exception (Koin's) from invoke unchanged. */
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        // The unchecked cast lets the caller pick T as RuntimeException, so the compiler accepts a
        // checked throwable passing through.
        throw (T) e;
    }
}
