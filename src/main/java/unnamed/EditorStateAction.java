/*
 * One callback whose behaviour is chosen by the kind byte given at construction; every branch
 * works on the shared editor host. Kind 0 adds to a list a copy of the host's current snapshot
 * whose style is merged from the host style, and returns whether a copy was added. Kind 1 installs
 * new content in the host's session. On first use it creates the session and its layout; later it
 * refreshes the existing layout with the host's current settings. It then runs three follow-up
 * updates and returns true. Any other kind reads the argument as a boolean. It notifies the
 * listener with the session, stores the flag on the session and runs the same updates, returning
 * false only when there is no session.
 */
package unnamed;

import java.util.List;

public final class EditorStateAction implements Callback1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value.
     */
    public final byte kind;
    public final EditorHost host;

    public EditorStateAction(EditorHost editorHost, byte b) {
        this.kind = b;
        this.host = editorHost;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Stays null unless case 0 builds a copy, so whether it is null becomes that case's
        // result.
        EditorSnapshot editorSnapshot = null;
        EditorHost editorHost = this.host;
        boolean z;
        switch (b) {
            case 0: {
                List list = (List) obj;
                EditorSnapshot value = editorHost.getState().snapshot;
                if (value != null) {
                    EditorSnapshotData editorSnapshotData = value.data;
                    // Every field of the old data is carried over except the style, which becomes
                    // the host style merged with the arguments shown. The snapshot keeps its range
                    // and timestamp.
                    EditorSnapshotData editorSnapshotData2 = new EditorSnapshotData(editorSnapshotData.id,
                            EditorTextStyle.merge(editorHost.style, ComposeColor.UNSPECIFIED, 0L, null, null, null, 0L, null, 0, 0L, 16777214),
                            editorSnapshotData.start, editorSnapshotData.end, editorSnapshotData.line, editorSnapshotData.column,
                            editorSnapshotData.flags, editorSnapshotData.marker, editorSnapshotData.padding, editorSnapshotData.extra);
                    long j3 = value.timestamp;
                    editorSnapshot = new EditorSnapshot(editorSnapshotData2, value.range, j3);
                    list.add(editorSnapshot);
                }
                if (editorSnapshot != null) {
                    z = true;
                    break;
                }
                z = false;
                break;
            }
            case 1: {
                EditorContent job = (EditorContent) obj;
                EditorSession editorSession = editorHost.session;
                EmptyPlaceholders extras = EmptyPlaceholders.INSTANCE;
                if (editorSession != null) {
                    // Content equal to the current job is ignored, so the layout keeps its cached
                    // state; the three updates below still run.
                    if (!ValueChecks.areEqual(job, editorSession.job)) {
                        editorSession.job = job;
                        EditorLayout editorLayout = editorSession.layout;
                        // A session without a layout only records the new job.
                        if (editorLayout != null) {
                            EditorTextStyle textStyle = editorHost.style;
                            LineWrapper lineWrapper = editorHost.breaker;
                            int i = editorHost.indent;
                            boolean z3 = editorHost.wrap;
                            int i2 = editorHost.maxLines;
                            int i3 = editorHost.maxWidth;
                            LayoutMeasurer measurer = editorHost.measurer;
                            editorLayout.job = job;
                            editorLayout.setStyle(textStyle);
                            editorLayout.breaker = lineWrapper;
                            editorLayout.indent = i;
                            editorLayout.wrap = z3;
                            editorLayout.maxLines = i2;
                            editorLayout.maxWidth = i3;
                            editorLayout.extras = extras;
                            editorLayout.measurer = measurer;
                            // Shifts the existing flag bits left by two and sets bit 1; for
                            // example, flags 1 become 6 (binary 110).
                            editorLayout.flags = (editorLayout.flags << 2) | 2L;
                            // Drops cache, lines and result and sets lineIndex and offset to -1
                            // once the content has changed.
                            editorLayout.cache = null;
                            editorLayout.lines = null;
                            editorLayout.lineIndex = -1;
                            editorLayout.offset = -1;
                            editorLayout.result = null;
                        }
                    }
                } else {
                    // No session yet: a session and a layout are built from the host's current
                    // settings, and both are attached to the host.
                    EditorSession editorSession2 = new EditorSession(editorHost.scope, job);
                    EditorLayout editorLayout2 = new EditorLayout(job, editorHost.style, editorHost.breaker, editorHost.indent, editorHost.wrap,
                            editorHost.maxLines, editorHost.maxWidth, extras, editorHost.measurer);
                    editorLayout2.setSettings(editorHost.getState().settings);
                    editorSession2.layout = editorLayout2;
                    editorHost.session = editorSession2;
                }
                // These three updates run after every kind-1 call, whether or not the content
                // changed.
                DelegatingResolver.invalidateCache(editorHost);
                TagChipField.sync(editorHost);
                SpanUtils.update(editorHost);
                return Boolean.TRUE;
            }
            default: {
                // The unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = (Boolean) obj;
                EditorSession editorSession3 = editorHost.session;
                if (editorSession3 != null) {
                    // The listener, if set, sees the session before its dirty flag changes.
                    Callback1 callback1 = editorHost.listener;
                    if (callback1 != null) {
                        callback1.invoke(editorSession3);
                    }
                    // The session is read again because the listener is arbitrary code and may
                    // have cleared or replaced it.
                    EditorSession editorSession4 = editorHost.session;
                    if (editorSession4 != null) {
                        editorSession4.dirty = booleanValue;
                    }
                    DelegatingResolver.invalidateCache(editorHost);
                    TagChipField.sync(editorHost);
                    SpanUtils.update(editorHost);
                    z = true;
                    break;
                }
                // With no session, nothing is notified or updated, and the result is false.
                z = false;
                break;
            }
        }
        return z;
    }
}
