/*
 * Declares a Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectEditProfileOTPFragment to fill an EditProfileOTPFragment's injected members.
 */
package com.app.lulu.view.ui.account.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditProfileOTPFragment.class
)
public interface EditProfileOTPFragment_GeneratedInjector {
  void injectEditProfileOTPFragment(EditProfileOTPFragment editProfileOTPFragment);
}
