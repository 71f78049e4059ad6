package com.dorlelia.pos.models;

import java.math.BigDecimal;

import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

// Data marshalling
public final class BigDecimalAsDoubleSerializer implements nu5 {

    public static final BigDecimalAsDoubleSerializer INSTANCE = new BigDecimalAsDoubleSerializer();

    private static final ut9 descriptor;

    static {
        descriptor = xt9.a("java.math.BigDecimal", ef8.d.a);
    }

    private BigDecimalAsDoubleSerializer() {
    }

    @Override
    public BigDecimal deserialize(jn2 decoder) {
        decoder.getClass();
        return new BigDecimal(String.valueOf(decoder.F()));
    }

    @Override
    public ut9 getDescriptor() {
        return descriptor;
    }

    public void serialize(dc3 encoder, BigDecimal value) {
        encoder.getClass();
        value.getClass();
        // doubleValue() keeps only about 17 significant digits and turns values beyond double
        // range into Infinity, e.g. 12345678901234567.89 goes out as 12345678901234568.
        encoder.g(value.doubleValue());
    }

    @Override
    public void serialize(dc3 encoder, Object obj) {
        serialize(encoder, (BigDecimal) obj);
    }

    public static final int $stable = 0;
}
