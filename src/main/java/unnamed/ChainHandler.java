package unnamed;

/** One handler of the customer-ID barcode chain (HandlerChain): whether it reads the text, and the identification it reads. */
public interface ChainHandler extends IdentificationSource {
    boolean matches(String text);
}
