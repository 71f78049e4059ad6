package unnamed

/**
 * The connected-scanner list's row (ConnectedScannerAdapter builds ScannerViewHolder rows): the
 * name ClickDispatcher's kind 6 (that list's row click) reads it by.
 */
typealias ScannerSelectionHolder = ScannerViewHolder
