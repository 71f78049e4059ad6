/*
 * Contract for supplying a protobuf GeneratedMessageLite through getMessage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageProvider {
    GeneratedMessageLite getMessage();
}
