/*
 * Runnable that holds three untyped arguments and, when run, casts them by its type byte and
 * performs the matching action. The only handled type, 5, finishes a forced-logout dialog that was
 * not acknowledged. It claims a shared AtomicBoolean, logs, dismisses the dialog and clears the
 * popup stack. Whoever flips the flag first acts; if the flag is already set, the task does
 * nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.util.BiConsumer;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {

    // Selects which action run() performs.
    public final byte taskType;

    /**
     * For type 5, arg1 is the AtomicBoolean guard, arg2 the ConsoleNavController and arg3 the
     * dialog to dismiss.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.arg1;
                ConsoleNavController consoleNavController = (ConsoleNavController) this.arg2;
                MessageBoxFragmentBase messageBoxFragmentBase = (MessageBoxFragmentBase) this.arg3;
                // compareAndSet makes the claim atomic, so when the flag is already true this
                // branch is skipped with no logging or dismissal.
                if (atomicBoolean.compareAndSet(false, true)) {
                    consoleNavController.logger.info("Forced logout dialog not acknowledged, proceeding automatically");
                    try {
                        messageBoxFragmentBase.dismissAllowingStateLoss();
                        Object result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // A failure while dismissing is wrapped and not kept, so the popup stack
                        // below is still cleared.
                        kotlin.ResultKt.createFailure(th);
                    }
                    ConsoleNavController.dismissPopupStack();
                    return;
                }
                return;
            // If the future's result cannot be read because of interruption or a failure,
            // reschedule stays true.
            // Types 24 to 26 differ only in the metric kind. Each wraps its metric in a fresh
            // builder and dispatches it with the process state.
            default:
                // Any type other than 5 throws here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public TaskRunner(Object obj, Object obj2, Object obj3, byte type) {
        this.taskType = type;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

}
