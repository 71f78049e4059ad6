/*
 * Maps each AuthErrorType ordinal to a switch case number: LoginError to 1 and
 * PasswordResetRequired to 2. Every other constant keeps 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.AuthErrorType;

public abstract class AuthErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$AuthErrorType;

    static {
        int[] mapping = new int[AuthErrorType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed, so class
        // initialization still completes.
        try {
            mapping[AuthErrorType.LoginError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthErrorType.PasswordResetRequired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$constants$enums$AuthErrorType = mapping;
    }
}
