package unnamed;

import java.io.File;

/**
 * The read-aloud queue: the paths of the books to read in turn, the place of the one read now, and
 * the book read aloud outside the queue (null when none), with whether reading is on.
 */
public final class QueueState {
    private QueueState() {
    }

    public static final StateList items = new StateList();
    public static final IntHolder currentIndex = new IntHolder(0);
    public static final StateHolder2 current = new StateHolder2(null);
    public static final StateHolder2 active = new StateHolder2(Boolean.FALSE);

    public static String currentItem() {
        return (String) current.getValue();
    }

    public static boolean isActive() {
        return (Boolean) active.getValue();
    }

    /** The name of the book read now (outside the queue), or null. */
    public static String activeSource() {
        String path = currentItem();
        return path == null ? null : displayName(path);
    }

    /** A book's name in the queue: its file name without the extension. */
    public static String displayName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Puts the book in the queue, or takes it out when it is there. */
    public static void toggle(String path) {
        for (int i = 0; i < items.size(); i++) {
            if (path.equals(items.content[i])) {
                remove(i);
                return;
            }
        }
        items.add(path);
    }

    /** Takes the entry at index out; the place of the one read now follows. */
    public static void remove(int index) {
        items.removeAt(index);
        if (index < currentIndex.get()) {
            currentIndex.set(currentIndex.get() - 1);
        }
    }

    public static void clear() {
        items.removeFrom(0);
        currentIndex.set(0);
    }
}
