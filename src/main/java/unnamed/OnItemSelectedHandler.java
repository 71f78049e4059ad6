package unnamed;

/**
 * The item-selected handler that PlatformAutoCompleteEditText.setOnItemSelectedHandler takes; the control keeps none
 * and calls nothing on it.
 */
public interface OnItemSelectedHandler {
}
