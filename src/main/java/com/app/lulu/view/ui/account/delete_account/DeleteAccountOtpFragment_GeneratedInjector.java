/*
 * Declares a Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectDeleteAccountOtpFragment to fill the injected members of a DeleteAccountOtpFragment it is
 * handed.
 */
package com.app.lulu.view.ui.account.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeleteAccountOtpFragment.class
)
public interface DeleteAccountOtpFragment_GeneratedInjector {
  void injectDeleteAccountOtpFragment(DeleteAccountOtpFragment deleteAccountOtpFragment);
}
