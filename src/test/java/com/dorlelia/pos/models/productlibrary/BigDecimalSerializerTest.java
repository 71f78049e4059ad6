package com.dorlelia.pos.models.productlibrary;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class BigDecimalSerializerTest {
    @Test
    public void amountGoesThroughTheJsonLibraryAsADouble() {
        String json = Json.Default.encodeToString(BigDecimalSerializer.INSTANCE, new BigDecimal("12.50"));
        assertEquals("12.5", json);
        assertEquals(new BigDecimal("0.1"), Json.Default.decodeFromString(BigDecimalSerializer.INSTANCE, "0.1"));
    }
}
