package com.honeywell.plugins;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame layout that draws itself.
 */
public class PluginFrameLayout extends FrameLayout
{
	/**
	 * Simple constructor that enables drawing for this frame layout.
	 * @param context The context to be used.
	 */
	public PluginFrameLayout(final Context context)
	{
		super(context);
		// FrameLayout skips onDraw by default; this makes it draw.
		setWillNotDraw(false);
	}
}
