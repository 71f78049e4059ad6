package unnamed

/**
 * What a print task renders a record into and a printer utility prints: an image or label text.
 * Data that is not [isValid] is never sent to a printer.
 */
abstract class PrintableData {
    abstract fun isValid(): Boolean
}
