package unnamed;

/**
 * A layout whose measured size can be capped (max) or fixed (exact); -1 clears a value.
 */
public interface MaxSizeable {
    void setMaxWidth(int maxWidth);

    void setMaxHeight(int maxHeight);

    void setExactWidth(int exactWidth);

    void setExactHeight(int exactHeight);
}
