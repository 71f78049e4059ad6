// Library case moved whole and unchanged out of ResultMapper: kind 25 is Compose UI's pointer-hover-icon
// traversal lambda over its PointerFocusNode copy (library code; no app code constructs ResultMapper kind 25).
// This file stays out of the build.
package unnamed;

/** The moved case, as it stood in ResultMapper.invoke's switch. */
final class ResultMapperLibraryCases {
    static Object invoke(byte kind, Object obj) {
        switch (kind) {
// from ResultMapper (line 304)
            case 25:
                ((PointerFocusNode) obj).getClass();
                return Boolean.TRUE;
        }
        return null;
    }
}
