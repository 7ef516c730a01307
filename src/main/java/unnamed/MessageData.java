/*
 * Holds a protobuf-lite style message that MessageBuilder edits through these setters. The class
 * registers a shared default instance when it loads. The dynamicMethod switch hands out new
 * instances, builders or the default instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The message MessageBuilder edits: a list of items, a count, a name, a timestamp, an enabled flag
 * and an optional deadline.
 */
public final class MessageData extends GeneratedMessageLite {
    /**
     * MessageBuilder starts from this shared empty message, so changing it would change every
     * builder's starting point.
     */
    private static final MessageData DEFAULT_INSTANCE = new MessageData();
    private final List<Item> items = new ArrayList<>();
    private int count;
    /**
     * The name starts as "" rather than null.
     */
    private String name = "";
    private long timestamp;
    private boolean enabled;
    private long deadline;
    private boolean hasDeadline;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageData.class, DEFAULT_INSTANCE);
    }

    /**
     * The live list is returned, so a caller's additions end up in the message.
     */
    public final List<Item> getItemsList() {
        return items;
    }

    /**
     * An index outside 0 to size−1 throws IndexOutOfBoundsException.
     */
    public final Item getItemAt(int index) {
        return items.get(index);
    }

    public final void addItemInternal(Item item) {
        items.add(item);
    }

    public final int getCountValue() {
        return count;
    }

    public final void setCountValue(int count) {
        this.count = count;
    }

    public final String getNameValue() {
        return name;
    }

    public final void setNameValue(String name) {
        this.name = name;
    }

    public final long getTimestampValue() {
        return timestamp;
    }

    public final void setTimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean isEnabledValue() {
        return enabled;
    }

    /**
     * Any call marks the deadline as set, even with 0. hasDeadline tells a stored 0 apart from a
     * deadline that was never set.
     */
    public final void setDeadlineValue(long deadline) {
        this.deadline = deadline;
        this.hasDeadline = true;
    }

    public final boolean hasDeadlineValue() {
        return hasDeadline;
    }

    /**
     * Asks 4, 5 and 6 return a new message, a builder on the default instance, and the default
     * instance itself. Every other number returns null.
     */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new MessageData();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
