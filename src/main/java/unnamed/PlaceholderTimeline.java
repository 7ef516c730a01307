/*
 * Wraps another timeline, held in b, and hides one window uid and one period uid behind
 * placeholders. Window queries replace the chosen window uid with n99.m. Period queries that
 * request ids replace the chosen period uid with PLACEHOLDER_UID, and so does f. Uid lookup
 * through e maps PLACEHOLDER_UID back to the replaced period uid before delegating, so uids and
 * indexes round-trip through the placeholder.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends txc {

    public static final Object PLACEHOLDER_UID = new Object();

    public final Object replacedWindowUid;

    public final Object replacedPeriodUid;

    public PlaceholderTimeline(ia9 timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.replacedPeriodUid = replacedPeriodUid;
    }

    @Override
    public final n99 b(int index, n99 window, long defaultPositionProjectionUs) {
        this.b.b(index, window, defaultPositionProjectionUs);
        if (Objects.equals(window.a, this.replacedWindowUid)) {
            window.a = n99.m;
        }
        return window;
    }

    @Override
    public final x89 d(int periodIndex, x89 period, boolean setIds) {
        this.b.d(periodIndex, period, setIds);
        // The wrapped timeline fills the period first. Without setIds, the uid is left exactly as
        // the wrapped timeline wrote it.
        if (Objects.equals(period.b, this.replacedPeriodUid) && setIds) {
            period.b = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final int e(Object uid) {
        // The match is by identity, so only the shared PLACEHOLDER_UID object is translated. If no
        // period uid was replaced (it is null), the placeholder itself is passed on unchanged.
        if (PLACEHOLDER_UID == uid) {
            Object periodUid = this.replacedPeriodUid;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return this.b.e(uid);
    }

    @Override
    public final Object f(int periodIndex) {
        Object timelineUid = this.b.f(periodIndex);
        if (Objects.equals(timelineUid, this.replacedPeriodUid)) {
            return PLACEHOLDER_UID;
        }
        return timelineUid;
    }
}
