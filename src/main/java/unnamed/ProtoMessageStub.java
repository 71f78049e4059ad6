/*
 * Final subclass of com.google.protobuf.b that declares no members of its own.
 */
package unnamed;

public final class ProtoMessageStub extends com.google.protobuf.b {

}
