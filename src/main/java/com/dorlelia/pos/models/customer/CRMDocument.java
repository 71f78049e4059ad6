/*
 * Describes a document attached to a customer: owner id, type, name, MIME type, when and by whom
 * it was added, and links to it and its preview.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.UUID;

public class CRMDocument implements Serializable {
    public UUID Id;
    public UUID CustomerId;
    public int DocumentTypeId;
    public String DocumentType;
    public String Name;
    public String MimeType;
    public Integer DocumentClassificationId;
    public String DateAddedUtc;
    public String AddedBy;
    public String Href;
    public String PreviewHref;

}
