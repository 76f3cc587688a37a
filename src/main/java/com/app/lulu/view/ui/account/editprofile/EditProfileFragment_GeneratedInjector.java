/*
 * Declares a Hilt entry point installed in FragmentComponent, whose injectEditProfileFragment
 * implementation fills the injected members of the EditProfileFragment passed in.
 */
package com.app.lulu.view.ui.account.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditProfileFragment.class
)
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
