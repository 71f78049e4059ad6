package unnamed;

import com.dorlelia.pos.models.AmsAsset;
import com.dorlelia.pos.models.customer.CRMDocument;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds a multipart/form-data upload with one file part and optional text parts. The body, its
 * content type and its length are fixed once by buildBody in the constructor.
 */
public final class AssetUploadRequest extends ApiRequest {
    public final String fieldName;
    public final byte[] fileData;
    public final String fileName;
    public final MultipartBuilder multipartParts = new MultipartBuilder();
    public Hashtable textParts;
    public MultiRoleHolder body;

    public AssetUploadRequest(String str, byte[] bArr) {
        super(1, str, bArr, AmsAsset.class, String.class, true);
        this.fileData = bArr;
        this.fileName = "asset.jpg";
        this.fieldName = "file";
        // This constructor leaves textParts null, so the body holds only the file part.
        buildBody();
    }

    public final void buildBody() {
        MultipartBuilder builder = this.multipartParts;
        // Text parts are added before the file part, so they come first in the body. A null table
        // adds none.
        if (this.textParts != null) {
            for (Object item : this.textParts.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String obj = entry.getKey().toString();
                String obj2 = entry.getValue().toString();
                TextBody textBody = new TextBody(obj2, ContentType.create("text/plain", CharsetConstants.DEFAULT));
                builder.addPart(obj, textBody);
            }
        }
        BinaryBody fileBody = new BinaryBody(this.fileData, ContentType.create("image/jpeg"), this.fileName);
        builder.addPart(this.fieldName, fileBody);
        // Random boundary of 30 to 40 characters
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        int nextInt = random.nextInt(11) + 30;
        for (int i = 0; i < nextInt; i++) {
            // nextInt(64) picks an index from 0 to 63, so BOUNDARY_CHARS needs at least 64
            // entries.
            sb.append(MultipartBuilder.BOUNDARY_CHARS[random.nextInt(64)]);
        }
        String sb2 = sb.toString();
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new BasicNameValuePair("boundary", sb2));
        ContentType create = ContentType.create("multipart/form-data", (ParamPair[]) arrayList.toArray(new ParamPair[arrayList.size()]));
        List list = builder.parts;
        // The writer gets its own copy of the part list, or an empty list when parts is null.
        List arrayList2 = list != null ? new ArrayList(list) : Collections.emptyList();
        HttpMultipartMode httpMultipartMode = builder.mode;
        // With no mode set, the strict writer is used.
        if (httpMultipartMode == null) {
            httpMultipartMode = HttpMultipartMode.STRICT;
        }
        int ordinal = httpMultipartMode.ordinal();
        // Ordinal 1 selects the browser-compatible writer, 2 the RFC 6532 writer, and any other
        // value the strict writer.
        MultipartBodyWriter writer = ordinal != 1 ? ordinal != 2 ? new StrictMultipartWriter(sb2, arrayList2) : new Rfc6532MultipartWriter(sb2, arrayList2) : new BrowserCompatibleMultipartWriter(sb2, arrayList2);
        Iterator it = writer.getParts().iterator();
        // The length stays -1 when any part length is unknown or the measuring write fails.
        long j = -1;
        long j2 = 0;
        // The total length stays unknown (-1) if any part's length is unknown
        boolean lengthKnown = true;
        while (it.hasNext()) {
            FormPart part = (FormPart) it.next();
            long c = part.body.getContentLength();
            if (c < 0) {
                lengthKnown = false;
                break;
            }
            j2 += c;
        }
        if (lengthKnown) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                writer.writeBody(byteArrayOutputStream, false);
                // Total length is the sum of the part body lengths plus the size of a write with
                // false. getBody writes with true.
                j = j2 + ((long) byteArrayOutputStream.toByteArray().length);
            } catch (IOException unused) {
            }
        }
        this.body = new MultiRoleHolder(writer, create, j);
    }

    @Override
    public final byte[] getBody() {
        // On IOException the error is logged and whatever bytes were already written are returned.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ((MultipartBodyWriter) this.body.target).writeBody(byteArrayOutputStream, true);
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder("Failed to write to ByteArrayOutputStream [");
            sb.append(e.getMessage());
            sb.append("]");
            logger.error(sb.toString());
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final String getContentType() {
        return ((BasicHeader) this.body.payload).getValue();
    }

    public AssetUploadRequest(String str, byte[] bArr, String str2, String str3, Hashtable hashtable) {
        super(1, str, bArr, CRMDocument.class, String.class, true);
        this.fileData = bArr;
        this.textParts = hashtable;
        this.fileName = str2;
        this.fieldName = str3;
        buildBody();
    }
}
