// Stand-in: a one-argument callback (kotlin's Function1) under its obfuscated name x92, as ka2 takes it.
package unnamed;

public interface x92 extends Callback1 {
}
