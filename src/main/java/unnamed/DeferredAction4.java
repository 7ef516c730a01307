/*
 * Runnable that, when run, reaches the event logger through the owner's delegate, which it casts
 * to ServiceHolder, and logs one event whose code, context and payload depend on kind. The first
 * two constructors ignore their extra arguments and fix kind at 1 or 0. The third takes kind as
 * given, so any value outside 0 to 3 reaches the default branch.
 */
package unnamed;

// Posts a fixed event to the service's event logger; kind selects which one.
public final class DeferredAction4 implements Runnable {
    public final EventClient owner;
    public final byte kind;

    public DeferredAction4(int i, long j, EventClient databaseWrapper) {
        this.kind = (byte) 1;
        this.owner = databaseWrapper;
    }

    public DeferredAction4(EventClient databaseWrapper, String str, long j, long j2) {
        this.kind = (byte) 0;
        this.owner = databaseWrapper;
    }

    public DeferredAction4(EventClient databaseWrapper, Object obj, byte b) {
        this.kind = b;
        this.owner = databaseWrapper;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        EventClient databaseWrapper = this.owner;
        // Throws a NullPointerException here if owner is null, before any branch runs.
        databaseWrapper.getClass();
        switch (b) {
            case 0:
                String tag = EventTags.tag;
                EventLogger logger = ((EventServiceHolder) databaseWrapper.delegate).service.eventLogger;
                logger.log(logger.defaultContext(), 1016, new EventPayload1016((byte) 19));
                return;
            case 1:
                String tag2 = EventTags.tag;
                EventLogger logger2 = ((EventServiceHolder) databaseWrapper.delegate).service.eventLogger;
                // Unlike the other branches, this one builds the context from the logger's current
                // state, cast to SessionInfo, instead of using the default context.
                logger2.log(logger2.contextFor((SessionInfo) logger2.state.current), 1021, new EventPayload1021((byte) 19));
                return;
            case 2:
                String tag3 = EventTags.tag;
                EventLogger logger3 = ((EventServiceHolder) databaseWrapper.delegate).service.eventLogger;
                logger3.log(logger3.defaultContext(), 1019, new EventPayload1019((byte) 19));
                return;
            case 3:
                String tag4 = EventTags.tag;
                EventLogger logger4 = ((EventServiceHolder) databaseWrapper.delegate).service.eventLogger;
                logger4.log(logger4.defaultContext(), 1030, new EventPayload1030((byte) 19));
                return;
            default:
                String tag5 = EventTags.tag;
                EventLogger logger5 = ((EventServiceHolder) databaseWrapper.delegate).service.eventLogger;
                // Fallback for every kind outside 0 to 3; for example, kind 5 from the third
                // constructor lands here. It is also the only branch whose payload byte is 18
                // rather than 19.
                logger5.log(logger5.defaultContext(), 1015, new EventPayload1015((byte) 18));
                return;
        }
    }
}
