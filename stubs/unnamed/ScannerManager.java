package unnamed;

/**
 * Stand-in for the Elo device SDK's barcode-reader manager (not in the tree nor served by a
 * registry), with only the members EloBarcodeScannerController uses: the one manager of the
 * process, the application context it keeps and the reader it holds for each Elo platform. No Elo
 * device is attached on this host, so the set-up calls attach nothing to the reader they get.
 */
public final class ScannerManager {
    public static ScannerManager instance;

    public Object appContext;

    public Object paypoint1Scanner;

    public Object iSeriesScanner;

    public Object paypoint2Scanner;

    public Object paypointRefreshScanner;

    /** Sets up the PayPoint 1 reader: no device attached, nothing to set up. */
    public static void state(Object scanner) {
    }

    /** Sets up an I-Series (and Puck) reader: no device attached, nothing to set up. */
    public void setupISeriesScanner(Object scanner, com.brivetor.device.inventory.c inventory) {
    }

    /** Sets up a PayPoint Refresh reader: no device attached, nothing to set up. */
    public void setupRefreshScanner(Object scanner, com.brivetor.device.inventory.c inventory) {
    }
}
