package com.dorlelia.pos.fragments.salesV2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ProductGridView's effect keyed on the attribute id (ProductGridComposablesKt): the remembered search type, which the
 * product query reads, follows the attribute id the grid is given. It completes without suspending.
 */
public final class ProductGridViewKt$ProductGridView$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String attributeId;
    private final MutableState searchType;

    public ProductGridViewKt$ProductGridView$1$1(String attributeId, MutableState searchType, Continuation completion) {
        this.attributeId = attributeId;
        this.searchType = searchType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        searchType.setValue(attributeId);
        return Unit.INSTANCE;
    }
}
