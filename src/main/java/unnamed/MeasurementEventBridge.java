/*
 * Implements zzlk by forwarding every method to the one zzez delegate set at construction.
 * Arguments pass through unchanged and the delegate's result is returned as is. The bridge keeps
 * no state of its own. Method names differ between the two sides, so the pairings in the method
 * bodies are the only link between them.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementEventBridge implements zzlk {
    /**
     * Every method calls through this field, so a null delegate makes each call throw
     * NullPointerException.
     */
    public final zzez delegate;

    public MeasurementEventBridge(zzez delegate) {
        this.delegate = delegate;
    }

    /**
     * The pairing is not by name. For example, a forwards to j and e forwards to m, though both
     * take two strings and a Bundle, so the pairs must be kept intact when editing.
     */
    @Override
    public void a(String string, String string2, Bundle bundle) {
        this.delegate.j(string, string2, bundle);
    }

    @Override
    public void b(Bundle bundle) {
        this.delegate.l(bundle);
    }

    @Override
    public void c(String string) {
        this.delegate.q(string);
    }

    @Override
    public Map h(String string, String string2, boolean bl) {
        return this.delegate.c(string, string2, bl);
    }

    @Override
    public int g(String string) {
        return this.delegate.d(string);
    }

    @Override
    public List f(String string, String string2) {
        return this.delegate.n(string, string2);
    }

    @Override
    public String zzh() {
        return this.delegate.a();
    }

    @Override
    public void d(String string) {
        this.delegate.p(string);
    }

    @Override
    public void e(String string, String string2, Bundle bundle) {
        this.delegate.m(string, string2, bundle);
    }

    @Override
    public String zzi() {
        return this.delegate.b();
    }

    @Override
    public String zzj() {
        return this.delegate.t();
    }

    @Override
    public String zzk() {
        return this.delegate.s();
    }

    @Override
    public long zzl() {
        return this.delegate.u();
    }
}
