package unnamed;

/** Puts a value between a prefix and a suffix (the product search's SQL clause pieces). */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
