/*
 * Holds a context, resolve info, flag, text and long taken at construction. When invoked with a
 * CloseableResource, it passes those five values to the shared Transforms.mapperTransform, boxing
 * the flag and wrapping the long in a LongValue, then closes the resource and returns Unit. The
 * mapper's result is discarded, and if the mapper throws, close is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ResolveInfoAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final long value;
    public final String text;
    public final boolean flag;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean flag, String str, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.text = str;
        this.value = j;
    }

    @Override
    public final Object invoke(Object resource) {
        CloseableResource it = (CloseableResource) resource;
        Function5 mapper = Transforms.mapperTransform;
        mapper.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.flag), this.text, new LongValue(this.value));
        it.close();
        return Unit.INSTANCE;
    }
}
