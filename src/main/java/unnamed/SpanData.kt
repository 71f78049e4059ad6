package unnamed

/**
 * One line of a scan-to-confirm check (TraceBatch's spans): the line, the scans made for it, in
 * the order they came, and the skip when the line was skipped instead of scanned.
 */
data class SpanData(
    @JvmField val lineItem: ScanConfirmationLine,
    @JvmField val scans: List<ScanToConfirmScan>,
    @JvmField val skip: ScanToConfirmSkip?,
) {
    companion object {
        /**
         * The Java callers' copy: bit 1 keeps the line, bit 2 the scans and bit 4 the skip of
         * source; a clear bit takes the argument instead.
         */
        @JvmStatic
        fun copyWith(source: SpanData, scans: List<ScanToConfirmScan>?, skip: ScanToConfirmSkip?, keep: Int): SpanData =
            SpanData(
                source.lineItem,
                if (keep and 2 != 0) source.scans else scans!!,
                if (keep and 4 != 0) source.skip else skip,
            )
    }
}
