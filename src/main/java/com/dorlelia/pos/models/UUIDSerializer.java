package com.dorlelia.pos.models;

import java.util.UUID;

import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

// Data marshalling
public final class UUIDSerializer implements nu5 {

    public static final UUIDSerializer INSTANCE = new UUIDSerializer();

    private static final ut9 descriptor;

    static {
        descriptor = xt9.a("UUID", ef8.i.a);
    }

    private UUIDSerializer() {
    }

    @Override
    public UUID deserialize(jn2 decoder) {
        decoder.getClass();
        // UUID.fromString throws IllegalArgumentException on malformed text.
        UUID uuid = UUID.fromString(decoder.t());
        uuid.getClass();
        return uuid;
    }

    @Override
    public ut9 getDescriptor() {
        return descriptor;
    }

    public void serialize(dc3 encoder, UUID uuid) {
        encoder.getClass();
        uuid.getClass();
        // toString always gives the 36-character hyphenated lower-case form, e.g.
        // 123e4567-e89b-12d3-a456-426614174000.
        String uuidString = uuid.toString();
        uuidString.getClass();
        encoder.r(uuidString);
    }

    @Override
    public void serialize(dc3 encoder, Object obj) {
        serialize(encoder, (UUID) obj);
    }

    public static final int $stable = 0;
}
