package honeywell.hedc_usb_com;

/**
 * Stand-in for Honeywell's HEDC USB communication library (the vendor's SDK, served by no
 * registry): only its connection states, which the tree's USB scanner code reports.
 */
public class HEDCUsbCom {
    public enum ConnectionState {
        Connected,
        Disconnected
    }
}
