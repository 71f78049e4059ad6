/*
 * Resource ID constants for the library's color resources, one per name.
 */
package com.google.accompanist.drawablepainter;

    public final class R$color {
        public static int vector_tint_color = 2131035204;
        public static int vector_tint_theme_color = 2131035205;

        private R$color() {
        }
    }
