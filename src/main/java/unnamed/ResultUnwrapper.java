package unnamed;

/**
 * Returns the status channel of a combined channel when it is enabled, otherwise its data channel;
 * any other connection is returned unchanged.
 */
public class ResultUnwrapper {

    public static PrinterConnection unwrap(PrinterConnection connection) {

        PrinterConnection result = connection;

        if (connection instanceof CombinedChannel) {
            StatusChannel statusChannel = ((CombinedChannel) connection).statusChannel;
            // A combined channel is never returned itself. statusChannel is read without a null
            // check, so it must be set.
            if (statusChannel.enabled) {
                result = statusChannel;
            } else {
                result = ((CombinedChannel) connection).dataChannel;
            }
        }

        return result;
    }

}
