/*
 * Binds ChatActivity's WebView field to the view with id vebView, found in the decor view or in a
 * given source, and nulls it on unbind, which throws if called again.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.vebView = Utils.findRequiredViewAsType(source, R.id.vebView, "field 'vebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vebView = null;
  }
}
