package com.evvara.commerce;

/**
 * Constant copies of the R ids that annotations name as R2 (the ButterKnife Gradle plugin writes this
 * class in a Gradle build).
 */
public final class R2 {
    public static final class id {
        public static final int btnRegister = R.id.btnRegister;
        public static final int ivBack = R.id.ivBack;
        public static final int tvTermsAndCondition = R.id.tvTermsAndCondition;
    }
}
