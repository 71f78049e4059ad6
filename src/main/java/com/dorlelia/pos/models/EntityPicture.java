/*
 * Serializable picture metadata: pixel height and width, link, id, MD5 checksum, MIME type and
 * name. Each field is public and also has a getter and setter that read or write it without
 * checks, so both routes see the same value. The two ints default to 0 and the other fields to
 * null.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.UUID;

public class EntityPicture implements Serializable {

    public int Height;
    public String Href;
    public UUID Id;
    public String Md5Checksum;
    public String MimeType;
    public String Name;
    public int Width;

    public int getHeight() {
        return this.Height;
    }

    /**
     * Accepts any int, including zero or negative sizes.
     */
    public void setHeight(int t) {
        this.Height = t;
    }

    public String getHref() {
        return this.Href;
    }

    public void setHref(String str) {
        this.Href = str;
    }

    public UUID getId() {
        return this.Id;
    }

    public void setId(UUID uuid) {
        this.Id = uuid;
    }

    public String getMd5Checksum() {
        return this.Md5Checksum;
    }

    public void setMd5Checksum(String str) {
        this.Md5Checksum = str;
    }

    public String getMimeType() {
        return this.MimeType;
    }

    public void setMimeType(String str) {
        this.MimeType = str;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String str) {
        this.Name = str;
    }

    public int getWidth() {
        return this.Width;
    }

    public void setWidth(int t) {
        this.Width = t;
    }
}
