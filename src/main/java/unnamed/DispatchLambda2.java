/*
 * Implements a two-argument function whose behaviour is chosen by kind; each case casts the two
 * arguments and the captured object to the types that case needs. Several cases draw UI through a
 * composer and return in7.a. Others record sets of changed objects under a lock and notify after
 * it is released, or fold coroutine context elements. The rest order two layout nodes, pass on
 * header lists, search for delimiters or compute packed alignment offsets. Any kind outside 0 to
 * 19 falls to the default alignment case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.obvivan.widget.TtsWidget;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambda2 implements Function2 {
    /**
     * Selects the branch invoke runs; values 0 to 19 have their own case and every other value
     * reaches default.
     */
    public final byte kind;
    /**
     * Each case casts this to a different type, so a kind paired with a captured object of the
     * wrong type fails with ClassCastException inside invoke.
     */
    public final Object captured;

    public DispatchLambda2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Behaves like the two-argument constructor; the int argument is ignored.
     */
    public DispatchLambda2(Object captured, int _placeholder, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                gj2 composer = (gj2) p1;
                ((Integer) p2).getClass();
                ReaderOrientation owner = (ReaderOrientation) this.captured;
                // The Integer in p2 is only null-checked through getClass; the call passes the
                // fixed vj4.o0(1) value, not p2.
                WebUtils.BindViewMode(owner, composer, vj4.o0(1));
                return in7.a;
            }
            case 1: {
                gj2 composer = (gj2) p1;
                ((Integer) p2).getClass();
                ReaderBridge owner = (ReaderBridge) this.captured;
                // Same pattern as case 0, but the value passed is vj4.o0(9).
                WebUtils.ShowBookFrame(owner, composer, vj4.o0(9));
                return in7.a;
            }
            case 2: {
                Set changed = (Set) p1;
                up6 snapshot = (up6) p2;
                gz5 owner = (gz5) this.captured;
                Object continuation = null;
                // The state check, the writes through owner.i and the call to owner.y all run
                // while holding owner.d's monitor; resuming the continuation happens only after
                // that monitor is released.
                synchronized (owner.d) {
                    // Runs only when owner.v's ez5 value is at or after Idle in enum order;
                    // otherwise nothing is recorded and continuation stays null.
                    if (((ez5) owner.v.getValue()).compareTo(ez5.Idle) >= 0) {
                        wf4 pending = owner.i;
                        // An hb6 exposes its wf4 directly, so its slot arrays are walked instead
                        // of iterating the Set.
                        if (changed instanceof hb6) {
                            wf4 scatterSet = ((hb6) changed).a;
                            Object[] elements = scatterSet.b;
                            long[] metadata = scatterSet.a;
                            // last is the index of the final group scanned, two below the metadata
                            // length; an array of length 1 gives -1 and skips the scan entirely.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int groupIndex = 0;
                                // walk the control bytes group by group; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long slots = metadata[groupIndex];
                                    // A group whose masked word equals the constant is skipped
                                    // without looking at any of its slots.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before last and 7 for last.
                                        // With groupIndex 0 and last 2, ~(-2) is 1 and 1>>>31 is
                                        // 0, giving 8. At groupIndex 2, ~0 is -1 and -1>>>31 is 1,
                                        // giving 7.
                                        int count = 8 - (~(groupIndex - last) >>> 31);

                                        for (int slot = 0; slot < count; ++slot) {
                                            if ((slots & 255L) < 128L) {
                                                // The element index is group times 8 plus slot, so
                                                // group 1, slot 3 reads elements[11].
                                                Object element = elements[(groupIndex << 3) + slot];
                                                // A ws6 element is passed to pending.a only when its
                                                // c(1) returns true; any other element is always
                                                // passed.
                                                if (!(element instanceof ws6) || ((ws6) element).c(1)) {
                                                    pending.a(element);
                                                }
                                            }

                                            // Moves the next slot's control byte into the low 8
                                            // bits.
                                            slots >>= 8;
                                        }

                                        // A count below 8 occurs only on the last group, so the
                                        // scan ends there.
                                        if (count != 8) {
                                            break;
                                        }
                                    }

                                    if (groupIndex == last) {
                                        break;
                                    }

                                    ++groupIndex;
                                }
                            }
                        } else {
                            // A plain Set gets the same ws6 filter through ordinary iteration.
                            for (Object element : changed) {
                                if (element instanceof ws6 && !((ws6) element).c(1)) {
                                    continue;
                                }
                                pending.a(element);
                            }
                        }

                        // owner.y is called while the lock is still held; a non-null result is
                        // cast to hj0 and resumed with in7.a below.
                        continuation = owner.y();
                    }
                }

                if (continuation != null) {
                    in7 result = in7.a;
                    ((hj0) continuation).resumeWith(result);
                }

                return in7.a;
            }
            case 3: {
                // Receives the current count and one context element, and returns the updated
                // count.
                int index = (Integer) p1;
                kotlin.coroutines.CoroutineContext.Element entry = (kotlin.coroutines.CoroutineContext.Element) p2;
                g96 owner = (g96) this.captured;
                kotlin.coroutines.CoroutineContext.Key key = entry.getKey();
                // collectElement is the element that owner.b holds under the same key.
                kotlin.coroutines.CoroutineContext.Element collectElement = owner.b.get(key);
                // Elements keyed by gmb.f get a parent-chain check instead of a plain identity
                // test.
                if (key == gmb.f) {
                    fa3 expectedChild = (fa3) collectElement;
                    fa3 actualChild = (fa3) entry;
                    Object resolvedChild = null;

                    // climb the parent chain until the expected job or a non-scoped job is reached
                    while (actualChild != null) {
                        // The climb stops at the expected element or at the first element that is
                        // not a zb6, and that element becomes resolvedChild.
                        if (actualChild == expectedChild || !(actualChild instanceof zb6)) {
                            resolvedChild = actualChild;
                            break;
                        }

                        // The parent handle is read through xq.a.getObjectVolatile at offset
                        // ta3.a; a null handle ends the climb with resolvedChild left null.
                        lm0 parentHandle = (lm0) xq.a.getObjectVolatile((zb6) actualChild, ta3.a);
                        if (parentHandle != null) {
                            actualChild = parentHandle.getParent();
                            continue;
                        }

                        actualChild = null;
                    }

                    // Any resolvedChild other than expectedChild throws IllegalStateException with
                    // the emission message. This includes a null resolvedChild when expectedChild
                    // is non-null.
                    if (resolvedChild != expectedChild) {
                        StringBuilder message = new StringBuilder();
                        message.append("Flow invariant is violated:\n");
                        message.append("\t\tEmission from another coroutine is detected.\n");
                        message.append("\t\tChild of " + resolvedChild);
                        message.append(", expected child of " + expectedChild + '.');
                        message.append("\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.");
                        message.append("\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        String msg = message.toString();
                        throw new IllegalStateException(msg.toString());
                    }

                    // A match adds 1 only when an expected element exists; with both sides null
                    // the count stays unchanged.
                    if (expectedChild != null) {
                        index = index + 1;
                    }
                } else if (entry != collectElement) {
                    // A different element under the same key sets the count to Integer.MIN_VALUE;
                    // an identical one adds 1, so 2 becomes 3.
                    index = Integer.MIN_VALUE;
                } else {
                    index = index + 1;
                }

                return index;
            }
            case 4: {
                gj2 composer = (gj2) p1;
                int changed = (Integer) p2;
                ColorScheme style = (ColorScheme) this.captured;
                // When composer.S returns false for these bits of changed, the whole body is
                // skipped and composer.V is called instead.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    LibraryUi.IconRow(0, composer);
                    jb4 modifier = jb4.b;
                    // large selects 16 over 12 for the spacer and oe2.H for the label. It also
                    // selects 10 over 6 for the stars' top padding and wraps the installs badge in
                    // PanelContainer.
                    boolean large = style.large;
                    qic.l(composer, bo6.g(modifier, large ? 16.0F : 12.0F));
                    // Locale.ROOT keeps the upper-casing independent of the device's locale rules.
                    String createdBy = rk0.d0((qv6) LocalizedStrings.SCREENS_CREATED_BY.getValue(), composer, 0).toUpperCase(Locale.ROOT);
                    createdBy.getClass();
                    long labelColor = style.labelColor;
                    long labelSize = LibraryUi.toScaledPixels(13.0F, composer);
                    h87.b(createdBy, null, labelColor, null, labelSize, null, large ? oe2.H : null, null, a48.x(2.5), null, new v47(3), 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 260778);
                    TextStyle titleStyle = LibraryUi.buildTitleStyle(composer);
                    long minSize = LibraryUi.toScaledPixels(24.0F, composer);
                    long maxSize = LibraryUi.toScaledPixels(36.0F, composer);
                    long stepSize = a48.x(0.5);
                    // The title's text size is bounded between 24 and 36 scaled units, with a 0.5
                    // step.
                    mcb.b("Librera Reader", null, titleStyle, null, 0, false, 1, 0, new lu(minSize, maxSize, stepSize), composer, 1572870, 442);
                    LibraryUi.LoadingIndicator(0, composer);
                    String installs = rk0.e0((qv6) LocalizedStrings.SCREENS_INSTALLS.getValue(), new Object[]{"10M+"}, composer);
                    // The badge content is built once, then either wrapped in a panel or invoked
                    // directly below.
                    ez0 installsBadge = mqc.r0(-947699934, new ComposeBlockLambda(style, installs, (byte) 10), composer);
                    if (large) {
                        // Each branch calls c0 with its own number, and the single p(false) after
                        // the if follows whichever branch ran.
                        composer.c0(635203138);
                        LibraryUi.PanelContainer(d72.N(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), mqc.r0(-1479144609, new ContentLambda(installsBadge, (byte) 17), composer), composer, 54);
                    } else {
                        composer.c0(635204886);
                        installsBadge.invoke(composer, 6);
                    }

                    composer.p(false);
                    long starColor = style.starColor;
                    long starSize = LibraryUi.toScaledPixels(18.0F, composer);
                    h87.b("\u2605 \u2605 \u2605 \u2605 \u2605", d72.N(modifier, 0.0F, large ? 10.0F : 6.0F, 0.0F, 0.0F, 13), starColor, null, starSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262120);
                }

                return in7.a;
            }
            case 5: {
                bd5 change = (bd5) p1;
                mn4 delta = (mn4) p2;
                tz5 state = (tz5) this.captured;
                change.a();
                // change.a() is called before state.a takes delta.a.
                state.a = delta.a;
                return in7.a;
            }
            case 6: {
                ContextMenuScope holder = (ContextMenuScope) p1;
                Context context = (Context) p2;
                eg6 owner = (eg6) this.captured;
                c15 pair = owner.g();
                ql first;
                w87 second;
                // When owner.g returns null, both first and second are passed to ub5.a as null.
                if (pair != null) {
                    first = (ql) pair.a;
                    second = (w87) pair.b;
                } else {
                    first = null;
                    second = null;
                }
                ub5.a(holder, context, false, first, second, owner.V, new ContextLambda(owner, context, (byte) 14));
                return in7.a;
            }
            case 7: {
                pd4 firstNode = (pd4) p1;
                pd4 secondNode = (pd4) p2;
                hg3 root = (hg3) this.captured;
                // Either node's coordinates may be null; its corners then stay 0, which leaves a
                // zero-size box at the origin.
                hg3 firstCoordinates = firstNode.c();
                hg3 secondCoordinates = secondNode.c();
                long secondTopLeft = 0L;
                long firstTopLeft;
                long firstBottomRight;
                if (firstCoordinates != null) {
                    // Positions are packed with x in the high 32 bits and y in the low 32 bits as
                    // float bits, while the size from k() is packed as ints in the same halves.
                    firstTopLeft = root.I(firstCoordinates, 0L);
                    float x = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstCoordinates.k() >> 32);
                    float y = Float.intBitsToFloat((int) (firstTopLeft & 4294967295L)) + (int) (firstCoordinates.k() & 4294967295L);
                    // The bottom-right corner adds width and height to the top-left corner, so
                    // top-left (10, 20) with size 30 by 40 gives (40, 60).
                    firstBottomRight = (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(y) & 4294967295L);
                } else {
                    firstTopLeft = 0L;
                    firstBottomRight = 0L;
                }

                long secondBottomRight;
                if (secondCoordinates != null) {
                    secondTopLeft = root.I(secondCoordinates, 0L);
                    float x = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondCoordinates.k() >> 32);
                    float y = Float.intBitsToFloat((int) (secondTopLeft & 4294967295L)) + (int) (secondCoordinates.k() & 4294967295L);
                    secondBottomRight = (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(y) & 4294967295L);
                } else {
                    secondBottomRight = 0L;
                }

                float firstTop = Float.intBitsToFloat((int) (firstTopLeft & 4294967295L));
                float firstBottom = Float.intBitsToFloat((int) (firstBottomRight & 4294967295L));
                float firstLeft = Float.intBitsToFloat((int) (firstTopLeft >> 32));
                float firstRight = Float.intBitsToFloat((int) (firstBottomRight >> 32));
                float secondTop = Float.intBitsToFloat((int) (secondTopLeft & 4294967295L));
                float secondBottom = Float.intBitsToFloat((int) (secondBottomRight & 4294967295L));
                float secondLeft = Float.intBitsToFloat((int) (secondTopLeft >> 32));
                float secondRight = Float.intBitsToFloat((int) (secondBottomRight >> 32));
                float firstHeight = firstBottom - firstTop;
                float firstWidth = firstRight - firstLeft;
                float secondHeight = secondBottom - secondTop;
                float secondWidth = secondRight - secondLeft;
                // Both overlaps are clamped at 0, so boxes that do not meet give 0 rather than a
                // negative length.
                float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop));
                float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft));

                // nodes sharing a row but not a column are ordered left to right, all others top to bottom
                boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
                // Example: first spans y 0 to 20 and x 0 to 50, second spans y 5 to 25 and x 100
                // to 150. The vertical overlap of 15 is at least half of 20, and the horizontal
                // overlap of 0 is under half of 50. The lefts 0 and 100 are therefore compared,
                // giving -1.
                return sameRow && horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F
                        ? Float.valueOf(firstLeft).compareTo(Float.valueOf(secondLeft))
                        : Float.valueOf(firstTop).compareTo(Float.valueOf(secondTop));
            }
            case 8: {
                gj2 composer = (gj2) p1;
                int changed = (Integer) p2;
                jw7 owner = (jw7) this.captured;
                // Uses the same skip test on changed as case 4.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    // ew6.R1 receives 2 and owner.b; its result is upper-cased with Locale.ROOT
                    // and drawn tinted with PageListUi.lightTint.
                    String text = ew6.R1(2, owner.b).toUpperCase(Locale.ROOT);
                    text.getClass();
                    long tint = PageListUi.lightTint;
                    f72 spanStyle = new f72(tint);
                    ne2 paragraphStyle = new ne2();
                    d72.g(text, null, new e97(spanStyle, null, paragraphStyle, null, 122), 0, composer, 0, 10);
                }

                return in7.a;
            }
            case 9: {
                boolean value = (Boolean) p2;
                cn6 owner = (cn6) this.captured;

                // owner.b is cast to a Set of rn4, and each entry is updated under the key p1.
                for (rn4 entry : (Set<rn4>) owner.b) {
                    // existingValue is n83.o applied to the stored entry for p1 and Boolean.TRUE.
                    boolean existingValue = n83.o(entry.a.a.get(p1), Boolean.TRUE);
                    // Each entry gets value != existingValue under p1: value true with
                    // existingValue false stores true, and true with true stores false.
                    entry.a.b(p1, value != existingValue);
                }

                return in7.a;
            }
            case 10: {
                Set changed = (Set) p1;
                up6 snapshot = (up6) p2;
                sn6 owner = (sn6) this.captured;
                gk0 notifier = null;
                // The lookup runs under owner.a's monitor, but notifier.h is called only after
                // that monitor is released.
                synchronized (owner.a) {
                    wf4 tracked = owner.d;
                    // With no tracked wf4, the decision rests on xr0.D0 of changed and owner.b.
                    if (tracked == null) {
                        if (xr0.D0((Iterable) changed, owner.b)) {
                            notifier = owner.f;
                        }
                    } else {
                        Object[] elements = tracked.b;
                        long[] metadata = tracked.a;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int groupIndex = 0;
                            // stop at the first occupied slot whose element is among the changed objects
                            search:
                            while (true) {
                                long slots = metadata[groupIndex];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(groupIndex - last) >>> 31);

                                    for (int slot = 0; slot < count; ++slot) {
                                        // Leaving through the search label skips the partial-group
                                        // and last-group checks, so the outer loop ends at once
                                        // with notifier set.
                                        if ((slots & 255L) < 128L && changed.contains(elements[(groupIndex << 3) + slot])) {
                                            notifier = owner.f;
                                            break search;
                                        }

                                        slots >>= 8;
                                    }

                                    if (count != 8) {
                                        break;
                                    }
                                }

                                if (groupIndex == last) {
                                    break;
                                }

                                ++groupIndex;
                            }
                        }
                    }
                }

                if (notifier != null) {
                    notifier.h(in7.a);
                }

                return in7.a;
            }
            case 11: {
                Set changed = (Set) p1;
                up6 snapshot = (up6) p2;
                pq6 owner = (pq6) this.captured;
                // owner.b is expected to hold null, a Set or a List. Any other value is passed to
                // u01.b with a message, kb1.b runs, and the call returns null.
                AtomicReference pending = owner.b;

                retry:
                while (true) {
                    Object previous = pending.get();
                    Collection updated;
                    if (previous == null) {
                        // With nothing pending, the changed set is stored as it is.
                        updated = (Collection) changed;
                    } else if (previous instanceof Set) {
                        // Two sets are combined through rv9.Q over an array holding both.
                        updated = rv9.Q(new Set[]{(Set) previous, changed});
                    } else {
                        if (!(previous instanceof List)) {
                            u01.b("Unexpected notification");
                            kb1.b();
                            return null;
                        }
                        // A List is combined through xr0.W0 with rv9.P(changed).
                        updated = xr0.W0((Collection) previous, rv9.P(changed));
                    }

                    // compareAndSet is retried while the reference still holds previous. Once
                    // another thread has replaced it, the merge restarts from a fresh read, so
                    // that thread's update is merged rather than overwritten.
                    while (!pending.compareAndSet(previous, updated)) {
                        if (pending.get() != previous) {
                            continue retry;
                        }
                    }

                    // owner.a is invoked with a new ObserverLambda only when owner.b() returns
                    // true after the store.
                    if (owner.b()) {
                        owner.a.invoke(new ObserverLambda(owner, (byte) 12));
                    }

                    return in7.a;
                }
            }
            case 12: {
                yl2 owner = (yl2) this.captured;
                gj2 composer = (gj2) p1;
                ((Integer) p2).getClass();
                AppUiUtils.renderLocalProvider(owner, composer, vj4.o0(1));
                return in7.a;
            }
            case 13: {
                char[] delimiters = (char[]) this.captured;
                CharSequence str = (CharSequence) p1;
                int index = (Integer) p2;

                str.getClass();
                // ew6.l1 is called with the delimiters, the start index and false; a result of 4
                // gives the pair (4, 1), and a negative result gives null.
                final int found = ew6.l1(str, delimiters, index, false);
                c15 match;

                if (found >= 0) {
                    Integer index2 = found;
                    Integer length = 1;
                    match = new c15(index2, length);
                } else {
                    match = null;
                }

                return match;
            }
            case 14: {
                gj2 composer = (gj2) p1;
                ((Integer) p2).getClass();
                o87 owner = (o87) this.captured;
                owner.a(vj4.o0(1), composer);
                return in7.a;
            }
            case 15: {
                gj2 composer = (gj2) p1;
                int changed = (Integer) p2;
                kk7 owner = (kk7) this.captured;
                TtsWidgetUpdater tagKey = TtsWidget.tagKey;
                if (!composer.S(changed & 1, (changed & 3) != 2))
                    composer.V();
                else {
                    // Same drawing as case 8, but coloured with nk7.e.
                    String text = ew6.R1(2, owner.b).toUpperCase(Locale.ROOT);
                    text.getClass();
                    long color = nk7.e;
                    f72 spanStyle = new f72(color);
                    ne2 paragraph = new ne2();
                    d72.g(text, null, new e97(spanStyle, null, paragraph, null, 122), 0, composer, 0, 10);
                }

                return in7.a;
            }
            case 16: {
                List list = (List) p2;
                String name = (String) p1;

                final fm7 builder = (fm7) this.captured;
                // getClass on name and list throws NullPointerException when either is null,
                // before builder.i.h receives them.
                name.getClass();
                list.getClass();

                builder.i.h(name, list);
                return in7.a;
            }
            case 17: {
                Function2 httpWrapper = (Function2) this.captured;
                in7 empty = in7.a;

                String name = (String) p1;
                final Iterable values = (List) p2;

                name.getClass();
                values.getClass();

                // Content-Length and Content-Type are dropped with no call. Any name outside zq7.a
                // gets one call with xr0.P0 of its values, using "; " as the separator for Cookie
                // and "," for every other name.
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    // Names in zq7.a get one httpWrapper call per value, so two values give two
                    // calls with the same name.
                    if (zq7.a.contains(name)) {
                        for (String value : (Iterable<String>) values) {
                            httpWrapper.invoke(name, value);
                        }
                    } else
                        httpWrapper.invoke(name, xr0.P0(values, "Cookie".equals(name) ? "; " : ",", null, null, null, 62));

                }

                return empty;
            }
            case 18: {
                ig3 direction = (ig3) p2;
                long size = ((d63) p1).a;
                // The width is taken from the high 32 bits of the packed size.
                int width = (int) (size >> 32);
                t00 aligner = (t00) this.captured;

                int left = aligner.a(0, width, direction);
                // The left offset goes into the high 32 bits, leaving y as 0; a left of 50 gives
                // 50 << 32.
                long offset = (long) left << 32;

                return new v53(offset);
            }
            case 19: {
                ig3 direction = (ig3) p2;
                long size = ((d63) p1).a;
                int height = (int) (size & 4294967295L);
                u00 aligner = (u00) this.captured;

                // The mask keeps only the int result's 32 bits, so a negative top such as -1
                // becomes 4294967295 and does not spill into the x half.
                long top = (4294967295L & aligner.a(0, height));

                return new v53(top);
            }
            default: {
                ig3 direction = (ig3) p2;
                long size = ((d63) p1).a;
                v00 aligner = (v00) this.captured;

                // Here the aligner receives the whole packed size and returns the packed offset
                // directly.
                long offset = aligner.a(0L, size, direction);

                return new v53(offset);
            }
        }
    }
}
