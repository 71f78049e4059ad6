/*
 * Node that hands itself to its requester's field a on attach and on detach, but only when the
 * requester is of type androidx.compose.foundation.relocation.a; it never reports itself active.
 */
package unnamed;

public final class BringIntoViewNode extends BaseFunction {
    public BringIntoViewRequester modifier;

    public final void onAttach() {
        BringIntoViewRequester requester = this.modifier;
        // On attach l is called before b; on detach only l runs.
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a.l(this);
        }
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a.b(this);
        }
        this.modifier = requester;
    }

    public final boolean isActive() {
        return false;
    }

    public final void onDetach() {
        BringIntoViewRequester requester = this.modifier;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a.l(this);
        }
    }
}
