package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformTextView;

public final class PlatformTextViewTransition extends BindingAdapters {
    public static final int DEFAULT_VALUE;
    /**
     * Nonzero means active. It is only read and written while holding the lock on this.
     */
    public long activeFlag;
    public final PlatformTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlatformTextViewTransition(BindingComponent bindingComponent, View root, PlatformTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public void deactivate() {
        synchronized (this) {
            this.activeFlag = 0L;
        }
    }
    @Override
    public boolean isActive() {
        synchronized (this) {
            if (activeFlag != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void activate() {
        synchronized (this) {
            this.activeFlag = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean handleEvent(int mFieldId, int eventKey, Object eventType) {
        // No fields are observed, so events are never handled.
        return false;
    }

}
