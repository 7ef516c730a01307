/*
 * Binder that answers transaction code 1 by logging that flags were accessed before initialization
 * and writing an empty success reply. Every other code returns false, so the transaction is left
 * unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class FlagsBinder extends BinderBase {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        FlagsHolder.INSTANCE.logger.report("FlagsAccessedBeforeInitialized", new MessageLambda("Flags were accessed before initialized.", (byte) 14));
        parcel2.writeNoException();
        return true;
    }

    public FlagsBinder(String str) {
        super(str);
    }
}
