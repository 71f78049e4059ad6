/*
 * Supplies three zero-argument callbacks behind one class, and the byte kind picks which body
 * invoke runs. Kind 1 returns the parent fragment of a label-printing dialog. Kind 3 returns the
 * fragment that owns a purchase-limits fragment, skipping one level when the parent is a
 * PurchaseLimitAdapterFragment. Kind 5 reports whether a product's specs hold an attribute about
 * the retail product type. The target is cast to a different type for each kind, so a target must
 * match the kind it is built with.
 */
package unnamed;



import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;


import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher0 implements Function0 {
    /**
     * Chosen once at construction and never changed, so each instance always runs the same branch.
     */
    public final byte kind;
    /**
     * Untyped holder for the object the chosen branch works on; a wrong pairing of target and kind
     * fails with ClassCastException inside invoke.
     */
    public final Object target;

    public ActionDispatcher0(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Object result = null;
            switch (kind) {
                case 1: {
                    PrintLabelForProductListDialog dialog = (PrintLabelForProductListDialog) this.target;
                    PrintLabelForProductListDialog.Companion companion = PrintLabelForProductListDialog.Companion;
                    // requireParentFragment throws IllegalStateException when the dialog has no
                    // parent fragment, so this branch never returns null.
                    Fragment fragment = dialog.requireParentFragment();
                    // Serves only as a null check: calling getClass on null throws
                    // NullPointerException, and on a real object it has no effect.
                    fragment.getClass();
                    return fragment;
                }
                case 3: {
                    Fragment dialog = (PurchaseLimitsFragment) this.target;
                    PurchaseLimitsFragment.Companion companion = PurchaseLimitsFragment.companion;
                    Fragment fragment = dialog.requireParentFragment();
                    fragment.getClass();

                    Fragment owner;
                    // When the direct parent is the adapter fragment, its own parent is returned,
                    // so callers reach the fragment one level above the adapter.
                    if ((fragment instanceof PurchaseLimitAdapterFragment)) {
                        owner = fragment.requireParentFragment();
                        owner.getClass();
                    } else {
                        // Otherwise the direct parent is looked up again and returned as it is.
                        owner = dialog.requireParentFragment();
                        owner.getClass();
                    }
                    return owner;
                }
                case 5: {
                    Iterator iterator = ((RetailMarijuanaProductTypeDetails) this.target).specs.iterator();
                    while (iterator.hasNext()) {
                        Object item;
                        Object match = item = iterator.next();
                        // Surrounding whitespace is trimmed first, so a name padded with spaces
                        // still matches.
                        String text = kotlin.text.StringsKt.trim((CharSequence) ((ProductAttribute) item).name).toString();
                        // Lower-casing with Locale.ROOT keeps the comparison independent of the
                        // device language, for example the Turkish dotless i.
                        Locale locale = Locale.ROOT;
                        String lowerText = text.toLowerCase(locale);
                        lowerText.getClass();
                        String needle = "Retail Marijuana Product Type".toLowerCase(locale);
                        needle.getClass();
                        // A substring match rather than equality, so a longer name that contains
                        // the phrase also counts; the first match ends the loop.
                        if (kotlin.text.StringsKt.contains(lowerText, needle, false)) {
                            result = match;
                            break;
                        }
                    }
                    // Boxed to a Boolean: true when some attribute matched, false for empty specs
                    // or no match.
                    return result != null;
                }
                default:
                    // Only kinds 1, 3 and 5 are built by app code; the others stand in ActionDispatcher0LibraryCases/UnbuiltCases.
                    throw new IllegalArgumentException("ActionDispatcher0 kind " + kind);
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves the method as the original throwable and is
            // not wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass a method that declares none; the
     * RuntimeException return type only lets callers write throw rethrow(t) so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
