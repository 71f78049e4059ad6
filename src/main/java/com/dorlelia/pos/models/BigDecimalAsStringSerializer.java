package com.dorlelia.pos.models;

import java.math.BigDecimal;

import unnamed.dc3;
import unnamed.ef8;
import unnamed.jn2;
import unnamed.nu5;
import unnamed.ut9;
import unnamed.xt9;

public final class BigDecimalAsStringSerializer implements nu5 {

    public static final BigDecimalAsStringSerializer INSTANCE = new BigDecimalAsStringSerializer();

    private static final ut9 descriptor;

    static {
        descriptor = xt9.a("BigDecimal", ef8.i.a);
    }

    private BigDecimalAsStringSerializer() {
    }

    @Override
    public BigDecimal deserialize(jn2 decoder) {
        decoder.getClass();
        // The BigDecimal constructor throws NumberFormatException on non-numeric text and keeps
        // the scale, so 1.50 stays 1.50.
        return new BigDecimal(decoder.t());
    }

    @Override
    public ut9 getDescriptor() {
        return descriptor;
    }

    public void serialize(dc3 encoder, BigDecimal value) {
        encoder.getClass();
        value.getClass();
        // toPlainString never uses exponent form, so 1E+3 is written as 1000.
        String plainString = value.toPlainString();
        plainString.getClass();
        encoder.r(plainString);
    }

    @Override
    public void serialize(dc3 encoder, Object obj) {
        serialize(encoder, (BigDecimal) obj);
    }

    public static final int $stable = 0;
}
