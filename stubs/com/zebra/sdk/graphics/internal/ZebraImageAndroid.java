package com.zebra.sdk.graphics.internal;

import android.graphics.Bitmap;

import com.zebra.sdk.graphics.ZebraImageI;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. An Android bitmap as a printable image. */
public class ZebraImageAndroid implements ZebraImageI {
    private final Bitmap bitmap;

    public ZebraImageAndroid(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap this image holds (the printer stand-in reads its pixels). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
