package com.dorlelia.pos.models.customer;

import java.util.UUID;

import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

public final class UUIDSerializer implements nu5 {
   public static final int $stable = 0;
   public static final UUIDSerializer INSTANCE = new UUIDSerializer();
   private static final ut9 descriptor;

   private UUIDSerializer() {
   }

   @Override
   public UUID deserialize(jn2 decoder) {
      // Malformed text makes UUID.fromString throw IllegalArgumentException.
      return UUID.fromString(decoder.t());
   }

   @Override
   public ut9 getDescriptor() {
      return descriptor;
   }

   public void serialize(dc3 encoder, UUID value) {
      // Writes the 36-character hyphenated form, which UUID.fromString reads back unchanged.
      encoder.r(value.toString());
   }

   @Override
   public void serialize(dc3 encoder, Object value) {
      this.serialize(encoder, (UUID)value);
   }

   static {
      descriptor = xt9.a("UUID", ef8.i.a);
   }
}
