package com.evdatro.android.hundun;

/**
 * Wrapper class for resource values.
 */
public final class R {
    private R() {
    }

    /**
     * resource values.
     */
    public static final class anim {
        private anim() {
        }

        public static final int dialog_down_up = 2130772001;
        public static final int dialog_up_down = 2130772002;
    }

    /**
     * resource values.
     */
    public static final class color {
        private color() {
        }

        public static final int widget_white = 2131035556;
    }

    /**
     * resource values.
     */
    public static final class id {
        private id() {
        }

        public static final int secure_keyboard = 2131298622;
    }

    /**
     * resource values.
     */
    public static final class layout {
        private layout() {
        }

        public static final int secure_key_board = 2131493565;
    }

    /**
     * resource values.
     */
    public static final class style {
        private style() {
        }

        public static final int secure_keyboard_anim = 2132018576;
        public static final int secure_keyboard_style = 2132018577;
    }
}
