package com.zebra.sdk.printer;

import com.zebra.sdk.settings.AlertCondition;
import com.zebra.sdk.settings.AlertDestination;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. One alert set up on the printer, as its alert list reports it. */
public class PrinterAlert {
    public final AlertCondition condition;
    public final AlertDestination destination;
    public final String title;
    public final boolean secsRetryable;
    public final boolean retryable;
    public final String minLength;
    public final int maxLength;
    public final boolean enterReset;

    public PrinterAlert(AlertCondition condition, AlertDestination destination, String title, boolean secsRetryable,
            boolean retryable, String minLength, int maxLength, boolean enterReset) {
        this.condition = condition;
        this.destination = destination;
        this.title = title;
        this.secsRetryable = secsRetryable;
        this.retryable = retryable;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.enterReset = enterReset;
    }
}
