/*
 * Protobuf-lite message with one repeated field of ListEntry elements. A static initializer builds
 * and registers the shared default instance, which newBuilder and dynamicMethod hand out. addAll
 * appends a list of values to a message's elements: it first takes a copy if the list is
 * immutable, then grows the capacity, and it undoes its own additions if it meets a null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class MessageList extends GeneratedMessageLite {
    private static final MessageList DEFAULT_INSTANCE;
    private ProtoList elements = EmptyProtoList.EMPTY;

    static {
        MessageList instance = new MessageList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MessageList.class, instance);
    }

    public static DelegatingProcessor newBuilder() {
        return (DelegatingProcessor) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAll(MessageList message, ArrayList values) {
        ProtoList list = message.elements;
        if (!((AbstractProtoList) list).mutable) {
            // An immutable list is replaced by a copy with twice its size as capacity, so the
            // message holds a list it may change; an empty list asks for capacity 0.
            list = list.copyWithCapacity(list.size() << 1);
            message.elements = list;
        }
        int addedCount = values.size();
        if (list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + addedCount);
        } else if (list instanceof EmptyProtoList) {
            EmptyProtoList arrayList = (EmptyProtoList) list;
            int required = addedCount + arrayList.count;
            int length = arrayList.data.length;
            // The backing array grows only when the new total exceeds it. An empty array jumps
            // straight to max(required, 10) slots; otherwise the length is stepped through
            // ActionRunner.grow until it reaches required, and then the array is copied once.
            if (required > length) {
                if (length == 0) {
                    arrayList.data = new Object[Math.max(required, 10)];
                } else {
                    for (; length < required; length = ActionRunner.grow(length, 3, 2, 1, 10)) {
                    }
                    arrayList.data = Arrays.copyOf(arrayList.data, length);
                }
            }
        }
        final int initialSize = list.size();
        final int count = values.size();
        for (int index = 0; index < count; index++) {
            Object obj = values.get(index);
            if (obj == null) {
                // The index counts from the first appended element, so a null as the third value
                // is reported as index 2.
                String error = Strings.wrap(list.size() - initialSize, "Element at index ", " is null.");
                // Roll back the elements added so far before failing.
                for (int last = list.size() - 1; last >= initialSize; last = last + -1) {
                    list.remove(last);
                }
                // Logger2.fail runs only after the rollback, so the list is back at its size from
                // before addAll when the failure is reported.
                Logger2.fail(error);
                return;
            }
            list.add(obj);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is shifted by one: i = 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder and 6 the default instance. Every other value, including 2,
        // reaches throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[]{"", ListEntry.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageList();
            case 4:
                return new DelegatingProcessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            
        }
        throw null;
    }
}
