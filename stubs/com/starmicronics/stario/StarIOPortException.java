package com.starmicronics.stario;

/** Stand-in for the Star Micronics StarIO SDK's port exception (the vendor's SDK, served by no registry). */
public class StarIOPortException extends Exception {
    public StarIOPortException(String message) {
        super(message);
    }
}
