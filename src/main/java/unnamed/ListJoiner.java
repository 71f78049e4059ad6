/*
 * Joins the elements of a list into one string, with a flags argument selecting defaults in place
 * of the given arguments. Each element goes through the transform when one is set; otherwise it is
 * appended directly when it is a CharSequence, null or a Character, and as its toString otherwise.
 * Any throwable is rethrown unchanged, with no wrapping.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class ListJoiner {
    /**
     * Flag bits: 1 uses ", " as separator, 2 makes the prefix empty, 4 makes the postfix empty and
     * 0x20 drops the transform; with flags 0x27, the list ["a", "b"] gives "a, b".
     */
    public static String joinToString(List list, String separator, Function1 transform, final int __) {
        try {
            if ((__ & 1) != 0) {
                separator = ", ";
            }

            // Without flag 2, output starts with a bracket, newline and tab, so an empty list with
            // flags 0 gives "[\n\t\n]".
            String prefix = "[\n\t";
            if ((__ & 2) != 0) {
                prefix = "";
            }

            String postfix = "\n]";
            if ((__ & 4) != 0) {
                postfix = "";
            }
            if ((__ & 0x20) != 0) {
                transform = null;
            }
            final StringBuilder buffer = new StringBuilder();
            ((Appendable) buffer).append((CharSequence) prefix);
            final int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                final Object element = list.get(index);
                // The separator goes only between elements, never before the first or after the
                // last.
                if (++count > 1) {
                    ((Appendable) buffer).append((CharSequence) separator);
                }
                if (transform != null) {
                    ((Appendable) buffer).append((CharSequence) transform.invoke(element));
                } else if (element == null ? true : element instanceof CharSequence) {
                    ((Appendable) buffer).append((CharSequence) element);
                } else if (element instanceof Character) {
                    ((Appendable) buffer).append(((Character) element).charValue());
                } else {
                    ((Appendable) buffer).append((CharSequence) element.toString());
                }
            }
            ((Appendable) buffer).append((CharSequence) postfix);
            return buffer.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declared to return Void but never returns; it always throws.
     */
    public static final Void throwNoSuchElement(final String s) {
        throw new NoSuchElementException(s);
    }

    public static final void throwUnsupported(final String s) {
        throw new UnsupportedOperationException(s);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, leaves the
     * method as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

}
