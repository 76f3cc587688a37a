package com.app.lulu.view.ui.account.address

/**
 * Function to check whether the OTP has the expected length
 */
internal object IsSubmitEnabledCheck : Function1<String, Boolean> {
  /**
   * Returns true when the OTP is four characters long, otherwise false
   * @param str OTP as string
   * @return Boolean
   */
  override fun invoke(str: String): Boolean {
    // Only the character count is checked: "12a4" passes, and "12345" fails.
    return str.length == 4
  }
}
