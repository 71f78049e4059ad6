/*
 * Holds topics and encrypted topics and compares two responses without regard to element order.
 * toString prints both lists.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class GetTopicsResponse2 {
    public final ArrayList topics;
    public final List encryptedTopics;

    public GetTopicsResponse2(ArrayList topics, List encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    public final boolean equals(Object obj) {
        GetTopicsResponse2 getTopicsResponse2;
        ArrayList topics;
        List encryptedTopics;
        if (this == obj) {
            return true;
        }
        // Sizes are checked first, so [a, a] and [a] differ even though their element sets match.
        if (!(obj instanceof GetTopicsResponse2) || this.topics.size() != (topics = (getTopicsResponse2 = (GetTopicsResponse2) obj).topics).size() || this.encryptedTopics.size() != (encryptedTopics = getTopicsResponse2.encryptedTopics).size()) {
            return false;
        }
        // Each list is compared as a set. For example, [a, b] equals [b, a], and [a, a, b] equals
        // [a, b, b] because both have size 3 and the set {a, b}.
        return new HashSet(this.topics).equals(new HashSet(topics)) && new HashSet(this.encryptedTopics).equals(new HashSet(encryptedTopics));
    }

    public final int hashCode() {
        return Objects.hash(this.topics, this.encryptedTopics);
    }

    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
