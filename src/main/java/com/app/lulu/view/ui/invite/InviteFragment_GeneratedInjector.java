/*
 * Declares the one method through which InviteFragment receives injected dependencies.
 */
package com.app.lulu.view.ui.invite;

public interface InviteFragment_GeneratedInjector {
  void injectInviteFragment(InviteFragment inviteFragment);
}
