/*
 * Value object holding plain and encrypted topic lists, compared and hashed as sets so that order
 * does not matter.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetTopicsResponse {
    public final List topics;
    public final List encryptedTopics;

    public GetTopicsResponse(List list, List list2) {
        this.topics = list;
        this.encryptedTopics = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTopicsResponse)) {
            return false;
        }
        GetTopicsResponse getTopicsResponse = (GetTopicsResponse) obj;
        List list = this.topics;
        int size = list.size();
        List otherTopics = getTopicsResponse.topics;
        // Sizes are checked first, then contents as sets, so duplicates can hide a difference: [a,
        // a, b] and [a, b, b] have the same size and the same set {a, b}, and compare equal.
        if (size != otherTopics.size()) {
            return false;
        }
        List list3 = this.encryptedTopics;
        List otherEncryptedTopics = getTopicsResponse.encryptedTopics;
        if (list3.size() != otherEncryptedTopics.size()) {
            return false;
        }
        return new HashSet(list).equals(new HashSet(otherTopics)) && new HashSet(list3).equals(new HashSet(otherEncryptedTopics));
    }

    @Override
    public final int hashCode() {
        // Hashes the same sets that equals compares, so equal responses always share a hash code.
        return Objects.hash(new HashSet(this.topics), new HashSet(this.encryptedTopics));
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }

    /**
     * Builds a response with no encrypted topics.
     */
    public GetTopicsResponse(TopicList topicList) {
        this.topics = topicList;
        this.encryptedTopics = EmptyCollections.list;
    }
}
