/*
 * Holds one email attachment: its body as an int array, its MIME type, its file name and its Cid.
 * The fields are public and also reachable through getters and setters, and neither path checks
 * for null.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;

public class EmailAttachment implements Serializable {
    public String MimeType;
    public String FileName;
    public String Cid;
    /**
     * Stored as given, so the caller's array and this object share the same elements.
     */
    public int[] AttachmentBody;

    public EmailAttachment(int[] attachmentBody, String mimeType, String fileName, String cid)
    {
        AttachmentBody = attachmentBody;
        MimeType = mimeType;
        FileName = fileName;
        Cid =  cid;
    }

    public int[] getAttachmentBody() {
        return AttachmentBody;
    }

    public String getCid() {
        return Cid;
    }

    public String getFileName() {
        return FileName;
    }

    public String getMimeType() {
        return MimeType;
    }

    public void setAttachmentBody(int[] attachmentBody) {
        AttachmentBody = attachmentBody;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setMimeType(String mimeType) {
        MimeType = mimeType;
    }
}
