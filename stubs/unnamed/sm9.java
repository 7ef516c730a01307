// Stand-in for the ads SDK's mediation callbacks as AdEventForwarder takes them (renamed, no ads
// service here): sm9 the callback base a mediation adapter reports to, ur9 the listener the events go
// on to (each with the adapter wrapped), z7 the adapter, xr9 a reward item and vr9 its parcel
// (type and amount), ei9 a custom template ad.
package unnamed;

abstract class sm9 {
    public abstract void zze();

    public abstract void zzf();

    public abstract void zzg(int errorCode);

    public abstract void zzh();

    public abstract void zzi();

    public abstract void zzj();

    public abstract void zzk();

    public abstract void zzn();

    public abstract void E2(xr9 reward);

    public abstract void m2();

    public abstract void q();

    public abstract void j();

    public abstract void g();

    public abstract void v1(vr9 reward);

    public abstract void m();

    public abstract void H3(int errorCode, String message);

    public abstract void l3(String adUnit, String reason);

    public abstract void l1(ei9 ad, String url);

    public abstract void O2(vfa error);

    public abstract void o2(vfa error);

    public abstract void E(String error);

    public abstract void D(int error);
}

interface ur9 {
    void y1(ObjectWrapper adapter);

    void I2(ObjectWrapper adapter);

    void O1(ObjectWrapper adapter, int errorCode);

    void O(ObjectWrapper adapter);

    void J3(ObjectWrapper adapter);

    void C3(ObjectWrapper adapter, vr9 reward);

    void g3(ObjectWrapper adapter);

    void g2(ObjectWrapper adapter);

    void y3(ObjectWrapper adapter);
}

abstract class z7 {
}

interface xr9 {
    String zze();

    int zzf();
}

final class vr9 {
    final String type;
    final int amount;

    vr9(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}

abstract class ei9 {
}
