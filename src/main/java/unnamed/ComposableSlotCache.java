package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Caches composable lambdas by key. A cached [ComposableSlot] is reused while
 * its disambiguator and data still match; otherwise a new one replaces it.
 */
public final class ComposableSlotCache {
    public final q37 slots;
    public final Composer composer;
    public final ItemProviderFunction groupProvider;

    /***
     * Create a new instance of the cache.
     * @param composer The state holder kept by the cache
     * @param groupProvider Supplies the current item provider
     */
    public ComposableSlotCache(Composer composer, ItemProviderFunction groupProvider) {
        this.composer = composer;
        this.groupProvider = groupProvider;
        slots = MapFactory.create();
    }

    /***
     * Gets or creates a [ComposableSlot] for the given key and stores it
     * in the map of slots.
     * @param disambiguator The disambiguator stored with the slot
     * @param key The identifier of the composable slot
     * @param data The data compared against the cached slot
     */
    public final r74 getOrCreateComposable(int disambiguator, Object key, Object data) {
        ComposableSlot slot = (ComposableSlot) slots.get(key);

        // A cached slot is reused only when both the disambiguator and the data match. Any
        // mismatch builds a new slot that replaces the old one under the same key.
        if (slot != null && slot.disambiguator == disambiguator && fi5.areEqual(slot.data, data)) {

            androidx.compose.runtime.internal.a content = slot.content;
            // Content is created lazily once and kept on the slot, so later hits with matching
            // inputs return the same instance.
            if (content == null) {
                content = new androidx.compose.runtime.internal.a(818252804,
                        new SwitchLambda(slot.owner, slot, (byte) 24), true);
                slot.content = content;
            }
            return content;
        }

        ComposableSlot newSlot = new ComposableSlot(this, disambiguator, key, data);
        slots.set(key, newSlot);

        androidx.compose.runtime.internal.a content = newSlot.content;
        if (content == null) {
            content = new androidx.compose.runtime.internal.a(818252804,
                    new SwitchLambda(this, newSlot, (byte) 24), true);
            newSlot.content = content;
        }
        return content;
    }

    /***
     * Returns the data cached for the given key, or the provider's value at
     * the key's index.
     * @param key The key identifying the line item
     */
    public final Object findValue(Object key) {
        // A null key returns null without consulting either the cache or the provider.
        if (key == null) {
            return null;
        }
        ComposableSlot slot = (ComposableSlot) slots.get(key);

        // Cached data takes precedence over the provider, even if the provider has since changed.
        if (slot != null) {
            return slot.data;
        }

        LazyItemProvider provider = (LazyItemProvider) groupProvider.invoke();

        int index = provider.getIndex(key);

        // -1 means the provider has no such key. Otherwise the provider's content type at that
        // index is returned, the data a slot for that key would hold.
        if (index != -1) return provider.getContentType(index);

        return null;
    }
}
