package unnamed

/**
 * The scanned Metrc retail id search under the name HandlePostSearch reads it by: the package an
 * item found by it is added from (see ScannedMetrcDataFields in the product library's package).
 */
typealias ScannedMetrcData = MetrcPackageOption
