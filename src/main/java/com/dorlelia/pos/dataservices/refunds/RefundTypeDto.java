/*
 * Names the two refund kinds and supplies their kotlinx.serialization serializer. The serializer
 * is an EnumSerializer keyed by the class's fully qualified name over all values. It is created on
 * first use through a Lazy held in a static field, and Companion.serializer reads that Lazy, so
 * repeated calls return the cached instance.
 */
package com.dorlelia.pos.dataservices.refunds;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;

public enum RefundTypeDto {
    Referenced,
    Unreferenced;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(0);
    private static final Lazy cachedSerializerDelegate$delegate;
    private static final KSerializer buildSerializer() {
        return new EnumSerializer<>("com.dorlelia.pos.dataservices.refunds.RefundTypeDto", values());
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            Lazy serializerLazy = RefundTypeDto.cachedSerializerDelegate$delegate;
            KSerializer serializer = (KSerializer)serializerLazy.getValue();
            return serializer;
        }

        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    static {
        // With PUBLICATION mode, concurrent first callers may each run createSerializer, but only
        // the first finished value is stored and returned to all of them.
        Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RefundTypeDto::createSerializer);
        cachedSerializerDelegate$delegate = serializerLazy;
    }
}
