/*
 * Assembles decoded barcode text from raw bytes whose character set can change mid-stream through
 * ECI values. Bytes collect in current as chars 0–255; flush decodes them with the active charset
 * into result, and appendECI flushes before switching so earlier bytes keep their old charset.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ECIStringBuilder {
  public StringBuilder current;
  public StringBuilder result;
  public Charset charset = StandardCharsets.ISO_8859_1;
  
  public ECIStringBuilder(int initialCapacity) {
    this.current = new StringBuilder(initialCapacity);
  }
  
  public ECIStringBuilder() {
    this.current = new StringBuilder();
  }
  
  public final void appendECI(int value) throws FormatException {
    flush();
    // An unknown ECI value throws FormatException after the flush, leaving charset unchanged.
    CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
    if (eci == null)
      throw FormatException.getFormatInstance(); 
    this.charset = eci.getCharset();
  }
  
  /**
   * Only the low 8 bits are kept, so each char stands for one byte.
   */
  public final void appendByte(char value) {
    this.current.append((char)(value & 0xFF));
  }
  
  public final void flush() {
	  if(charset.equals(StandardCharsets.ISO_8859_1)) {
		  if(this.current.length() > 0) {
			  if(result == null) {
				  result = current;
				  this.current = new StringBuilder();
			  } else {
				  this.result.append(this.current);
				  this.current = new StringBuilder();
			  }
		  }
	  }
	  else if(this.current.length() > 0) {
			  // Chars 0–255 round-trip exactly through ISO-8859-1, recovering the raw bytes for
			  // decoding.
			  byte[] oldBytes = this.current.toString().getBytes(StandardCharsets.ISO_8859_1);
			  this.current = new StringBuilder();
			  if (this.result == null) {
				  this.result = new StringBuilder(new String(oldBytes, this.charset));
			  } else {
				  this.result.append(new String(oldBytes, this.charset));
			  }
		  }
  }
  
  @Override
  public final String toString() {
    flush();
    return (this.result == null) ? "" : this.result.toString();
  }

}
