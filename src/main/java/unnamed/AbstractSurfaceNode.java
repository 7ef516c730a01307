/*
 * Keeps a pending flag driven by touch events of kinds 4 and 5 and pushes an icon into the
 * IconService found through ComposeSupport.currentValue. On kind 4, markPending walks the
 * descendants, and if the flag holder is still true afterwards, refreshTarget picks the target of
 * an ancestor found by the visitor, or this node's own target. On kind 5, release or detach,
 * flushPending clears the flag. It then hands control to a matching ancestor's refreshTarget, or
 * clears the service's icon with null when no ancestor matches.
 */
package unnamed;

import java.util.List;

public abstract class AbstractSurfaceNode extends NodeLink implements TraversableNode, StreamListener, LocalValueReader {
    public AnchorSpec anchor;
    public boolean pending;
    public HoverIcon target;

    public AbstractSurfaceNode(HoverIcon iconValue, AnchorSpec anchorValue) {
        this.anchor = anchorValue;
        this.target = iconValue;
    }

    public void setTarget(HoverIcon icon) {
        // The service is looked up on each call, and with none present the icon is dropped without
        // error; a service that is not an IconServiceImpl fails the cast.
        IconService service = (IconService) ComposeSupport.currentValue(this, LocalKeys.iconService);
        if (service != null) {
            ((IconServiceImpl) service).icon = icon;
        }
    }

    public final void refreshTarget() {
        Column column = new Column();
        // The visitor stores any node it finds in column.value, which stays null when no ancestor
        // matches.
        DelegatingResolver.visitAncestors(this, new SequenceTagFilter(column, (byte) 24));
        AbstractSurfaceNode abstractSurfaceNode = (AbstractSurfaceNode) column.value;
        HoverIcon icon;
        // An ancestor with a null target still falls back to this.target, so only an ancestor with
        // its own icon overrides this node.
        if (abstractSurfaceNode == null || (icon = abstractSurfaceNode.target) == null) {
            icon = this.target;
        }
        setTarget(icon);
    }

    public final void markPending() {
        FlagHolder flagHolder = new FlagHolder();
        // The flag starts true and only the DescendantMatch visitor can clear it; this node
        // refreshes the icon only if it stays true.
        flagHolder.setValue(true);
        DelegatingResolver.visitDescendants(this, new DescendantMatch(flagHolder, (byte) 1));
        if (flagHolder.getValue()) {
            refreshTarget();
        }
    }

    public boolean isSupportedType(int i) {
        // Pointer types 3 and 4 are rejected, and every other value, including unknown ones, is
        // accepted.
        return (i == 3 || i == 4) ? false : true;
    }

    public final void flushPending() {
        // Clearing the flag first makes repeated calls from release, onDetached and kind-5 events
        // do nothing after the first.
        if (this.pending) {
            this.pending = false;
            // A node that is not attached only loses its flag and leaves the service untouched.
            if (this.attached) {
                Column column = new Column();
                DelegatingResolver.visitAncestors(this, new AncestorMatch(column, (byte) 2));
                AbstractSurfaceNode abstractSurfaceNode = (AbstractSurfaceNode) column.value;
                if (abstractSurfaceNode != null) {
                    abstractSurfaceNode.refreshTarget();
                } else {
                    setTarget(null);
                }
            }
        }
    }

    @Override
    public final long getDuration() {
        if (this.anchor != null) {
            bj1 density = Checks.requireOwner(this).density;
            int i = DurationDefaults.DEFAULT_KIND;
            // The four arguments are 10, 40, 10 and 40 converted through the owner's density, in
            // that order; without an anchor the default duration is returned.
            return ResultUtils.packExpansion(density.t0(10.0f), density.t0(40.0f), density.t0(10.0f), density.t0(40.0f));
        }
        return DurationDefaults.DEFAULT_DURATION;
    }

    @Override
    public final void onSample(TouchEvent touchEvent, InteractionMode interactionMode, long j) {
        // Only the Main pass is handled, and other passes leave the state alone.
        if (interactionMode == InteractionMode.Main) {
            List list = touchEvent.samples;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // The first sample with a supported pointer type decides the outcome, and the
                // method returns right after it whatever the event type.
                if (isSupportedType(((TouchSample) list.get(i)).pointerType)) {
                    byte b = touchEvent.eventType;
                    if (b == 4) {
                        this.pending = true;
                        markPending();
                        return;
                    } else {
                        if (b == 5) {
                            flushPending();
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void release() {
        flushPending();
    }

    @Override
    public final void onDetached() {
        flushPending();
    }
}
