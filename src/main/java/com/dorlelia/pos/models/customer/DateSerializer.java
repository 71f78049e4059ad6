/*
 * Converts java.util.Date to and from a single long for kotlinx.serialization. The shared INSTANCE
 * is the only object, because the constructor is private. Its descriptor, a primitive LONG named
 * "Date", is built in the static block. serialize writes getTime(), and deserialize wraps the
 * decoded long in a new Date.
 */
package com.dorlelia.pos.models.customer;

import java.util.Date;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class DateSerializer implements KSerializer {
   public static final int $stable = 0;
   public static final DateSerializer INSTANCE = new DateSerializer();
   private static final SerialDescriptor descriptor;

   private DateSerializer() {
   }

   @Override
   public Date deserialize(Decoder decoder) {
      long time = decoder.decodeLong();
      return new Date(time);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   // dates are written as epoch milliseconds
   public void serialize(Encoder encoder, Date value) {
      encoder.encodeLong(value.getTime());
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The interface is used raw, so this override takes Object and casts it; a value that is not
      // a Date throws ClassCastException here.
      this.serialize(encoder, (Date)value);
   }

   static {
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG.INSTANCE);
   }
}
