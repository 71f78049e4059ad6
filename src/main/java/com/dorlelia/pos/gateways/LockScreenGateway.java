/*
 * Restarts the inactivity lock timer. Any running timer job is cancelled first. The timeout in
 * minutes comes from the configured POS device, or is four hours when no device is set. For a
 * positive timeout, a coroutine running lockScreenTimeout is launched on the primary executor
 * inside the caller's lifecycle scope. The start time is written to device settings on every call.
 */
package com.dorlelia.pos.gateways;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.constants.enums.LockScreenTimeouts;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.AppContext;
import unnamed.ExecutorHolder2;

public final class LockScreenGateway {
    /**
     * Holds the single pending timer job, so each reset replaces the previous one.
     */
    public Job lockScreenJob;
    
    public final void resetLockScreenTimer(LifecycleCoroutineScope iConnectionGateway) {
        Job previousJob = this.lockScreenJob;
        if (previousJob != null) {
            // Cancelling first means a timeout of zero or less leaves no timer running, which
            // disables the lock.
            previousJob.cancel(null);
        }
        
        // Determine the device-wide timeout value
        int timeOutLength;
        DeviceSettings deviceSettings = AppContext.deviceSettings;
        POSDevice posDevice = deviceSettings.getPosDevice();
        if (posDevice != null) {
            timeOutLength = posDevice.getLockScreenTimeOut();
        }
        else {
            timeOutLength = LockScreenTimeouts.FourHours.asMinutes();
        }
        
        
        // Start the timeout, if there is one
        if (timeOutLength > 0) {
            Job runningJob = this.lockScreenJob;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
            
            // Because the job belongs to the given lifecycle scope, it is also cancelled when that
            // lifecycle is destroyed.
            this.lockScreenJob = BuildersKt.launch(iConnectionGateway, ExecutorHolder2.primaryExecutor, CoroutineStart.DEFAULT,
                    (scope, continuation) -> LockScreenTimeoutKt.lockScreenTimeout(scope, timeOutLength, continuation));
        }
        
        // Remember when the timeout started.
        deviceSettings.setLockScreenTimeoutStartTime(System.currentTimeMillis());
    }
}
