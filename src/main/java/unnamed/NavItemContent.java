/*
 * Function object that stores a navigation item's arguments and, each time it is invoked with a
 * Composer, calls navItemContent again with those same arguments. The second argument is ignored,
 * and the call always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NavItemContent implements Function2
{
    public final int viewType;
    public final boolean isSelected;
    public final Integer badgeCount;
    public final String label;
    public final Modifier modifier;
    public final g74 onClick;
    public final boolean isEnabled;
    public final int changedFlags;
    public final byte flags;

    public NavItemContent(final int n, final boolean b, final Integer n2, final String s, final Modifier modifier, final g74 onClick, final boolean b2, final int n3, final int n4) {
        this.viewType = n;
        this.isSelected = b;
        this.badgeCount = n2;
        this.label = s;
        this.modifier = modifier;
        this.onClick = onClick;
        this.isEnabled = b2;
        this.changedFlags = n3;
        // Stored as a byte, so only the low eight bits of n4 survive; for example, 0x1FF becomes
        // -1.
        this.flags = (byte) n4;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer valueChecker = (Composer)o;
        // Sets the low bit of the stored flags before mixing; for example, a stored 6 becomes 7.
        final int mixBits = Enums.mixBits(this.changedFlags | 1);
        ComposableFunctions.navItemContent(this.viewType, this.isSelected, this.badgeCount, this.label, this.modifier, this.onClick, this.isEnabled, valueChecker, mixBits, this.flags);
        return Unit.INSTANCE;
    }
}
