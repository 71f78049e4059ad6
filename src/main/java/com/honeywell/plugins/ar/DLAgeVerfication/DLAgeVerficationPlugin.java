/*
 * Augmented-reality barcode plugin that checks a driver's license holder against a minimum age.
 * initialize and release enable and disable the same symbology id and clear overlays.
 * getAROverlayViewInst supplies AgeVerificationOverlayView instances that point back at this
 * plugin. updateOverlays parses each overlay's PDF417 text with LicenseParser and works out the
 * age in whole years from the yyyyMMdd date of birth. It then sets the overlay's two flags, which
 * decide what the view draws.
 */
package com.honeywell.plugins.ar.DLAgeVerfication;

import com.honeywell.barcode.DecodeManager;
import com.honeywell.plugins.ar.arbase.AROverlayView;
import com.honeywell.plugins.ar.arbase.BarcodeARBasePlugin;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.ArrayList;

import com.honeywell.barcode.HSMDecoder;
import unnamed.DLResultListener;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.LicenseParser;
import unnamed.ParsedLicenseData;

/**
 * An augmented reality (AR) plugin that verifies the age on a driver's license barcode.
 */
public class DLAgeVerficationPlugin extends BarcodeARBasePlugin {
  
    /**
     * The minimum age in whole years that a computed age must reach; it is 0 until
     * setAgeForVerfication is called.
     */
    public int ageThreshold;
  
    /**
     * Standard constructor.
     */
    protected DLAgeVerficationPlugin() {
        // The base plugin gets no context; the overlays and decoder lookups below also pass null.
        super(null);
       
    }
    public void setAgeForVerfication(int age){
        ageThreshold = age;
    }

	public void  setDLResultListener(DLResultListener listener){
	}

    
    @Override
    public final void initialize() {
        // The base initialization runs before the overlays are cleared and the symbology is
        // enabled.
        super.initialize();
    
        // Make sure to clear any overlays from previous use.
        clearOverlays();
    
        // Get the barcode reader
        HSMDecoder barcodeReader = HSMDecoder.getInstance(null);
    
        // Enable the symbology
        try {
            // This must match the id disabled in release, so that detaching undoes what attaching
            // turned on.
            barcodeReader.enableSymbologies(new int[]{436355073});
        } catch (Exception e) {
            // Send the error to the error logger
            ErrorLogger2.log(e);
        }
    
        // Reset the frame count
        frameCount = 0;
    
    }
    
    /**
     * Method for releasing values and restoring default settings.
     */
    @Override
    public final void release() {
        // The base release runs first, then the overlays are cleared, then the decoder settings
        // are restored.
        super.release();
        clearOverlays();
        HSMDecoder barcodeReader = HSMDecoder.getInstance(null);
    
        // Disable the symbology
        try {
            barcodeReader.disableSymbologies(new int[]{436355073});
        } catch (Exception e) {
            // Send the error to the error logger
            ErrorLogger2.log(e);
        }
        // Writes 0 to a DecodeManager property on the way out; initialize in this class does not
        // set this property.
        DecodeManager.getInstance(null).SetProperty(1073762308, 0);
    }
    
    @Override
    public AROverlayView getAROverlayViewInst() {
        // Each call builds a new overlay that starts as not verified with symbology found. Until
        // updateOverlays classifies it, the overlay draws the half-size copy with the not-found
        // image. Setting plugin enables its touch handling.
        AROverlayView AROverlay = new AgeVerificationOverlayView(null, new int[]{0}, this);
        ((AgeVerificationOverlayView)AROverlay).setAgeVerified(false);
        ((AgeVerificationOverlayView)AROverlay).setSymbology(true);
        ((AgeVerificationOverlayView)AROverlay).plugin = this;
        System.out.println("dlresultListener = "+this);
        return AROverlay;
    }
    
    @Override
    public final void updateOverlays(ArrayList removedOverlays) {
        // Every element is cast to AgeVerificationOverlayView, so the list must hold overlays made
        // by getAROverlayViewInst.
        for (Object overlay : removedOverlays) {
            AROverlayView overlayToBeRemoved = (AROverlayView) overlay;
            DecodeResult2 r = overlayToBeRemoved.getARData().result;
    
        // With no result, both flags are cleared, so the view draws only the half-size overlay
        // with no status image.
        if (r == null ) {
            ((AgeVerificationOverlayView)overlayToBeRemoved).setSymbology(false);
            ((AgeVerificationOverlayView)overlayToBeRemoved).setAgeVerified(false);
        } else {
            // Any other symbology is handled like a missing result.
            if(r.symbologyName.equalsIgnoreCase("PDF417"))

            {
                //barcode data is available
    
               String drivingSymbol = r.getText();
            
                // A null parse clears both flags, the same as an unsupported symbology.
                ParsedLicenseData parsedLicenseData = LicenseParser.parse(drivingSymbol);
    
                if (parsedLicenseData != null) {
                    // The age stays 0 if the date cannot be parsed, and it is then compared with
                    // ageThreshold like any other age. If it is at least the threshold, the
                    // overlay is marked verified, and otherwise not verified with symbology found.
                    int age = 0;
                    String dateofBirth = parsedLicenseData.dateOfBirth;
    
                    try {
                        // Parse the date string into a LocalDate
                        LocalDate inputDate = LocalDate.parse(dateofBirth, DateTimeFormatter.ofPattern("yyyyMMdd"));
                        // Format the LocalDate into the desired output format
                        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    
                        // The date read as yyyyMMdd is written out as yyyy-MM-dd and parsed back,
                        // which gives the same calendar date as inputDate.
                        String formattedDate = inputDate.format(outputFormatter);
                        LocalDate originalDate = LocalDate.parse(formattedDate.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    
                        age = calculateAge(originalDate);
            
                    } catch (DateTimeParseException e) {
                        // Only parse failures are caught, and they are logged as a message rather
                        // than as an exception.
                        ErrorLogger2.logMessage("Error: Unable to parse the date. " + e.getMessage());
                    }
    
                    // Update UI based on age
                    if (age >= ageThreshold) {
                        ((AgeVerificationOverlayView)overlayToBeRemoved).setAgeVerified(true);
                        ((AgeVerificationOverlayView)overlayToBeRemoved).setSymbology(true);
                    } else {
                        
                        ((AgeVerificationOverlayView)overlayToBeRemoved).setAgeVerified(false);
                        ((AgeVerificationOverlayView)overlayToBeRemoved).setSymbology(true);
                      
    
                    }
                } else {
                    
                    ((AgeVerificationOverlayView)overlayToBeRemoved).setSymbology(false);
                    ((AgeVerificationOverlayView)overlayToBeRemoved).setAgeVerified(false);
                }
            }else{
                ((AgeVerificationOverlayView)overlayToBeRemoved).setSymbology(false);
                ((AgeVerificationOverlayView)overlayToBeRemoved).setAgeVerified(false);
            }
        }
        }
    }
    
    // Helper method to calculate age
    private int calculateAge(LocalDate originalDate) {
        // Period counts completed years only, so on the day before an 18th birthday the result is
        // 17, and a birth date in the future gives a negative age.
        return Period.between(originalDate, LocalDate.now()).getYears();
    }
    
    @Override
    public void setAccentColor(final int color) {
        super.setAccentColor(color);
    }
} // End of DLAgeVerficationPlugin class
