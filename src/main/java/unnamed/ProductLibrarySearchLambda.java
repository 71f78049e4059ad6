/*
 * Function2 wrapper that stores a composable callback as an object: it captures the content, a
 * flag holder and two callbacks, then on invoke casts its arguments to a Composer and an Integer
 * of change flags. It delegates to one of two static methods of ProductLibraryContent, chosen by
 * the type byte, and returns their result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductLibrarySearchLambda implements Function2 {
    public final byte type;
    public final ProductLibraryContent content;
    public final FlagHolder compositionLocal;
    public final Function1 rememberedItem;
    public final Function0 selectStartNode;

    public ProductLibrarySearchLambda(ProductLibraryContent productLibraryContent, FlagHolder flagHolder, Function1 function1, Function0 noArgFunction, byte type) {
        this.type = type;
        this.content = productLibraryContent;
        this.compositionLocal = flagHolder;
        this.rememberedItem = function1;
        this.selectStartNode = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;

        Composer state = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int flags = (Integer) obj2;
        
        // Type 0 calls renderSortOptionsPopup and every other value calls
        // invokeSortOptionsPopupContent, both with the same captured values, composer and flags.
        switch (this.type) {
            case 0:
                return ProductLibraryContent.renderSortOptionsPopup(this.content, this.compositionLocal, this.rememberedItem, this.selectStartNode, state, flags);
            default:
                result = ProductLibraryContent.invokeSortOptionsPopupContent(this.content, this.compositionLocal, this.rememberedItem, this.selectStartNode, state, flags);
                break;
        }
        return result;
    }
}
