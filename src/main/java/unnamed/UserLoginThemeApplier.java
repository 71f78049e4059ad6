/*
 * Applies the post-splash theme to the login view. Below API 33 it also attaches a hierarchy
 * listener to the decor view.
 */
package unnamed;

import androidx.core.splashscreen.R;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;


import com.dorlelia.pos.fragments.UserLoginView;

public final class UserLoginThemeApplier extends TaggedDelegate {
    public final SplashHierarchyListener hierarchyListener;

    public UserLoginThemeApplier(UserLoginView userLoginView) {
        super(userLoginView, (byte) 20);
        this.hierarchyListener = new SplashHierarchyListener(this, userLoginView);
    }

    @Override
    public final void applySplashTheme() {
        UserLoginView userLoginView = (UserLoginView) this.target;
        Resources.Theme theme = userLoginView.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // The theme changes only when the attribute resolves to a nonzero resource id; otherwise
        // the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            userLoginView.setTheme(typedValue.resourceId);
        }
        if (Build.VERSION.SDK_INT < 33) {
            // The decor view is cast to ViewGroup to register the listener, so it must be one.
            View decorView = userLoginView.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }
}
