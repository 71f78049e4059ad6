package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;

/**
 * The compiled initializers of the lazily built JSON codecs, one per kind. Kind 4 is the cart
 * mappers' codec (CartMappers.clock): the Gson that writes and reads the catalog rows' parent
 * package lists and the scan-to-confirm metrics.
 */
public final class JsonConfigSource implements Function0 {
    public final byte kind;

    public JsonConfigSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            return new Gson();
        }
        throw new IllegalStateException("JsonConfigSource kind " + this.kind);
    }
}
