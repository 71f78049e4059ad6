package com.honeywell.core;

/**
 * Kind of content a decode result carries; OCR_WITH_BARCODE and OCR_AND_BARCODE are separate
 * constants.
 */
public enum DecodeResult$DecodeResultType {
    // Barcode decode result
    BARCODE,
    
    // OCR decode result
    OCR,
    
    OCR_WITH_BARCODE,
    
    OCR_AND_BARCODE,

}
