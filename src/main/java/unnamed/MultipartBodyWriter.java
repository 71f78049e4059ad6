/*
 * Writes form parts as a multipart body. For each part it writes "--boundary" and CRLF, then the
 * headers, a blank CRLF, the optional body bytes and a CRLF. It closes with "--boundary--" and
 * CRLF. The literal tokens are encoded once into static buffers. The boundary and header text are
 * encoded per call with primaryCharset.
 */
package unnamed;

import cz.msebera.android.httpclient.util.ByteArrayBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public abstract class MultipartBodyWriter {
    public static final ByteArrayBuffer COLON_SPACE;
    public static final ByteArrayBuffer CRLF;
    public static final ByteArrayBuffer TWO_DASHES;

    static {
        Charset ascii = CharsetConstants.primaryCharset;
        COLON_SPACE = encodeToBuffer(": ", ascii);
        CRLF = encodeToBuffer("\r\n", ascii);
        TWO_DASHES = encodeToBuffer("--", ascii);
    }

    /**
     * Marks every part border, so it must not appear inside any part's bytes.
     */
    public final String boundary;
    public final Charset charset;

    public MultipartBodyWriter(String boundary) {
        // The charset is always primaryCharset, the same one used for the static tokens, whatever
        // the caller passes.
        this.charset = CharsetConstants.primaryCharset;
        this.boundary = boundary;
    }

    public abstract List getParts();

    /**
     * Content-Disposition is always written. Content-Type is written only when the part's body
     * reports a non-null content type.
     */
    public void writePartHeaders(FormPart item, ByteArrayOutputStream out) throws IOException {
        PartHeader headers = item.header;
        writeHeaderField(headers.getField("Content-Disposition"), charset, out);
        if (item.body.getContentType() != null) {
            writeHeaderField(headers.getField("Content-Type"), charset, out);
        }
    }

    public static void writeHeaderField(HeaderField field, Charset charset, ByteArrayOutputStream out) throws IOException {
        writeBuffer(encodeToBuffer(field.name, charset), out);
        writeBuffer(COLON_SPACE, out);
        writeBuffer(encodeToBuffer(field.value, charset), out);
        writeBuffer(CRLF, out);
    }

    /**
     * Example: boundary "xyz" with one part gives "--xyz\r\n", the headers, "\r\n", the body,
     * "\r\n", then "--xyz--\r\n". With no parts the output is only "--xyz--\r\n".
     */
    public final void writeBody(ByteArrayOutputStream out, boolean includeContent) throws IOException {
        ByteArrayBuffer encodedBoundary = encodeToBuffer(boundary, charset);
        Iterator it = getParts().iterator();
        while (it.hasNext()) {
            FormPart part = (FormPart) it.next();
            writeBuffer(TWO_DASHES, out);
            writeBuffer(encodedBoundary, out);
            writeBuffer(CRLF, out);
            writePartHeaders(part, out);
            writeBuffer(CRLF, out);
            // When includeContent is false, all framing and CRLFs are still written, so the output
            // differs from the full body only by the content bytes.
            if (includeContent) {
                part.body.writeTo(out);
            }
            writeBuffer(CRLF, out);
        }
        writeBuffer(TWO_DASHES, out);
        writeBuffer(encodedBoundary, out);
        writeBuffer(TWO_DASHES, out);
        writeBuffer(CRLF, out);
    }

    /**
     * Charset.encode replaces unmappable characters and returns a heap buffer. position() and
     * remaining() pick out exactly the encoded bytes, because the backing array can be longer than
     * the encoding.
     */
    public static ByteArrayBuffer encodeToBuffer(String str, Charset charset) {
        ByteBuffer encoded = charset.encode(CharBuffer.wrap(str));
        ByteArrayBuffer buf = new ByteArrayBuffer(encoded.remaining());
        buf.append(encoded.array(), encoded.position(), encoded.remaining());
        return buf;
    }

    public static void writeBuffer(ByteArrayBuffer buf, ByteArrayOutputStream out) throws IOException {
        // Only the first length() bytes are written, because the buffer's capacity can exceed its
        // content.
        out.write(buf.buffer(), 0, buf.length());
    }

}
