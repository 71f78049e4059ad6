/*
 * Converts UUID to and from its string form for kotlinx.serialization, declared as a primitive
 * STRING descriptor named "UUID". Only one shared INSTANCE exists, since the constructor is
 * private. Output is UUID.toString(), and input goes through UUID.fromString, which throws
 * IllegalArgumentException on a malformed string.
 */
package com.dorlelia.pos.models.customer;

import java.util.UUID;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class UUIDSerializer implements KSerializer<UUID> {
   public static final int $stable = 0;
   public static final UUIDSerializer INSTANCE = new UUIDSerializer();
   private static final SerialDescriptor descriptor;

   private UUIDSerializer() {
   }

   @Override
   public UUID deserialize(Decoder decoder) {
      return UUID.fromString(decoder.decodeString());
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   // The Object overload that takes any value is the bridge javac writes for KSerializer<UUID>.
   @Override
   public void serialize(Encoder encoder, UUID value) {
      // value must be non-null, since toString is called on it.
      encoder.encodeString(value.toString());
   }

   static {
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING.INSTANCE);
   }
}
