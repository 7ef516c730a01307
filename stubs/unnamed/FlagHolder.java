// Stand-in: kotlin's Ref.BooleanRef (a captured, changeable flag) under the name DataInitializer gives it: whether the store's initialization is complete.
package unnamed;

public final class FlagHolder {
    public boolean initialized;
}
