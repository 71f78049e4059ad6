/*
 * Implements zr5 as a plain object, so an instance can be built at runtime from an array of names.
 * Equality compares that array element by element with names() of any zr5 instance. hashCode mixes
 * the array's hash with a fixed constant, and toString renders the instance as a JsonNames
 * annotation.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtils2;
import unnamed.zr5;

public final class JsonNamesAnnotation implements zr5 {
    private final String[] namesArray;

    @Override
    public final Class annotationType() {
        return zr5.class;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(namesArray) ^ 0x17afccb8;
    }

    @Override
    public String toString() {
        return CommonUtils2.joinThree("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.namesArray), ")");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof zr5)) {
            return false;
        } else {
            zr5 names = (zr5)other;
            return Arrays.equals(this.namesArray, names.names());
        }
    }

    public JsonNamesAnnotation(@NotNull String[] namesArray) {
        // The array is kept and returned by reference, so changing it later changes equals and
        // hashCode.
        this.namesArray = namesArray;
    }

    @Override
    @NotNull
    public String[] names() {
        return this.namesArray;
    }
}
