/*
 * Callback contract: an implementer receives the finished otp string through onOtpCompleted.
 */
package com.app.lulu.view.customviews.custom_otpview;

public interface OnOtpCompletionListener {

        void onOtpCompleted(String otp);

}
