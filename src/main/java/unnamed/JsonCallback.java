/*
 * Passes a JSON request's outcome to an Event2: a success sets the JSON object as the value, and
 * an error sets a TaggedError carrying the message. Kind 0 forwards directly. Any other kind also
 * swallows IllegalStateException raised while setting the result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallback implements JsonResultListener {
    public final byte kind;
    public final Event2 event;

    public JsonCallback(Object owner, Event2 event2, byte b) {
        this.kind = b;
        this.event = event2;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        byte kind = this.kind;
        Event2 event2 = this.event;
        switch (kind) {
            case 0:
                event2.setValue(jSONObject);
                return;
            default:
                try {
                    // Lets the checked JSONException be caught below
                    if (false) {
                        throw (JSONException) null;
                    }
                    // An IllegalStateException from setting the value is dropped and the callback
                    // returns normally.
                    event2.setValue(jSONObject);
                } catch (IllegalStateException ignored) {
                } catch (JSONException e) {
                    event2.setException(e);
                }
                return;
        }
    }

    @Override
    public final void onError(String str) {
        byte kind = this.kind;
        Event2 event2 = this.event;
        switch (kind) {
            case 0:
                event2.setException(new TaggedError(str, (byte) 13));
                return;
            default:
                try {
                    // A null message builds the error without one instead of passing null on.
                    if (str == null) {
                        event2.setException(new TaggedError((byte) 13));
                    } else {
                        event2.setException(new TaggedError(str, (byte) 13));
                    }
                } catch (IllegalStateException ignored) {
                }
                return;
        }
    }
}
