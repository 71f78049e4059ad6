package com.honeywell.plugins;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DecodeResult2;
import unnamed.ResultListener;

/**
 * The base class for all plugins, built on FrameLayout.
 */

public abstract class SwiftPlugin extends FrameLayout
{
	/**
	 * Constants are used as spelled here, including PANAROMIC.
	 */
	public enum PLUGIN_TYPE
	{
		DEFAULT,
		AR,
		PANAROMIC,
		WINDOWING_TARGETING,
		AR_STOCK,
		AR_BASE,
		AR_PRICELABEL,
		ADVOCR,
		TEMPLATETAG ,
		DL_AGE_VERIFICATION
	}

	/**
	 * DEFAULT until setPluginType is called.
	 */
	public PLUGIN_TYPE pluginType = PLUGIN_TYPE.DEFAULT;

	// The list of result listeners
	public final ArrayList<ResultListener> resultListeners = new ArrayList<>();

	/**
	 * Constructor.
	 * @param context The context to be used to construct the instance.
	 */
	public SwiftPlugin(final Context context)
	{
		super(context);
		// FrameLayout skips onDraw by default. Clearing this flag makes the onDraw of subclasses
		// run.
		setWillNotDraw(false);
	}

	/**
	 * Method for processing the decoded data result.
	 * Meant for derived classes but this base implementation does nothing.
	 * @param decodeResults The array of DecodeResults to be processed.
	 */
	public void processResults(DecodeResult2[] decodeResults)
	{
	}

	/**
	 * Method for resetting the plugin.
	 * Meant for derived classes but this base implementation does nothing.
	 */
	public void reset(){
	}


	/**
	 * Method for initializing variables when the plugin is attached.
	 * Meant for derived classes but this base implementation does nothing.
	 */
	public void initialize()
	{
	}

	/**
	 * Method for releasing variables (if necessary) when the plugin is detached.
	 * Meant for derived classes but this base implementation does nothing.
	 */
	public void release()
	{
	}

	public  PLUGIN_TYPE getPlugInType(){
		return pluginType ;
	}

	/**
	 * Returns the live list, not a copy. Changes by callers alter this plugin's listeners.
	 */
	public final List<ResultListener> getResultListeners() {
		return resultListeners;
	}

	public void setPluginType(PLUGIN_TYPE type){
		pluginType = type;
	}
}
