package com.dorlelia.pos.models.customer;

import unnamed.Period2;
import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

/**
 * Period2 values are written and read as their raw string; nothing here parses or validates it.
 */
public final class PeriodSerializer implements nu5 {
   public static final int $stable = 0;
   public static final PeriodSerializer INSTANCE = new PeriodSerializer();
   private static final ut9 descriptor;

   private PeriodSerializer() {
   }

   @Override
   public Object deserialize(jn2 decoder) {
      String value = this.deserialize_3FiSHO0(decoder);
      return new Period2(value);
   }

   public String deserialize_3FiSHO0(jn2 decoder) {
      return decoder.t();
   }

   @Override
   public ut9 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(dc3 encoder, Object value) {
      // Unwraps the string before writing; a value that is not a Period2 throws
      // ClassCastException.
      this.serialize_RGi2g4A(encoder, ((Period2)value).value);
   }

   public void serialize_RGi2g4A(dc3 encoder, String value) {
      encoder.r(value);
   }

   static {
      descriptor = xt9.a("Period", ef8.i.a);
   }
}
