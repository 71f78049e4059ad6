/*
 * Hosts the camera preview and the registered plugin views in one FrameLayout. Every constructor
 * runs init, which registers the component in ActivityRegistry.components and calls rebuildViews.
 * onRefresh and onPluginRemoved rebuild the children from the static preview and plugin state, and
 * onDetachedFromWindow unregisters the component and releases the shared preview. Freeze and
 * refresh flags are written to the shared DecodeManager instance.
 */
package com.honeywell.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honeywell.plugins.PluginFrameLayout;
import com.honeywell.plugins.SwiftPlugin;

import java.util.List;

import preview.DecoderPreviewView;
import unnamed.ActivityRegistry;
import unnamed.CameraListener2;
import unnamed.CrashlyticsDelegate;
import unnamed.ErrorLogger2;

public class HSMDecodeComponent extends FrameLayout implements CameraListener2 {
    public CrashlyticsDelegate hsmManager;
    public FrameLayout.LayoutParams layoutParams;
    public Context context;

    public HSMDecodeComponent(Context context) {
        super(context);
        init(context);
    }

    public HSMDecodeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HSMDecodeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * In the layout editor, only a placeholder label is shown; otherwise the component registers
     * itself and builds its views. Both paths then get the shared DecodeManager, creating it on
     * first use, and clear its needsRefresh flag.
     */
    public final void init(Context context) {
        if (isInEditMode()) {
            TextView tv = new TextView(context);
            tv.setText("HSM Decode Component");
            tv.setTextColor(-65536);
            addView(tv);
            setBackgroundColor(-3355444);
        } else {
            this.layoutParams = new FrameLayout.LayoutParams(-1, -1);
            this.context = context;
            try {
                ActivityRegistry.components.add(this);
            }
            catch (Exception e) {
                ErrorLogger2.log(e);
            }
            rebuildViews();
        }
        DecodeManager manager = DecodeManager.getInstance(context.getApplicationContext());
        manager.needsRefresh = false;
    }

    /**
     * Unregisters first, then releases the static previewView that rebuildViews last assigned, and
     * drops all children.
     */
    @Override
    public final void onDetachedFromWindow() {
        try {
            ActivityRegistry.components.remove(this);
        }
        catch (Exception e) {
            ErrorLogger2.log(e);
        }
        CrashlyticsDelegate.previewView.release();
        removeAllViews();
        super.onDetachedFromWindow();
    }

    /**
     * Writes to the process-wide DecodeManager, so the setting applies to every component that
     * shares it.
     */
    public void setFreezeMode(boolean freezeMode) {
        DecodeManager manager = DecodeManager.getInstance(context.getApplicationContext());
        manager.freezeMode = freezeMode;
        manager.needsRefresh = false;
    }

    @Override // unnamed.CameraListener2
    public final void onAttach() {
    }

    @Override // unnamed.CameraListener2
    public final void onRefresh() {
        rebuildViews();
    }

    @Override // unnamed.CameraListener2
    public final void onPluginRemoved(SwiftPlugin plugin) {
        removeView(plugin);
        rebuildViews();
    }
    /**
     * Clears this view, adds a new DecoderPreviewView that is also stored in the static
     * previewView, then adds the plugin container on top, since later FrameLayout children draw
     * above earlier ones. Each plugin is first removed from the previous shared container because
     * a view can have only one parent; adding it while it is still attached elsewhere throws
     * IllegalStateException.
     */
    public final void rebuildViews() {
        removeAllViews();
        this.hsmManager = CrashlyticsDelegate.getInstance(context);
        addView(CrashlyticsDelegate.previewView = new DecoderPreviewView(CrashlyticsDelegate.previewSource), this.layoutParams);
        Context appContext = context.getApplicationContext();
        List<SwiftPlugin> plugins = ActivityRegistry.plugins;
        PluginFrameLayout customContainer;
        try {

            if (ActivityRegistry.pluginContainer != null) {
                for (SwiftPlugin plugin : plugins) {
                    ActivityRegistry.pluginContainer.removeView(plugin);
                }
            }
            ActivityRegistry.pluginContainer = new PluginFrameLayout(appContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            for (SwiftPlugin plugin : plugins) {
                ActivityRegistry.pluginContainer.addView(plugin, params);
            }
            customContainer = ActivityRegistry.pluginContainer;
        }
        catch (Exception e) {
            ErrorLogger2.log(e);
            customContainer = null;
        }
        addView(customContainer, this.layoutParams);
    }
}
