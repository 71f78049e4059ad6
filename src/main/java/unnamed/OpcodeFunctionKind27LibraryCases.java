// Out of the build: OpcodeFunction kind 27, kotlinx-coroutines' ExecutorCoroutineDispatcher key safe-cast (AbstractTrackedResource is
// the library's ExecutorCoroutineDispatcher copy, its Key over AbstractCoroutineContextKey), a lambda of the library's own code that
// nothing in the tree constructs (s8, domain's note); moved here whole and unchanged. The live class keeps the app's kinds.
package unnamed;

final class OpcodeFunctionKind27LibraryCases {
    static Object invoke(byte kind, Object obj) {
        switch (kind) {
            case 27:
                // Other types give null instead of a cast failure.
                return obj instanceof AbstractTrackedResource ? (AbstractTrackedResource) obj : null;
        }
        return null;
    }
}
