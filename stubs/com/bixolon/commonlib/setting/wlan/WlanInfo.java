package com.bixolon.commonlib.setting.wlan;

import com.bixolon.commonlib.setting.wlan.enums.certificate.pemfiletype.PemFileType;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the Bixolon commonlib WLAN settings (the vendor's SDK, served by no registry): holds the certificates to send. */
public class WlanInfo {
    private byte[] certificateBinFile;
    private final Map<PemFileType, byte[]> certificateFiles = new EnumMap<>(PemFileType.class);

    public void setCertificateBinFile(byte[] file) {
        certificateBinFile = file;
    }

    public void setCertificateFile(byte[] file, PemFileType type) {
        certificateFiles.put(type, file);
    }
}
