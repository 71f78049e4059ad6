package unnamed;

/** A handler that reads an e-mail address (the scanned identification's match type is e-mail). */
public interface EmailSource extends IdentificationSource {
}
