package com.dorlelia.pos.models;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.UUID;
import com.dorlelia.pos.models.customer.DateSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class UUIDSerializerTest {
    @Test
    public void uuidGoesThroughTheJsonLibraryAsItsText() {
        UUID id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
        String json = Json.Default.encodeToString(UUIDSerializer.INSTANCE, id);
        assertEquals("\"123e4567-e89b-12d3-a456-426614174000\"", json);
        assertEquals(id, Json.Default.decodeFromString(UUIDSerializer.INSTANCE, json));
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedUuidTextIsRejected() {
        Json.Default.decodeFromString(UUIDSerializer.INSTANCE, "\"not-a-uuid\"");
    }

    @Test
    public void dateIsWrittenAsItsMillis() {
        assertEquals("1700000000000", Json.Default.encodeToString(DateSerializer.INSTANCE, new Date(1700000000000L)));
    }
}
