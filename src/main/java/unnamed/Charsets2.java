package unnamed;

import java.nio.charset.Charset;

/** Kotlin's kotlin.text.Charsets under the name the Java callers use (UTF_8). */
public final class Charsets2 {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets2() {
    }
}
