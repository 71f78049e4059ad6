/*
 * Callback with two functions over one captured observer, each ignoring its argument. apply
 * returns a future taken from that observer. applyValue passes PreviewView.StreamState.STREAMING
 * to the observer and returns null.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

public final class StreamStateCallback implements ListenableFunction, StreamFunction {
    public final androidx.camera.view.a observer;

    public StreamStateCallback(androidx.camera.view.a observer) {
        this.observer = observer;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        return this.observer.d.l();
    }

    @Override
    public Object applyValue(Object obj) {
        this.observer.b(PreviewView.StreamState.STREAMING);
        return null;
    }
}
