/*
 * Moves a sibling group, found by stepping offset groups past the current one, so that it sits
 * right before the current group, together with its slot data and anchors. The move works by
 * copying. Room is opened at the current position for the records and slots, the group records and
 * data are copied in, and the data anchors of the copies are recomputed. Anchors in the old range
 * are then shifted to the new one, and the old slot data is removed. Each group record takes 5
 * ints in groups: field 3 is the group's size and field 4 is its data anchor.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Moves the group that lies the given number of groups after the current group so that it
 * comes right before the current group, together with its slots and anchors.
 */
public final class GroupMover extends LineStyle {

    public static final GroupMover INSTANCE = new GroupMover(1, 0, 2);

    /** Moves the groups indicated by offset. */
    @Override
    public final void
            moveGroup(final Canvas2 scope,
                             final Paint2 insertFrom,
                             final Path2 insertTo,
                             final Rect2 to, Scale scale) {
        // Offset 0 means there is nothing to move; a negative offset raises an error.
        int offset = scope.getInt(0);
        if (insertTo.insertCount != 0)
            { RuntimeErrors.raise("Cannot move a group while inserting"); }
        if (offset < 0)
            { RuntimeErrors.raise("Parameter offset is out of bounds"); }
        if (offset == 0)
            { return; }
        final int currentGroup = insertTo.currentGroup;
        final int parent = insertTo.parent;
        final int currentGroupEnd = insertTo.currentGroupEnd;
        int current = currentGroup;
        // Each step skips one whole sibling by adding its size; for example, with currentGroup 4
        // and a group of size 3 there, offset 1 gives current 7. Going past currentGroupEnd raises
        // an error.
        for (; offset > 0; --offset) {
            current += insertTo.groups[insertTo.groupIndexToAddress(current) * 5 + 3];
            if (current > currentGroupEnd) {
                RuntimeErrors.raise("Parameter offset is out of bounds");
            }
        }
        final int currentGroupsLen = insertTo.groups[insertTo.groupIndexToAddress(current) * 5 + 3];
        final int destinationDataStart = insertTo.dataIndex(insertTo.groups, insertTo.groupIndexToAddress(insertTo.currentGroup));
        final int currentGroupsDataStart = insertTo.dataIndex(insertTo.groups, insertTo.groupIndexToAddress(current));
        final int moveLocation = current + currentGroupsLen;
        final int currentGroupsDataEnd = insertTo.dataIndex(insertTo.groups, insertTo.groupIndexToAddress(moveLocation));
        final int moveDataLen = currentGroupsDataEnd - currentGroupsDataStart;
        // Making room shifts the source group forward by currentGroupsLen records and its data by
        // moveDataLen slots. Continuing the example, a group of size 2 at 7 ends up at 9, which is
        // moveLocation.
        insertTo.insertSlots(moveDataLen, Math.max(insertTo.currentGroup - 1, 0));
        insertTo.insertGroups(currentGroupsLen);
        final int[] groups = insertTo.groups;
        final int moveLocationAddress = insertTo.groupIndexToAddress(moveLocation) * 5;
        // Copies the currentGroupsLen records that start at moveLocation into the opened space at
        // currentGroup.
        ArrayCopies.copyInto(insertTo.groupIndexToAddress(currentGroup) * 5, moveLocationAddress, currentGroupsLen * 5 + moveLocationAddress, groups, groups);
        if (moveDataLen > 0) {
            final Object[] slots = insertTo.slots;
            // The source data sits moveDataLen slots later than before, because of the slot
            // insertion, so the copy reads from currentGroupsDataStart + moveDataLen.
            final int sourceStart = insertTo.dataIndexToDataAddress(currentGroupsDataStart + moveDataLen);
            System.arraycopy(slots, sourceStart, slots, destinationDataStart, insertTo.dataIndexToDataAddress(currentGroupsDataEnd + moveDataLen) - sourceStart);
        }
        final int movedDataStart = currentGroupsDataStart + moveDataLen;
        // This is how far the copied data moved back. Example: data from 10 to 13 (moveDataLen 3)
        // with the destination at 6 now starts at 13, so the delta is 13 - 6 = 7.
        final int dataIndexDelta = movedDataStart - destinationDataStart;
        final int slotsGapStart = insertTo.slotsGapStart;
        final int slotsGapLen = insertTo.slotsGapLen;
        final int slotsCapacity = insertTo.slots.length;
        final int slotsGapOwner = insertTo.slotsGapOwner;
        final int limit = currentGroup + currentGroupsLen;
        // Re-anchor the data indexes of the moved groups.
        for (int group = currentGroup; group < limit; group++) {
            final int groupAddress = insertTo.groupIndexToAddress(group);
            groups[groupAddress * 5 + 4] = Path2.dataIndexToDataAnchor(
                    Path2.dataIndexToDataAnchor(insertTo.dataIndex(groups, groupAddress) - dataIndexDelta,
                            slotsGapOwner < groupAddress ? 0 : slotsGapStart, slotsGapLen, slotsCapacity),
                    insertTo.slotsGapStart, insertTo.slotsGapLen, insertTo.slots.length);
        }

        final int moveLocationEnd = moveLocation + currentGroupsLen;
        final int size = insertTo.size();
        // The anchors list is ordered by location. Anchors that fall in [moveLocation,
        // moveLocationEnd) are taken out in order, and the loop stops at the first anchor outside
        // that range.
        final int writeIndex = AnchorSearch.locationOf(insertTo.anchors, moveLocation, size);
        final ArrayList removedAnchors = new ArrayList();
        if (writeIndex >= 0) {
            while (writeIndex < insertTo.anchors.size()) {
                final SlotAnchor anyAnchor = (SlotAnchor) insertTo.anchors.get(writeIndex);
                final int location = insertTo.anchorIndex(anyAnchor);
                if (location < moveLocation || location >= moveLocationEnd) {
                    break;
                }
                removedAnchors.add(anyAnchor);
                insertTo.anchors.remove(writeIndex);
            }
        }
        // This is negative, since the group moves to an earlier index. In the example, 4 - 9 = -5,
        // so an anchor at 10 moves to 5.
        final int nodePosChange = currentGroup - moveLocation;
        final int removedCount = removedAnchors.size();
        for (int i = 0; i < removedCount; ++i) {
            final SlotAnchor anyAnchor = (SlotAnchor) removedAnchors.get(i);
            final int loc = insertTo.anchorIndex(anyAnchor) + nodePosChange;
            // Locations at or after the group gap are stored as negative distances from the end.
            // For example, size 20 and loc 15 are stored as -5.
            if (loc >= insertTo.groupGapStart)
                { anyAnchor.location = -(size - loc); }
            else
                { anyAnchor.location = loc; }
            final int insertIndex = AnchorSearch.locationOf(insertTo.anchors, loc, size);
            insertTo.anchors.add(insertIndex, anyAnchor);
        }

        // After the shift, no anchor should be left in the old range, so any anchor removed there
        // is reported as an error.
        if (insertTo.removeAnchors(moveLocation, currentGroupsLen))
            { RuntimeErrors.raise("Unexpectedly removed anchors"); }
        insertTo.fixParentAnchorsFor(parent, insertTo.currentGroupEnd, currentGroup);
        if (moveDataLen > 0) {
            // Removes the old copy of the moved data, which now starts at movedDataStart.
            insertTo.removeSlots(movedDataStart, moveDataLen, moveLocation - 1);
        }
    }

    public GroupMover(int x, int y, int z) {
      super(x, y, z);
    }
}
