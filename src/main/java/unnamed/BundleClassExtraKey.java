/*
 * Creation-extras key with no state of its own, whose text joins its identity hash in hex with the
 * qualified name of the Bundle class.
 */
package unnamed;

import android.os.Bundle;

public final class BundleClassExtraKey implements CreationExtrasKey {

    @Override
    public final String toString() {
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // Base 16 turns a hash of 6699 into "1a2b", and a negative hash keeps its minus sign.
        String hexHash = Integer.toString(hashCode, 16);
        return ObjectUtils2.concatFive("CreationExtras.Key@", hexHash, "<", ClassReferences.classOf(Bundle.class).getQualifiedName(), ">");
    }
}
