/*
 * Matches a barcode string against an ordered chain of handlers and returns the first handler that
 * matches, wrapped in a CovaResult. findHandler builds the chain anew on each call. The chain
 * holds three RendererStep variants over the shared renderer, then PrinterGateway, FallbackHandler
 * and, when enabledCheck is true, ConditionalHandler. When isManual is true, the chain is filtered
 * before it is searched. parse turns the found handler into a ScannedIdentificationModel2, and
 * hasHandler only reports whether a handler was found.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import java.util.ArrayList;
import java.util.Iterator;

public final class HandlerChain implements HandlerSource {
    public final ComposeLambdaRenderer chain;
    public final DefaultValueProvider3 enabledCheck;

    public HandlerChain(ComposeLambdaRenderer composeLambdaRenderer, DefaultValueProvider3 defaultValueProvider3) {
        this.chain = composeLambdaRenderer;
        this.enabledCheck = defaultValueProvider3;
    }

    public final CovaResult findHandler(String str, boolean z) {
        str.getClass();
        ArrayList arrayList = new ArrayList();
        ComposeLambdaRenderer renderer = this.chain;
        // Order matters here: the first handler whose matches returns true wins, so RendererStep
        // kinds 2, 1 and 0 are tried before the others.
        arrayList.add(new RendererStep(renderer, (byte) 2));
        arrayList.add(new RendererStep(renderer, (byte) 1));
        arrayList.add(new RendererStep(renderer, (byte) 0));
        arrayList.add(new PrinterGateway());
        arrayList.add(new FallbackHandler());
        // enabledCheck is invoked on each call, so the extra handler follows its current result.
        if (((Boolean) this.enabledCheck.invoke()).booleanValue()) {
            arrayList.add(new ConditionalHandler());
        }
        ResultIterable resultIterable = new ListIterable(arrayList, (byte) 1);
        if (z) {
            ProcessHelper4 processHelper4 = new ProcessHelper4((byte) 6);
            // When z is true, the list is wrapped in a FilterSequence with ProcessHelper4 kind 6
            // and false; that wrapper decides which handlers remain.
            resultIterable = new FilterSequence(resultIterable, false, processHelper4);
        }
        Iterator it = resultIterable.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ChainHandler) obj).matches(str)) {
                    break;
                }
            } else {
                // When no handler matches, obj is null and the method returns a Failure carrying
                // Unit.
                obj = null;
                break;
            }
        }
        ChainHandler chainHandler = (ChainHandler) obj;
        if (chainHandler != null) {
            return new Success(chainHandler);
        }
        return new Failure(kotlin.Unit.INSTANCE);
    }

    /**
     * The identification the barcode holds: the handler findHandler picks reads it, and the model
     * carries the match type of that handler's kind and the barcode text (QueryFunction kind 3).
     */
    @Override
    public final CovaResult<ScannedIdentificationModel2, kotlin.Unit> parse(String barcode, boolean isManual) {
        CovaResult found = findHandler(barcode, isManual);
        if (found instanceof Success) {
            return new Success(new QueryFunction(barcode, (byte) 3).invoke(((Success) found).getValue()));
        }
        return new Failure(kotlin.Unit.INSTANCE);
    }

    public final boolean hasHandler(String str, boolean z) {
        str.getClass();
        CovaResult findHandler = findHandler(str, z);
        if (findHandler instanceof Failure) {
            return false;
        }
        if (findHandler instanceof Success) {
            return true;
        }
        // Only Success and Failure are expected from findHandler.
        Unreachable.fail();
        return false;
    }
}
