/*
 * Holds four legacy order events, LegacyCreated through LegacyArchived, under one abstract base.
 * Each private constructor leaves INSTANCE as the only object, so events are matched by type or
 * identity.
 */
package net.elrozo.domain.cart.commands.orders.legacy;

public abstract class LegacyOrderEvent {
    /**
     * Nested events pass 0 here. The value is not kept, and the call forwards to the private
     * constructor.
     */
    public LegacyOrderEvent(int i) {
        this();
    }

    private LegacyOrderEvent() {
    }

    public static final class LegacyCreated extends LegacyOrderEvent {
        public static final LegacyCreated INSTANCE = new LegacyCreated();

        private LegacyCreated() {
            super(0);
        }
    }

    public static final class LegacyUpdated extends LegacyOrderEvent {
        public static final LegacyUpdated INSTANCE = new LegacyUpdated();

        private LegacyUpdated() {
            super(0);
        }
    }

    public static final class LegacyCancelled extends LegacyOrderEvent {
        public static final LegacyCancelled INSTANCE = new LegacyCancelled();

        private LegacyCancelled() {
            super(0);
        }
    }

    public static final class LegacyArchived extends LegacyOrderEvent {
        public static final LegacyArchived INSTANCE = new LegacyArchived();

        private LegacyArchived() {
            super(0);
        }
    }
}
