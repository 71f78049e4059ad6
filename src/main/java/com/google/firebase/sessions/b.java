/*
 * Stores SessionData as UTF-8 JSON through the FileSerializer callbacks. getDefaultValue supplies
 * a fresh SessionData whose session id comes from the injected generator. writeTo encodes the
 * value with JsonCodec.DEFAULT and writes the bytes to the stream's FileOutputStream target.
 * readFrom reads the whole stream back and decodes it with the same serializer, so both directions
 * share one format.
 */
package com.google.firebase.sessions;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import unnamed.BigDecimalConverter;
import unnamed.Charsets2;
import unnamed.FileSerializer;
import unnamed.JsonCodec;
import unnamed.PrinterOutputStream;
import unnamed.SessionIdGenerator;
import kotlinx.serialization.KSerializer;
import unnamed.ypb;

public final class b implements FileSerializer {
    public final SessionIdGenerator a;

    public b(SessionIdGenerator sessionIdGenerator) {
        this.a = sessionIdGenerator;
    }

    @Override
    public final Object getDefaultValue() {
        // Asks the generator for a new id, passing null, each time a default value is needed.
        return new SessionData(this.a.generate(null), null, null, 6, null);
    }

    @Override
    public final ypb writeTo(Object obj, PrinterOutputStream printerOutputStream) {
        try {
            SessionData sessionData = (SessionData) obj;
            byte[] bytes = JsonCodec.DEFAULT.encodeToString((KSerializer) SessionData.Companion.serializer(), sessionData)
                    .getBytes(Charsets2.UTF_8);
            ((FileOutputStream) printerOutputStream.target).write(bytes);
            return ypb.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object readFrom(FileInputStream stream) {
        try {
            try {
                JsonCodec json = JsonCodec.DEFAULT;
                byte[] bytes = BigDecimalConverter.readBytes(stream);
                String text = new String(bytes, Charsets2.UTF_8);
                return (SessionData) json.decodeFromString((KSerializer) SessionData.Companion.serializer(), text);
            } catch (Exception e) {
                // Any exception from reading or parsing becomes a CorruptionException, the type
                // androidx DataStore uses to report unreadable stored data.
                throw new CorruptionException("Cannot parse session data", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), which ends
        // the method for the compiler, while the erased cast rethrows the original Throwable
        // unchanged.
        throw (T) thrown;
    }
}
