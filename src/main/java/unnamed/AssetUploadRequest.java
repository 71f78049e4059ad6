/*
 * Builds a multipart body that carries one file part of type image/jpeg, optionally preceded by
 * text fields, and gives ApiRequest its bytes and content type. Each constructor sets every field
 * and then calls buildBody once, so body exists before getBody or getBodyContentType runs. The
 * two-argument constructor uses the file name asset.jpg under the field file and passes
 * AmsAsset.class to the superclass. The five-argument constructor takes the file name, the field
 * name and a table of text parts from the caller and passes CRMDocument.class.
 */
package unnamed;

import com.dorlelia.pos.models.AmsAsset;
import com.dorlelia.pos.models.customer.CRMDocument;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.MIME;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.ByteArrayBody;
import cz.msebera.android.httpclient.entity.mime.content.StringBody;

import org.apache.log4j.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AssetUploadRequest extends ApiRequest {
    public final String fieldName;
    public final byte[] fileData;
    public final String fileName;
    /**
     * buildBody adds its parts to this builder, so a second call would append every part again.
     */
    public final MultipartEntityBuilder multipartParts = MultipartEntityBuilder.create();
    /**
     * Stays null in the two-argument constructor, so that body holds only the file part.
     */
    public Hashtable textParts;
    public HttpEntity body;

    public AssetUploadRequest(String str, byte[] bArr) {
        super(1, str, bArr, AmsAsset.class, String.class, true);
        this.fileData = bArr;
        this.fileName = "asset.jpg";
        this.fieldName = "file";
        buildBody();
    }

    public final void buildBody() {
        MultipartEntityBuilder builder = this.multipartParts;
        // Text parts are added before the file part, so they come first in the body.
        if (this.textParts != null) {
            for (Object item : this.textParts.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String obj = entry.getKey().toString();
                String obj2 = entry.getValue().toString();
                // Each value is converted with toString and sent as UTF-8 plain text under its
                // key's string.
                StringBody textBody = new StringBody(obj2, ContentType.create("text/plain", Consts.UTF_8));
                builder.addPart(obj, textBody);
            }
        }
        // The file part is always labelled image/jpeg, whatever extension fileName has.
        ByteArrayBody fileBody = new ByteArrayBody(this.fileData, ContentType.create("image/jpeg"), this.fileName);
        builder.addPart(this.fieldName, fileBody);
        // The builder picks a random boundary of 30 to 40 characters and, with no mode set, the
        // strict writer; the body, its content type and its length are fixed here.
        this.body = builder.build();
    }

    @Override
    public final byte[] getBody() {
        // Each call writes the whole entity into memory again. On IOException the error is only
        // logged, and the method returns whatever bytes were written, which may be none.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            this.body.writeTo(byteArrayOutputStream);
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder("Failed to write to ByteArrayOutputStream [");
            sb.append(e.getMessage());
            sb.append("]");
            Logger.getLogger(AssetUploadRequest.class).error(sb.toString());
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final String getBodyContentType() {
        // The content type carries the boundary chosen at build time, so it matches the bytes that
        // getBody writes.
        return this.body.getContentType().getValue();
    }

    public AssetUploadRequest(String str, byte[] bArr, String str2, String str3, Hashtable hashtable) {
        // Differs from the first constructor only in the response class and in taking the text
        // parts, file name and field name from the caller.
        super(1, str, bArr, CRMDocument.class, String.class, true);
        this.fileData = bArr;
        this.textParts = hashtable;
        this.fileName = str2;
        this.fieldName = str3;
        buildBody();
    }
}
