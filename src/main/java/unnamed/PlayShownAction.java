/*
 * Bundles a station, its id, a current id and a coroutine scope into a no-argument callback that
 * always returns Unit. With no current id, it launches a QueryAction for the station through
 * AppUtils2.createStateFlowDefault in the captured scope. With a current id, it toggles
 * MusicPlayer playback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PlayShownAction extends FunctionReference2 implements Producer {

    public final byte kind;
    public final String stationId;
    public final String currentId;
    public final CoroutineScope scope;
    public final SystemIdItem station;

    public PlayShownAction(String str, String str2, CoroutineScope coroutineScope3, SystemIdItem radioStation, byte b) {
        // Passes reference metadata to FunctionReference2: no parameters, the owner class, the
        // name and the signature text.
        super(0, DelayHelper.class, "playShown", "RadioStations$playShown(Ljava/lang/String;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Lcom/obvivan/reader/RadioStation;)V", 0);
        this.kind = b;
        this.stationId = str;
        this.currentId = str2;
        this.scope = coroutineScope3;
        this.station = radioStation;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SystemIdItem radioStation = this.station;
        String str = this.currentId;
        String str2 = this.stationId;
        // Both branches run the same code, so kind changes nothing. Only whether currentId is null
        // decides what happens.
        switch (kind) {
            case 0:
                if (str == null) {
                    AppUtils2.createStateFlowDefault(this.scope, null, null, new QueryAction(str2, radioStation, null, (byte) 2), 3);
                } else {
                    MusicPlayer.togglePlayback();
                }
                break;
            default:
                if (str == null) {
                    AppUtils2.createStateFlowDefault(this.scope, null, null, new QueryAction(str2, radioStation, null, (byte) 2), 3);
                } else {
                    MusicPlayer.togglePlayback();
                }
                break;
        }
        return unit;
    }
}
