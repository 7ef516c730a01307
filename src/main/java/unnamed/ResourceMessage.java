/*
 * Holds nine scalar fields and two rk8 collections, with bitField0_ recording which scalar fields
 * have been set. Each setter ORs in one bit and stores the value, each clearer masks that bit out
 * and restores the value from the shared DEFAULT_INSTANCE, and each has-method tests the bit. The
 * bits run from 1 for name_ to 256 for region_, in the declaration order of the scalar fields. The
 * static block registers DEFAULT_INSTANCE with aj8, and s answers numbered requests with field
 * metadata, a new instance, a ProcessorBase or the default.
 */
package unnamed;

public final class ResourceMessage extends aj8 {
    private static final ResourceMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private rk8 labels_;
    private String name_;
    private String title_;
    private String description_;
    private long createdTime_;
    private String url_;
    private String email_;
    private String phone_;
    private long updatedTime_;
    private rk8 tags_;
    private String region_;

    static {
        ResourceMessage instance = new ResourceMessage();
        DEFAULT_INSTANCE = instance;
        aj8.o(ResourceMessage.class, instance);
    }

    /**
     * Both rk8 fields start as the shared rk8.b and every string as empty, while the two long
     * fields stay at 0 with no presence bit set.
     */
    public ResourceMessage() {
        rk8 empty = rk8.b;
        this.labels_ = empty;
        this.tags_ = empty;
        this.name_ = "";
        this.title_ = "";
        this.description_ = "";
        this.url_ = "";
        this.email_ = "";
        this.phone_ = "";
        this.region_ = "";
    }

    /**
     * Casts the result of the default instance's j() to ProcessorBase.
     */
    public static ProcessorBase Y() {
        return (ProcessorBase) DEFAULT_INSTANCE.j();
    }

    public static ResourceMessage Z() {
        return DEFAULT_INSTANCE;
    }

    /**
     * -65 has every bit set except 64, so the AND clears only phone_'s presence bit before phone_
     * is reset from the default.
     */
    public final void A() {
        this.bitField0_ &= -65;
        this.phone_ = DEFAULT_INSTANCE.phone_;
    }

    /**
     * Any value, 0 included, sets bit 128, so U reports true even when updatedTime_ equals its
     * initial 0.
     */
    public final void B(long updatedTime) {
        this.bitField0_ |= 128;
        this.updatedTime_ = updatedTime;
    }

    /**
     * When tags_.a is false, tags_ is first replaced by tags_.a(), so callers get that result
     * rather than the instance held before, such as the rk8.b placed by the constructor.
     */
    public final rk8 C() {
        rk8 tags = this.tags_;
        if (!tags.a) {
            this.tags_ = tags.a();
        }
        return this.tags_;
    }

    /**
     * Same replacement as C, applied to labels_.
     */
    public final rk8 D() {
        rk8 labels = this.labels_;
        if (!labels.a) {
            this.labels_ = labels.a();
        }
        return this.labels_;
    }

    public final void E(String region) {
        this.bitField0_ |= 256;
        this.region_ = region;
    }

    /**
     * -257 clears bit 256 alone, which is the region_ presence bit.
     */
    public final void F() {
        this.bitField0_ &= -257;
        this.region_ = DEFAULT_INSTANCE.region_;
    }

    public final boolean G() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String H() {
        return this.name_;
    }

    public final boolean I() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String J() {
        return this.title_;
    }

    public final boolean K() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String L() {
        return this.description_;
    }

    public final boolean M() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long N() {
        return this.createdTime_;
    }

    public final boolean O() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String P() {
        return this.url_;
    }

    public final boolean Q() {
        return (this.bitField0_ & 32) != 0;
    }

    public final String R() {
        return this.email_;
    }

    public final boolean S() {
        return (this.bitField0_ & 64) != 0;
    }

    public final String T() {
        return this.phone_;
    }

    public final boolean U() {
        return (this.bitField0_ & 128) != 0;
    }

    public final long V() {
        return this.updatedTime_;
    }

    public final boolean W() {
        return (this.bitField0_ & 256) != 0;
    }

    public final String X() {
        return this.region_;
    }

    public final void a0(String name) {
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final void b0() {
        this.bitField0_ &= -2;
        this.name_ = DEFAULT_INSTANCE.name_;
    }

    public final void c0(String title) {
        this.bitField0_ |= 2;
        this.title_ = title;
    }

    public final void d0() {
        this.bitField0_ &= -3;
        this.title_ = DEFAULT_INSTANCE.title_;
    }

    public final void e0(String description) {
        this.bitField0_ |= 4;
        this.description_ = description;
    }

    /**
     * Switches on i - 1: i = 3 gives field metadata, 4 a new instance, 5 a ProcessorBase over the
     * default, 6 the default itself and 7 the result of aj8.m, while any other i gives null.
     */
    @Override
    public final Object s(int i) {
        switch (i - 1) {
            case 2: {
                gn8 type = gn8.STRING;
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", new pk8(type, type, ""), "", new pk8(type, type, ""), ""});
            }
            case 3:
                return new ResourceMessage();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aj8.m(ResourceMessage.class);
            default:
                return null;
        }
    }

    public final void t() {
        this.bitField0_ &= -5;
        this.description_ = DEFAULT_INSTANCE.description_;
    }

    /**
     * Bit 8 marks createdTime_ as present for M, whatever value is passed.
     */
    public final void u(long createdTime) {
        this.bitField0_ |= 8;
        this.createdTime_ = createdTime;
    }

    public final void v(String url) {
        this.bitField0_ |= 16;
        this.url_ = url;
    }

    public final void w() {
        this.bitField0_ &= -17;
        this.url_ = DEFAULT_INSTANCE.url_;
    }

    public final void x(String email) {
        this.bitField0_ |= 32;
        this.email_ = email;
    }

    public final void y() {
        this.bitField0_ &= -33;
        this.email_ = DEFAULT_INSTANCE.email_;
    }

    public final void z(String phone) {
        this.bitField0_ |= 64;
        this.phone_ = phone;
    }
}
