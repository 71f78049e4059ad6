package com.dorlelia.pos.fragments;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ItemsCallback;

/**
 * The compiled launch block that PagingScrollListener starts when the list is scrolled to its end:
 * it loads the page at [url] into the fragment's list (SelectPagingListFragmentBaseJavaShim.loadItemsAsync,
 * which fetches off the main thread and hands the result to the listener's fragment).
 */
public final class SelectPagingListFragmentBaseJavaShim$loadItemsAsync$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final SelectPagingListFragmentBase fragment;
    private final String url;
    private final ItemsCallback callback;

    public SelectPagingListFragmentBaseJavaShim$loadItemsAsync$1(SelectPagingListFragmentBase fragment, String url, ItemsCallback callback, Continuation<?> completion) {
        this.fragment = fragment;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        SelectPagingListFragmentBaseJavaShim.loadItemsAsync(fragment, url, callback);
        return kotlin.Unit.INSTANCE;
    }
}
