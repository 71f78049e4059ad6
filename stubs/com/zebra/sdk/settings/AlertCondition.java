package com.zebra.sdk.settings;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. An alert condition, kept as the text the printer reports for it. */
public final class AlertCondition {
    public final String name;

    private AlertCondition(String name) {
        this.name = name;
    }

    public static AlertCondition createAlertCondition(String name) {
        return new AlertCondition(name.trim());
    }

    @Override
    public String toString() {
        return name;
    }
}
