package unnamed;

/**
 * The text-changed handler that PlatformAutoCompleteEditText.setOnTextChangedHandler takes; the control keeps none
 * and calls nothing on it.
 */
public interface OnTextChangedHandler {
}
