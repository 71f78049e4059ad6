/*
 * Names why adding a line item failed, as a fixed set of cases under one abstract base. Each case
 * is a final class with a private constructor, so its INSTANCE is its only object. No case
 * overrides equals, so callers tell failures apart by type or by reference to that INSTANCE.
 */
package net.elrozo.domain.cart.commands.lineItem.add;

public abstract class AddLineItemError {
    /**
     * Every nested case builds through this public constructor with 0. The constructor forwards to
     * the private one and sets no field, so the value has no effect on the object.
     */
    public AddLineItemError(int i) {
        this();
    }

    private AddLineItemError() {
    }

    /**
     * Cases carry no data, so one shared INSTANCE per case serves every failure of that kind.
     */
    public static final class Suspended extends AddLineItemError {
        public static final Suspended INSTANCE = new Suspended();

        private Suspended() {
            super(0);
        }
    }

    public static final class Full extends AddLineItemError {
        public static final Full INSTANCE = new Full();

        private Full() {
            super(0);
        }
    }

    public static final class Expired extends AddLineItemError {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
            super(0);
        }
    }

    public static final class Restricted extends AddLineItemError {
        public static final Restricted INSTANCE = new Restricted();

        private Restricted() {
            super(0);
        }
    }

    public static final class Withdrawn extends AddLineItemError {
        public static final Withdrawn INSTANCE = new Withdrawn();

        private Withdrawn() {
            super(0);
        }
    }

    public static final class Duplicate extends AddLineItemError {
        public static final Duplicate INSTANCE = new Duplicate();

        private Duplicate() {
            super(0);
        }
    }

    public static final class Invalid extends AddLineItemError {
        public static final Invalid INSTANCE = new Invalid();

        private Invalid() {
            super(0);
        }
    }

    public static final class Closed extends AddLineItemError {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(0);
        }
    }
}
