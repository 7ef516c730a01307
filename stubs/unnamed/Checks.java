// Stand-in: the project's renamed precondition helpers (kotlin's Intrinsics, require/check/error
// and the Preconditions of the bundled SDKs): null checks, argument and state checks, equality.
package unnamed;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    /** Guava's checkPositionIndexes: start..end must lie within a size of size. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean o(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** check()/error(): an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        fail(message);
    }

    public static void error(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }

    public static void throwIllegalState(String message) {
        fail(message);
    }

    /** require(): an IllegalArgumentException with the message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void uninitialized(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void uninitializedProperty(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    public static void f0(String propertyName) {
        ObjectUtils.throwUninitialized(propertyName);
    }

    /** Runs one SQL statement (a migration step). */
    public static void execute(Database database, String sql) {
        SqlHelper.execSql(database, sql);
    }

    /** requireLayoutNode: the layout node a focus target sits on (the stand-in's targets sit on none). */
    public static LayoutTreeNode requireTreeNode(FocusTarget target) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** requireOwner: the view that owns an attached node (the stand-in's one window). */
    /** Pushes node's children so that the first child is popped first (addLayoutNodeChildren). */
    public static void addChildren(NodeVector stack, UiNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            stack.add(node.children.get(i));
        }
    }

    /** The last element of stack, removed, or null when there is none. */
    public static Object popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }

    public static OwnerView requireOwner(UiNode node) {
        if (!node.isAttached) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return OwnerView.DEFAULT;
    }

    /** Guava's checkState without a message. */
    public static void checkState(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
