package com.dorlelia.pos.models.customer;

import unnamed.TraceabilityLimit;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * TraceabilityLimit values are written and read as their raw string, with no checks on the
 * content.
 */
public final class TraceabilityLimitTypeSerializer implements KSerializer {
   public static final int $stable = 0;
   public static final TraceabilityLimitTypeSerializer INSTANCE = new TraceabilityLimitTypeSerializer();
   private static final SerialDescriptor descriptor;

   private TraceabilityLimitTypeSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String value = this.deserialize_Ukxt4YY(decoder);
      return new TraceabilityLimit(value);
   }

   public String deserialize_Ukxt4YY(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Unwraps the string before writing; a value that is not a TraceabilityLimit throws
      // ClassCastException.
      this.serialize_z3QTauA(encoder, ((TraceabilityLimit)value).value);
   }

   public void serialize_z3QTauA(Encoder encoder, String value) {
      encoder.encodeString(value);
   }

   static {
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TraceabilityLimit", PrimitiveKind.STRING.INSTANCE);
   }
}
