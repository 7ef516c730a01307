/*
 * Counts progress through a batch of transfers and publishes it to CloudShelfRepository. Each
 * method takes the same mutex and, while holding it, updates the counters and posts a Transfer
 * snapshot for sink, so every snapshot reflects one consistent state. advance removes the transfer
 * and resets both counters once position reaches total.
 */
package unnamed;

public final class ProgressTracker {
    public final TransferKind sink;

    public int total;

    public int position;

    public String message;

    public final ProgressState state = new ProgressState();

    public final Mutex lock = new Mutex((byte) 8);

    public ProgressTracker(TransferKind sink) {
        this.sink = sink;
    }

    public final void addToTotal(int delta) {
        lock.lock();
        try {
            total = total + delta;
            CloudShelfRepository.INSTANCE.addTransfer(new Transfer(sink, position, total, message, 16));
        } finally {
            lock.unlock();
        }
    }

    public final void advance() {
        Mutex mutex = lock;
        String str = null;
        mutex.lock();
        try {
            int i = position + 1;
            position = i;
            // Each advance clears the message, and the snapshot it posts carries no message.
            message = null;
            int i2 = total;
            TransferKind transfer = sink;
            // With total 3, the first two advances post positions 1 and 2; the third resets both
            // counters to 0 and removes the entry.
            if (i < i2) {
                CloudShelfRepository.INSTANCE.addTransfer(new Transfer(transfer, i, i2, str, 24));
            } else {
                total = 0;
                position = 0;
                CloudShelfRepository.INSTANCE.removeTransfer(transfer);
            }
        } finally {
            mutex.unlock();
        }
    }

    public final void setMessage(String message) {
        message.getClass();
        lock.lock();
        try {
            this.message = message;
            CloudShelfRepository.INSTANCE.addTransfer(new Transfer(sink, position, total, message, 16));
        } finally {
            lock.unlock();
        }
    }

    public final void setProgress(float f) {
        lock.lock();
        try {
            int i = total;
            // Fractional progress is posted only when a total is known.
            if (i > 0) {
                CloudShelfRepository.INSTANCE.addTransfer(new Transfer(sink, position, i, message, f));
            }
        } finally {
            lock.unlock();
        }
    }
}
