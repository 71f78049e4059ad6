package unnamed;

/** Takes the barcodes a scanner plugin decoded from one frame. */
public interface ResultListener {
    void processResults(DecodeResult2[] results);
}
