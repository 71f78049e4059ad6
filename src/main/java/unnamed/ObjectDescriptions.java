/*
 * Appends a short identity description of an object: its class name, an opening brace and its
 * identity hash in hex, or null for null.
 */
package unnamed;

public class ObjectDescriptions {
    private ObjectDescriptions() {
    }

    public static void appendDescription(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else {
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part of the full name after the
            // last dot is used instead.
            if (name.length() <= 0) {
                name = object.getClass().getName();
                int dotIndex = name.lastIndexOf('.');
                if (dotIndex > 0)
                    name = name.substring(dotIndex + 1);
            }
            builder.append(name);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }
}
