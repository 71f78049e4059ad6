package com.dorlelia.pos.models.customer;

import unnamed.TraceabilityLimit;
import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

/**
 * TraceabilityLimit values are written and read as their raw string, with no checks on the
 * content.
 */
public final class TraceabilityLimitTypeSerializer implements nu5 {
   public static final int $stable = 0;
   public static final TraceabilityLimitTypeSerializer INSTANCE = new TraceabilityLimitTypeSerializer();
   private static final ut9 descriptor;

   private TraceabilityLimitTypeSerializer() {
   }

   @Override
   public Object deserialize(jn2 decoder) {
      String value = this.deserialize_Ukxt4YY(decoder);
      return new TraceabilityLimit(value);
   }

   public String deserialize_Ukxt4YY(jn2 decoder) {
      return decoder.t();
   }

   @Override
   public ut9 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(dc3 encoder, Object value) {
      // Unwraps the string before writing; a value that is not a TraceabilityLimit throws
      // ClassCastException.
      this.serialize_z3QTauA(encoder, ((TraceabilityLimit)value).value);
   }

   public void serialize_z3QTauA(dc3 encoder, String value) {
      encoder.r(value);
   }

   static {
      descriptor = xt9.a("TraceabilityLimit", ef8.i.a);
   }
}
