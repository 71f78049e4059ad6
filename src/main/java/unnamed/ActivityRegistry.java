package unnamed;

import android.app.Activity;

import com.honeywell.plugins.PluginFrameLayout;
import com.honeywell.plugins.SwiftPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner SDK's registry of what is on screen: the started preview activities, the decode
 * components attached to a window, the active plugins and the container they are shown in.
 * Decoded frames are handed to the plugins through it.
 */
public final class ActivityRegistry {
    public static final List<Activity> activities = new ArrayList<>();
    public static final List<CameraListener2> components = new ArrayList<>();
    public static final List<SwiftPlugin> plugins = new ArrayList<>();
    public static PluginFrameLayout pluginContainer;

    private ActivityRegistry() {
    }

    /** The preview activity started last, or null when none is started. */
    public static Activity getActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every started preview activity. */
    public static void closeAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Hands the results of one decoded frame to every plugin. */
    public static void publish(DecodeResult2[] results) {
        for (SwiftPlugin plugin : new ArrayList<>(plugins)) {
            plugin.processResults(results);
        }
    }

    /** Tells every plugin that a frame decoded to nothing. */
    public static void clearResults() {
        for (SwiftPlugin plugin : new ArrayList<>(plugins)) {
            plugin.reset();
        }
    }
}
