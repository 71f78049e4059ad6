package com.bixolon.commonlib.listener;

/** Stand-in for the Bixolon commonlib listener (the vendor's SDK, served by no registry): told how many bytes were sent. */
public interface SendingProgressListener {
    void getSentDataLength(int length);
}
