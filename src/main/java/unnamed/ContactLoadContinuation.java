/*
 * Holds the suspended state of PrefsSerializer.cleanUpUriPermissions: its fields keep the
 * iterators, maps and loop values that method needs across suspension points, and resuming
 * re-enters that method with this object.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContactLoadContinuation extends ContinuationBase {
    public String key;
    public List uris;
    public Iterator uriIterator;
    public String uriString;
    public boolean matched;
    public Object result;
    public int stateFlags;
    public BookRepository2 store;
    public Map persisted;
    public ContentResolver contentResolver;
    public Map remaining;
    public Map.Entry currentRecord;
    public Iterator recordIterator;
    public final PrefsSerializer owner;

    public ContactLoadContinuation(PrefsSerializer owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of stateFlags, then re-enters the owner with null arguments,
        // passing this object as the continuation whose fields carry the saved state.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.cleanUpUriPermissions(null, null, null, this);
    }
}
