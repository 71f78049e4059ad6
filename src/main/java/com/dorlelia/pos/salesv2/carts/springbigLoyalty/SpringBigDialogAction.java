/*
 * Closed set of four data-free actions a SpringBig dialog can send, each a singleton held in
 * INSTANCE. None overrides equals, so comparisons use identity. That holds because each private
 * constructor runs exactly once.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty;

public abstract class SpringBigDialogAction {

        public static final class Refresh extends SpringBigDialogAction {
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {}
        }

        public static final class Apply extends SpringBigDialogAction {
            public static final Apply INSTANCE = new Apply();

            private Apply() {}
        }

        public static final class Reset extends SpringBigDialogAction {
            public static final Reset INSTANCE = new Reset();

            private Reset() {}
        }

        public static final class Dismiss extends SpringBigDialogAction {
            public static final Dismiss INSTANCE = new Dismiss();

            private Dismiss() {}
        }

        /**
         * Private base constructor keeps the set closed to the nested classes.
         */
        private SpringBigDialogAction() {}
    }
