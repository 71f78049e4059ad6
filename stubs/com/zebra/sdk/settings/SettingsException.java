package com.zebra.sdk.settings;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Raised when the printer's settings cannot be read or written. */
public class SettingsException extends Exception {
    public SettingsException(String message) {
        super(message);
    }
}
