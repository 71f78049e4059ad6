package unnamed

/**
 * What SelectPrinterFragment holds as its printer controller (it also calls it PrinterControl);
 * PrinterController implements it and callers cast back to PrinterController.
 */
interface IPrinterController
