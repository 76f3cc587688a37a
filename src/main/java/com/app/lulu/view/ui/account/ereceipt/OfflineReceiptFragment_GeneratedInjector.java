/*
 * Declares a Hilt entry point installed in FragmentComponent, so the fragment component implements
 * injectOfflineReceiptFragment to fill an OfflineReceiptFragment's injected members.
 */
package com.app.lulu.view.ui.account.ereceipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfflineReceiptFragment.class
)
public interface OfflineReceiptFragment_GeneratedInjector {
  void injectOfflineReceiptFragment(OfflineReceiptFragment offlineReceiptFragment);
}
