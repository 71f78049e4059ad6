package unnamed;

/** A handler that reads a medical ID (the scanned identification's match type is the generic medical ID). */
public interface MedicalIdSource extends IdentificationSource {
}
