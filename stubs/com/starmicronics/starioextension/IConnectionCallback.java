package com.starmicronics.starioextension;

/** Stand-in for the Star Micronics StarIO Extension SDK's connect callback (the vendor's SDK, served by no registry). */
public interface IConnectionCallback {
    void onConnected(boolean result, int resultCode);

    void onDisconnected();
}
