package com.bixolon.commonlib.setting.wlan.enums.certificate.pemfiletype;

/** Stand-in for the Bixolon commonlib enum (the vendor's SDK, served by no registry): which PEM file a certificate is. */
public enum PemFileType {
    ROOT_CA,
    CLIENT_CERTIFICATE,
    PRIVATE_KEY
}
