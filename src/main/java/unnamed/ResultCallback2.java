/*
 * Callback that receives one CallbackArgument through onResult.
 */
package unnamed;

public interface ResultCallback2 {
	void onResult(CallbackArgument result);
}
