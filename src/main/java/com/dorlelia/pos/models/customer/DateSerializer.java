package com.dorlelia.pos.models.customer;

import java.util.Date;

import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

/**
 * Singleton; the descriptor is built once in the static block.
 */
public final class DateSerializer implements nu5 {
   public static final int $stable = 0;
   public static final DateSerializer INSTANCE = new DateSerializer();
   private static final ut9 descriptor;

   private DateSerializer() {
   }

   @Override
   public Date deserialize(jn2 decoder) {
      long time = decoder.v();
      // The Date constructor takes the decoded long as epoch milliseconds.
      return new Date(time);
   }

   @Override
   public ut9 getDescriptor() {
      return descriptor;
   }

   // dates are written as epoch milliseconds
   public void serialize(dc3 encoder, Date value) {
      encoder.q(value.getTime());
   }

   @Override
   public void serialize(dc3 encoder, Object value) {
      // Bridge for the untyped interface; a value that is not a Date throws ClassCastException.
      this.serialize(encoder, (Date)value);
   }

   static {
      descriptor = xt9.a("Date", ef8.g.a);
   }
}
