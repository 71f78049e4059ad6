package unnamed;

/**
 * An input check of an amount field: validate gives the error message for the typed text, or an
 * empty string when the text is valid; getType is the check's kind.
 */
public interface InputValidator {
    int getType();

    String validate(String input);
}
