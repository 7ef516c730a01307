/*
 * Records edit operations into the writer's buffer, holding some back so that runs of them can be
 * merged. Skips build up in pendingSkip, queued arguments in pendingArgs, and a pending removal or
 * move in removeIndex, moveFrom, moveTo and removeCount. flushPending writes the removal or move
 * only after flush has written the skips and arguments queued before it, so buffer order matches
 * call order. seekTo writes forward seeks as distances from the last recorded position.
 */
package unnamed;

import java.util.ArrayList;

public final class EditRecorder {
    public EditWriter writer;
    public final ScratchBuffer scratch;
    public boolean first;
    /**
     * Last position a seek was written for; seekTo emits the difference from it.
     */
    public int seekPosition;
    public final Composer source;
    public final ArrayList pendingArgs;
    public int removeIndex;
    public int removeCount;
    public int pendingSkip;
    public int moveFrom;
    public int moveTo;
    public boolean dirty;

    public EditRecorder(Composer composer, EditWriter editWriter) {
        this.source = composer;
        this.writer = editWriter;
        this.scratch = new ScratchBuffer((byte) 2);
        this.first = true;
        this.pendingArgs = new ArrayList();
        // A value of -1 in removeIndex, moveFrom or moveTo means no removal or move is pending.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Settles any pending removal or move first. It then cancels the most recently queued argument
     * if one is still held; with none left, it counts one skip for the next flush to write.
     */
    public final void undo() {
        flushPending();
        ArrayList arrayList = this.pendingArgs;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingSkip++;
        }
    }

    public final void flush() {
        int skip = this.pendingSkip;
        if (skip > 0) {
            OpSkip opSkip = OpSkip.INSTANCE;
            WriteBuffer writeBuffer = this.writer.buffer;
            writeBuffer.begin(opSkip);
            // Writes the count into the first int slot of the operation just begun, found as the
            // buffer top minus the base of the innermost frame.
            writeBuffer.ints[writeBuffer.top - writeBuffer.frames[writeBuffer.depth - 1].base] = skip;
            this.pendingSkip = 0;
        }
        ArrayList arrayList = this.pendingArgs;
        if (!arrayList.isEmpty()) {
            EditWriter editWriter = this.writer;
            Object[] array = arrayList.toArray(new Object[0]);
            editWriter.getClass();
            if (array.length != 0) {
                OpArray opArray = OpArray.INSTANCE;
                WriteBuffer writeBuffer2 = editWriter.buffer;
                writeBuffer2.begin(opArray);
                ScriptBase.writeArray(writeBuffer2, 0, array);
            }
            // Clearing after the write keeps the same arguments from being written twice.
            arrayList.clear();
        }
    }

    public final void flushPending() {
        int count = this.removeCount;
        if (count > 0) {
            int index = this.removeIndex;
            // A non-negative removeIndex means the pending count belongs to a removal; otherwise
            // it belongs to a move from moveFrom to moveTo.
            if (index >= 0) {
                // Writing skips and arguments first keeps them ahead of this operation in the
                // buffer.
                flush();
                OpRemoveRange opRemoveRange = OpRemoveRange.INSTANCE;
                WriteBuffer writeBuffer = this.writer.buffer;
                writeBuffer.begin(opRemoveRange);
                int offset = writeBuffer.top - writeBuffer.frames[writeBuffer.depth - 1].base;
                int[] ints = writeBuffer.ints;
                ints[offset] = index;
                ints[offset + 1] = count;
                this.removeIndex = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flush();
                OpMove opMove = OpMove.INSTANCE;
                WriteBuffer writeBuffer2 = this.writer.buffer;
                writeBuffer2.begin(opMove);
                int offset2 = writeBuffer2.top - writeBuffer2.frames[writeBuffer2.depth - 1].base;
                int[] ints2 = writeBuffer2.ints;
                // The move's three ints sit in slot order from, to, count.
                ints2[offset2 + 1] = to;
                ints2[offset2] = from;
                ints2[offset2 + 2] = count;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            // Resetting the count marks nothing as pending, so a second call writes nothing.
            this.removeCount = 0;
        }
    }

    public final void seekTo(boolean end) {
        ComposerState composerState = this.source.slots;
        int position = end ? composerState.positionEnd : composerState.positionStart;
        // Example: with seekPosition 10 and a target of 14, this writes Seek(4) and moves
        // seekPosition to 14. A distance of 0 writes nothing, and a negative one is reported
        // through Assertions.fail.
        int distance = position - this.seekPosition;
        if (distance < 0) {
            Assertions.fail("Tried to seek backward");
        }
        if (distance > 0) {
            OpSeek opSeek = OpSeek.INSTANCE;
            WriteBuffer writeBuffer = this.writer.buffer;
            writeBuffer.begin(opSeek);
            writeBuffer.ints[writeBuffer.top - writeBuffer.frames[writeBuffer.depth - 1].base] = distance;
            this.seekPosition = position;
        }
    }

    public final void queueRemove(int index, int count) {
        if (count <= 0) {
            return;
        }
        if (!(index >= 0)) {
            Assertions.fail("Invalid remove index " + index);
        }
        // Repeated removals at the same index merge. queueRemove(3, 2) then queueRemove(3, 4)
        // leave one pending removal of 6 at index 3. A later queueRemove(5, 1) first writes that
        // range and then starts a new one.
        if (this.removeIndex == index) {
            this.removeCount += count;
            return;
        }
        flushPending();
        this.removeIndex = index;
        this.removeCount = count;
    }
}
