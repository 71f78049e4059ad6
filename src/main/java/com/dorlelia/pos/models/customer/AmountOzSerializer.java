package com.dorlelia.pos.models.customer;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import unnamed.AmountOz;
import unnamed.BigDecimalConverter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class AmountOzSerializer implements KSerializer {
   public static final int $stable = 0;
   private static final SerialDescriptor descriptor;
   public static final AmountOzSerializer INSTANCE = new AmountOzSerializer();

   private AmountOzSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return new AmountOz(this.deserializeAmount(decoder));
   }

   /**
    * The amount is read as a string, e.g. "12.50", so no floating-point rounding occurs; a
    * non-numeric string throws NumberFormatException.
    */
   public BigDecimal deserializeAmount(Decoder decoder) {
      return BigDecimalConverter.fromBigDecimal(new java.math.BigDecimal(decoder.decodeString()));
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not an AmountOz makes this cast throw ClassCastException.
      this.serializeAmount(encoder, ((AmountOz)value).value);
   }

   public void serializeAmount(Encoder encoder, BigDecimal amount) {
      encoder.encodeString(amount.toStringExpanded());
   }

   static {
      // Declared as a STRING primitive to match the string form used in both directions.
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AmountOz", PrimitiveKind.STRING.INSTANCE);
   }
}
