/*
 * One small class serves several single-method interfaces, with the byte tag given at construction
 * picking the branch each method takes. It appends type names to an Appendable, creates instances
 * through TransportRegistrar, compares diffable items, measures text-field length, pads a view by
 * window insets and ignores transport scheduling results. Static helpers build and throw common
 * exceptions with formatted messages. The shared instances TAG_6 to TAG_10 all fall to the default
 * branch of accept, apply and checkEquivalence.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.datatransport.TransportRegistrar;
import com.dorlelia.pos.fragments.UserLoginView;

import java.util.stream.IntStream;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class TypeTagHandler implements EquivalenceChecker, TextInputLayout.LengthCounter, TransportScheduleCallback, Mapper, InstanceFactory, WindowInsetsListener {

    public static void throwUtf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyRethrow(t) so the compiler
        // sees that path end.
        throw (T)t;
    }
    public static IntStream codePointStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }
    public static void throwUnknownField(int fieldNumber) {
        throw new UnknownFieldException(fieldNumber);
    }
    public static void throwIndexWriteChar(int character, int index) {
        // The cast to char prints the code as a character, so 65 appears as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }
    public static void throwIndexWriteLong(int character, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        // Joins the prefix and four parts with no separators, e.g. prefix x= with 1, 2, 3, 4 gives
        // x=1234.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }
    public static void throwFormattedIndexError(String formatted, Object[] arguments) {
        // Formatting happens before the throw, so a pattern that doesn't match its arguments
        // throws an IllegalFormatException instead.
        throw new ArrayIndexOutOfBoundsException(String.format(formatted, arguments));
    }
    public static IntStream charStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    /**
     * Selects the branch taken in accept, apply and checkEquivalence; fixed for the life of the
     * instance.
     */
    public final byte tag;
    public static final TypeTagHandler TAG_6;
    public static final TypeTagHandler TAG_7;
    public static final TypeTagHandler TAG_8;
    public static final TypeTagHandler TAG_9;
    public static final TypeTagHandler TAG_10;

    static {
        TAG_6 = new TypeTagHandler((byte)6);
        TAG_7 = new TypeTagHandler((byte)7);
        TAG_8 = new TypeTagHandler((byte)8);
        TAG_9 = new TypeTagHandler((byte)9);
        TAG_10 = new TypeTagHandler((byte)10);
    }

    public TypeTagHandler(byte tag) {
        this.tag = tag;
    }
    @Override  // com.google.android.material.textfield.TextInputLayout$LengthCounter
    public int countLength(Editable editable) {
        int a2 = TextInputLayout.a2;
        // A null editable counts as length 0.
        if(editable != null) {
            return editable.length();
        }
        return 0;
    }
    @Override  // unnamed.Mapper
    public void accept(Object target, Object value) {
        try {
            byte tag = this.tag;
            // The target is cast to Appendable for every tag, so a non-Appendable target throws
            // ClassCastException.
            Appendable appendable = (Appendable)target;
            switch(tag) {
                case 16: {
                    appendable.append(TypeNames.typeToString(((Type)value)));
                    return;
                }
                case 17: {
                    // Tag 17 expects a TypeVariable value; any other value throws
                    // ClassCastException.
                    TypeVariable variable = (TypeVariable)value;
                    String text;
                    if(CommonChecks.isNotNull(variable)) {
                        text = TypeNames.typeToString(variable);
                    }
                    else {
                        DeviceRegistry registry = TypeNames.registry;
                        text = variable.toString();
                    }
                    appendable.append(text);
                    return;
                }
                default: {
                    String text;
                    // Default branch: Type values go through TypeNames.typeToString, anything else
                    // through its own toString.
                    if(value instanceof Type) {
                        text = TypeNames.typeToString(((Type)value));
                    }
                    else {
                        DeviceRegistry registry = TypeNames.registry;
                        text = value.toString();
                    }
                    appendable.append(text);
                    return;
                }
            }
        }
        catch(Throwable thrown) {
            // append can throw the checked IOException; it and any other throwable leave this
            // method unwrapped.
            throw sneakyRethrow(thrown);
        }
    }
    @Override  // unnamed.InstanceFactory
    public Object apply(ScannerManager container) {
        // Tags 12 and 13 pick distinct registrar entries; every other tag, including 6 to 10, uses
        // the default.
        switch(this.tag) {
            case 12: {
                return TransportRegistrar.c(container);
            }
            case 13: {
                return TransportRegistrar.b(container);
            }
            default: {
                return TransportRegistrar.a(container);
            }
        }
    }
    @Override  // unnamed.EquivalenceChecker
    public boolean checkEquivalence(DiffableItem first, DiffableItem second) {
        switch(this.tag) {
            // Tag 1 compares item identity; other tags compare content, asking second whether it
            // matches first's content key.
            case 1: {
                EquivalenceDefaults defaults = EquivalenceDefaults.INSTANCE;
                return first.isSameItem(second);
            }
            default: {
                EquivalenceDefaults defaults = EquivalenceDefaults.INSTANCE;
                return second.hasSameContent(first.contentKey());
            }
        }
    }
    @Override  // unnamed.WindowInsetsListener
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        int loginViewIndex = UserLoginView.LOGIN_VIEW_INDEX;
        // Throws NullPointerException for a null view before any insets are read.
        view.getClass();
        InsetsValue insetsValue = insets.impl.getInsets(519);
        insetsValue.getClass();
        // Pads all four sides by the selected insets, replacing any padding the view had.
        view.setPadding(insetsValue.left, insetsValue.top, insetsValue.right, insetsValue.bottom);
        // Returns the shared CONSUMED state rather than the incoming insets.
        return WindowInsetsState.CONSUMED;
    }
    @Override  // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception e) {
    }
}
