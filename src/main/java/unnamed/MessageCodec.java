/*
 * Parses raw bytes into a message object and reports that message's class.
 */
package unnamed;

public interface MessageCodec {
   Class getMessageClass();

   Object parseFrom(byte[] data);
}
