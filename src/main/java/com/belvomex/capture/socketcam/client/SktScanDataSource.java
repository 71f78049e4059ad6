package com.belvomex.capture.socketcam.client;

/**
 * The barcode symbologies the camera scanners read, each with its data source id in the Capture
 * protocol (the id a property request or a decoded-data event carries).
 */
public enum SktScanDataSource {
    kSktCaptureSymbologyAztec(2),
    kSktCaptureSymbologyCodabar(7),
    kSktCaptureSymbologyCode11(10),
    kSktCaptureSymbologyCode39(11),
    kSktCaptureSymbologyCode93(14),
    kSktCaptureSymbologyCode128(15),
    kSktCaptureSymbologyDataMatrix(16),
    kSktCaptureSymbologyEan8(18),
    kSktCaptureSymbologyEan13(19),
    kSktCaptureSymbologyEanUccCompositeAB(22),
    kSktCaptureSymbologyEanUccCompositeC(23),
    kSktCaptureSymbologyGs1Databar(24),
    kSktCaptureSymbologyGs1DatabarLimited(25),
    kSktCaptureSymbologyGs1DatabarExpanded(26),
    kSktCaptureSymbologyInterleaved2of5(27),
    kSktCaptureSymbologyMatrix2of5(30),
    kSktCaptureSymbologyMaxicode(31),
    kSktCaptureSymbologyPdf417(33),
    kSktCaptureSymbologyPdf417Micro(34),
    kSktCaptureSymbologyQRCode(38),
    kSktCaptureSymbologyStandard2of5(39),
    kSktCaptureSymbologyUpcA(42),
    kSktCaptureSymbologyUpcE0(43);

    private final int dataSourceId;

    SktScanDataSource(int dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public int getDataSourceId() {
        return dataSourceId;
    }
}
