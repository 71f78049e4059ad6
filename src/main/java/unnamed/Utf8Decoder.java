/*
 * ByteSink that decodes each appended byte array as strict UTF-8 and accumulates the text, then
 * hands it out from finish wrapped in a StringResult. A chunk that fails to decode returns false
 * and adds nothing, while text from earlier chunks stays.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public class Utf8Decoder implements ByteSink {
  /**
   * A CharsetDecoder keeps state and is not thread-safe, so each thread gets its own, set to
   * report bad input rather than replace it.
   */
  public static final ThreadLocal decoderLocal = new ThreadLocal() {
    public final Object initialValue() {
      CharsetDecoder newDecoder = Charset.forName("UTF8").newDecoder();
      newDecoder.onMalformedInput(CodingErrorAction.REPORT);
      newDecoder.onUnmappableCharacter(CodingErrorAction.REPORT);
      return newDecoder;
    }
  };
  public final StringBuilder buffer = new StringBuilder();

  static {
    new ThreadLocal() {
      public final Object initialValue() {
        CharsetEncoder newEncoder = Charset.forName("UTF8").newEncoder();
        newEncoder.onMalformedInput(CodingErrorAction.REPORT);
        newEncoder.onUnmappableCharacter(CodingErrorAction.REPORT);
        return newEncoder;
      }
    };
  }

  @Override
  public final boolean append(byte[] bArr) {
    String str = null;
    try {
      // decode treats each array as complete input, so a multi-byte character split across two
      // append calls fails to decode.
      str = ((CharsetDecoder) decoderLocal.get()).decode(ByteBuffer.wrap(bArr)).toString();
    } catch (CharacterCodingException e) {
      // invalid UTF-8 leaves str null and is reported as failure below
    }
    if (str != null) {
      this.buffer.append(str);
      return true;
    }
    return false;
  }

  @Override
  public final StringResult finish() {
    StringResult result = new StringResult((byte) 4);
    // The buffer is not cleared, so a second finish returns the same text plus anything appended
    // since.
    result.value = this.buffer.toString();
    return result;
  }
}
