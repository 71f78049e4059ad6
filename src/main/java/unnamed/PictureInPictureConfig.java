/*
 * Builds Android picture-in-picture parameters from a fixed setup with auto-enter on and an empty
 * action list. toPictureInPictureParams picks a helper by the running SDK level, and each helper
 * calls only the builder methods that level provides. Aspect ratio, source rect hint and the API
 * 33 extras are left null, and seamless resize is off.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.os.Build;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PictureInPictureConfig {
    public final boolean autoEnterEnabled;
    /**
     * Always empty, because no constructor or method here replaces it.
     */
    public final List actions = EmptyList.INSTANCE;

    public PictureInPictureConfig() {
        this.autoEnterEnabled = true;
    }

    public final PictureInPictureParams toPictureInPictureParams() {
        List actions = this.actions;
        boolean autoEnter = this.autoEnterEnabled;
        if (Build.VERSION.SDK_INT >= 33) {
            return Api33Impl.createParams(actions, autoEnter);
        } else if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.createParams(actions, autoEnter);
        } else {
            // Below API 31 the auto-enter flag is dropped, since the builder has no setter for it
            // there.
            return BaseImpl.createParams(actions);
        }
    }

    public static final class BaseImpl {
        static {
            new BaseImpl();
        }

        private BaseImpl() {}

        public static final PictureInPictureParams createParams(List actions) {
            return new PictureInPictureParams.Builder().setAspectRatio(null).setActions(actions).setSourceRectHint(null).build();
        }
    }

    public static final class Api31Impl {
        static {
            new Api31Impl();
        }

        private Api31Impl() {}

        public static final PictureInPictureParams createParams(List actions, boolean autoEnter) {
            return new PictureInPictureParams.Builder().setAspectRatio(null).setActions(actions).setSourceRectHint(null).setAutoEnterEnabled(autoEnter).setSeamlessResizeEnabled(false).build();
        }
    }

    public static final class Api33Impl {
        static {
            new Api33Impl();
        }

        private Api33Impl() {}

        public static final PictureInPictureParams createParams(List actions, boolean autoEnter) {
            // Same as the API 31 parameters, plus the API 33 fields expanded aspect ratio, close
            // action, title and subtitle, all set to null.
            return new PictureInPictureParams.Builder().setAspectRatio(null).setActions(actions).setSourceRectHint(null).setAutoEnterEnabled(autoEnter).setSeamlessResizeEnabled(false).setExpandedAspectRatio(null).setCloseAction(null).setTitle(null).setSubtitle(null).build();
        }
    }
}
