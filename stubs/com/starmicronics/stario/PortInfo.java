package com.starmicronics.stario;

/** Stand-in for the Star Micronics StarIO SDK's search result (the vendor's SDK, served by no registry): one printer found. */
public class PortInfo {
    private final String portName;
    private final String macAddress;
    private final String modelName;

    public PortInfo(String portName, String macAddress, String modelName) {
        this.portName = portName;
        this.macAddress = macAddress;
        this.modelName = modelName;
    }

    /** The port the printer is reached at, e.g. "TCP:192.168.1.20", "BT:00:11:62:00:00:00", "USB:SN0001". */
    public String getPortName() {
        return portName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getModelName() {
        return modelName;
    }
}
