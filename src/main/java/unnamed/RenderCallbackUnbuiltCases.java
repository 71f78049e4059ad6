// Unbuilt case moved whole and unchanged out of RenderCallback: the default kind. No line of the tree constructs
// RenderCallback with another kind than 0 (grep "RenderCallback(": only OrderDisplayUtils.PaidStatusRow's restart); its
// StatusRowHelper.StatusRow exists nowhere. This file stays out of the build.
package unnamed;

// from RenderCallback.java (default kind, line 31)
            default:
                int flags2 = ComposeUtilsKt.mixBits(this.changedFlags | 1);
                String text2 = this.label;
                StatusRowHelper.StatusRow(text2, red, flags2);
                return Unit.INSTANCE;
