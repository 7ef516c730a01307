// Stand-in for an outside value of three optional longs (obfuscated ix2) that ConstructorReference
// makes; made empty, all three are null.
package unnamed;

public final class ix2 {
    public Long first;
    public Long second;
    public Long third;
}
