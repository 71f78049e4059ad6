package com.zebra.sdk.settings;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. An alert destination, kept as the text the printer reports for it. */
public final class AlertDestination {
    public final String name;

    private AlertDestination(String name) {
        this.name = name;
    }

    public static AlertDestination createAlertDestination(String name) {
        return new AlertDestination(name.trim());
    }

    @Override
    public String toString() {
        return name;
    }
}
