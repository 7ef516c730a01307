/*
 * Callback contract for delivering status payloads, card and session data, account updates,
 * permission outcomes, errors and a final completion signal.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultCallbacks {
    void onStatusResult(Status status, StatusPayload result);

    void onCardInfo(CardInfo card);

    void onSessionStarted(SessionInfo session);

    void onSessionDetails(SessionInfo session, SessionDetails details);

    void onStatusError(Status status);

    void onAccountUpdate(BoundaryDelegate account);

    void onPermissionResult(PermissionResult result);
    void onFinished();
}
