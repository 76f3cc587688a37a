/*
 * Declares a Hilt entry point installed in FragmentComponent, whose implementation of
 * injectDeleteAccountPasswordFragment fills the injected members of the
 * DeleteAccountPasswordFragment passed to it.
 */
package com.app.lulu.view.ui.account.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeleteAccountPasswordFragment.class
)
public interface DeleteAccountPasswordFragment_GeneratedInjector {
  void injectDeleteAccountPasswordFragment(
      DeleteAccountPasswordFragment deleteAccountPasswordFragment);
}
