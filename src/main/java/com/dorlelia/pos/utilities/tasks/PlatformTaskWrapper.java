/*
 * Runs one unit of background work and keeps a process-wide count of running tasks. execute
 * increments both counters, marks the instance running, calls produceResult and hands its value to
 * onResult, or on an Exception logs it and clears result. In every case finishTask then runs
 * runTask and releaseTaskSlot, which decrements the counters. Subclasses supply the work by
 * overriding produceResult, onResult and runTask.
 */
package com.dorlelia.pos.utilities.tasks;

import android.os.SystemClock;

import com.dorlelia.pos.exceptions.POSDoNotLogException;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import unnamed.HashUtil;
import unnamed.MessageDisplay;
import unnamed.ThrowHelpers;

public class PlatformTaskWrapper {

    /**
     * The shared count of running tasks (a counting idle resource named after this class). execute
     * increments it and releaseTaskSlot decrements it.
     */
    public static final AtomicInteger taskCounter = new AtomicInteger(0);
    /**
     * Kept in step with taskCounter, but releaseTaskSlot lowers it only when taskCounter stays at
     * zero or above.
     */
    public static final AtomicInteger activeTaskCount = new AtomicInteger(0);
    public final transient Logger logger = Logger.getLogger(getClass());
    public Object result;
    /**
     * Set by execute; releaseTaskSlot does nothing unless it is true, so an instance never
     * executed leaves the counters alone.
     */
    public boolean running;

    public PlatformTaskWrapper() {
        new Date().getTime();
        this.running = false;
    }

    /**
     * Example: taskCounter 1 becomes 0 and activeTaskCount is decremented; taskCounter 0 becomes
     * -1, activeTaskCount is left as is, and an error with counterVal=-1 is raised.
     */
    public final void releaseTaskSlot() {
        if (running) {
            AtomicInteger atomicInteger = taskCounter;
            int iDecrementAndGet = atomicInteger.decrementAndGet();
            if (iDecrementAndGet == 0) {
                SystemClock.uptimeMillis();
            }
            AtomicInteger atomicInteger2 = activeTaskCount;
            if (iDecrementAndGet > -1) {
                atomicInteger2.decrementAndGet();
                return;
            }
            ThrowHelpers.throwIllegalState(HashUtil.withNumber(iDecrementAndGet, "Counter has been corrupted! counterVal="));
        }
    }

    public Object produceResult(String str) {
        return null;
    }

    public void onResult(Object obj) {
    }

    public void logBackgroundError(Class<?> cls, Exception exc) {
        // Exceptions of type POSDoNotLogException are dropped without logging.
        if (exc instanceof POSDoNotLogException) {
            return;
        }
        this.logger.error("Error in background thread [" + cls.getName() + "] :" + MessageDisplay.describeException(exc), exc);
    }

    public final void handleError(Exception exc) {
        logBackgroundError(getClass(), exc);
    }

    public void runTask() {
    }

    public final void finishTask() {
        Logger logger = this.logger;
        // If runTask fails, the slot is still released before the failure is rethrown; a failure
        // inside releaseTaskSlot itself is only logged at info level.
        try {
            runTask();
        } catch (Throwable e) {
            try {
                releaseTaskSlot();
            } catch (Exception e1) {
                logger.info(e1.getMessage());
            }
            throw e;
        }
        try {
            releaseTaskSlot();
            return;
        } catch (Exception e2) {
            logger.info(e2.getMessage());
            return;
        }
    }

    public final void execute(String str) {
        Object objProduceResult;
        if (taskCounter.getAndIncrement() == 0) {
            SystemClock.uptimeMillis();
        }
        this.running = true;
        AtomicInteger atomicInteger = activeTaskCount;
        atomicInteger.incrementAndGet();
        atomicInteger.get();
        try {
            objProduceResult = produceResult(str);
            this.result = objProduceResult;
            onResult(objProduceResult);
        } catch (Exception e) {
            handleError(e);
            this.result = null;
        } finally {
            finishTask();
        }
    }
}
