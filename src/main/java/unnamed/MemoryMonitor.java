package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Wraps in memory monitoring capabilities for Android
 */
public final class MemoryMonitor
{
	public final Runtime runtime;
	public final ActivityManager activityManager;
	public final ActivityManager.MemoryInfo memoryInfo;	
	
	/**
	 * Loading this class touches the PerfLogger instance.
	 */
	static 
	{
		PerfLogger.getInstance();
	}
	
	/**
	 * Creates an instance of <code>MemoryMonitor</code> from a given <code>Context</code>
	 */
	public MemoryMonitor(Context context)
	{
		this.runtime = Runtime.getRuntime();
		this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // memoryInfo is filled once here, as a snapshot; this class never refreshes it.
        this.activityManager.getMemoryInfo(this.memoryInfo);
	}
}
