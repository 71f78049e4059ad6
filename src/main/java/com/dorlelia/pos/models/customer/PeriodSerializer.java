package com.dorlelia.pos.models.customer;

import unnamed.Period2;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Period2 values are written and read as their raw string; nothing here parses or validates it.
 */
public final class PeriodSerializer implements KSerializer {
   public static final int $stable = 0;
   public static final PeriodSerializer INSTANCE = new PeriodSerializer();
   private static final SerialDescriptor descriptor;

   private PeriodSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String value = this.deserialize_3FiSHO0(decoder);
      return new Period2(value);
   }

   public String deserialize_3FiSHO0(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Unwraps the string before writing; a value that is not a Period2 throws
      // ClassCastException.
      this.serialize_RGi2g4A(encoder, ((Period2)value).value);
   }

   public void serialize_RGi2g4A(Encoder encoder, String value) {
      encoder.encodeString(value);
   }

   static {
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Period", PrimitiveKind.STRING.INSTANCE);
   }
}
