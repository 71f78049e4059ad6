package unnamed;

import com.starmicronics.starioextension.IConnectionCallback;

/**
 * Hands a Star connection's results on to another connection callback (mode 4, its only use, is
 * the mC-Print3 scanner's connect).
 */
public final class ConnectionCallback implements IConnectionCallback {
    public final IConnectionCallback delegate;
    public final byte mode;

    public ConnectionCallback(IConnectionCallback delegate, byte mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public void onConnected(boolean result, int resultCode) {
        delegate.onConnected(result, resultCode);
    }

    @Override
    public void onDisconnected() {
        delegate.onDisconnected();
    }
}
