package com.google.accompanist.drawablepainter;

    /**
     * Holds the resource ID of a single style, DialogWindowTheme.
     */
    public final class R$style {
        public static int DialogWindowTheme = 2131951936;

        private R$style() {
        }
    }
