package com.dorlelia.pos.models.customer;

import unnamed.AppliesToTraceabilityType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes the type's value as a plain string, unchanged in both directions.
 */
public final class AppliesToTraceabilityTypeSerializer implements KSerializer {
   public static final int $stable = 0;
   private static final SerialDescriptor descriptor;
   public static final AppliesToTraceabilityTypeSerializer INSTANCE = new AppliesToTraceabilityTypeSerializer();

   private AppliesToTraceabilityTypeSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return new AppliesToTraceabilityType(this.deserializeType(decoder));
   }

   public String deserializeType(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be an AppliesToTraceabilityType, otherwise this cast throws
      // ClassCastException.
      this.serializeType(encoder, ((AppliesToTraceabilityType)value).value);
   }

   public void serializeType(Encoder encoder, String type) {
      encoder.encodeString(type);
   }

   static {
      // The descriptor name and STRING kind are fixed once, when the class loads.
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AppliesToTraceabilityType", PrimitiveKind.STRING.INSTANCE);
   }
}
