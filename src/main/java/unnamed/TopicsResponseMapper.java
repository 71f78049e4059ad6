/*
 * Converts the platform GetTopicsResponse into GetTopicsResponse2, copying each topic's taxonomy
 * version, topic id and model version into a TopicInfo. One mapping leaves the encrypted list
 * empty. The other also copies each encrypted topic's ciphertext, key identifier and encapsulated
 * key.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class TopicsResponseMapper {
    public static final TopicsResponseMapper INSTANCE = new TopicsResponseMapper();

    private TopicsResponseMapper() {
    }

    public static GetTopicsResponse2 mapTopics(GetTopicsResponse topicsResponse) {
        // Calling getClass() acts as a null check, so a null response fails here with
        // NullPointerException.
        topicsResponse.getClass();
        ArrayList topics = new ArrayList();
        for (Topic topic : topicsResponse.getTopics()) {
            long taxonomyVersion = topic.getTaxonomyVersion();
            long modelVersion = topic.getModelVersion();
            int topicId = topic.getTopicId();
            // The constructor takes taxonomy version, topic id and model version in that order,
            // which differs from the order the values were read.
            topics.add(new TopicInfo(taxonomyVersion, topicId, modelVersion));
        }

        // This mapping never reads the response's encrypted topics.
        EmptyList encryptedTopics = EmptyList.INSTANCE;
        return new GetTopicsResponse2(topics, encryptedTopics);
    }

    public static GetTopicsResponse2 mapTopicsWithEncrypted(GetTopicsResponse topicsResponse) {
        topicsResponse.getClass();
        ArrayList topics = new ArrayList();
        for (Topic topic : topicsResponse.getTopics()) {
            long taxonomyVersion = topic.getTaxonomyVersion();
            long modelVersion = topic.getModelVersion();
            int topicId = topic.getTopicId();
            topics.add(new TopicInfo(taxonomyVersion, topicId, modelVersion));
        }

        ArrayList encryptedTopics = new ArrayList();
        for (EncryptedTopic topic : topicsResponse.getEncryptedTopics()) {
            byte[] encryptedTopic = topic.getEncryptedTopic();
            // Each getClass() call rejects a null field with NullPointerException before the entry
            // is built, so no EncryptedTopicInfo is made with a null part.
            encryptedTopic.getClass();
            String keyIdentifier = topic.getKeyIdentifier();
            keyIdentifier.getClass();
            byte[] encapsulatedKey = topic.getEncapsulatedKey();
            encapsulatedKey.getClass();
            encryptedTopics.add(new EncryptedTopicInfo(encryptedTopic, keyIdentifier, encapsulatedKey));
        }

        return new GetTopicsResponse2(topics, encryptedTopics);
    }
}
