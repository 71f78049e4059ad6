package com.zebra.sdk.graphics;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. An image a printer can print. */
public interface ZebraImageI {
    int getWidth();

    int getHeight();
}
