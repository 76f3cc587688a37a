/*
 * Binds HelpActivity's chat text and chat view fields, and wires the chat, back and FAQ views to
 * onChat_txt, onClose and onFaq_txt through debouncing click listeners. The three clickable views
 * are stored so unbind can remove their listeners. unbind also nulls the two activity fields and
 * refuses a second call.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f0a00fb;

  private View view7f0a0077;

  private View view7f0a018b;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // chat_txt is both a field and a click target, so it is found once, cast to TextView for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.chat_txt, "field 'chat_txt' and method 'onChat_txt'");
    target.chat_txt = Utils.castView(view, R.id.chat_txt, "field 'chat_txt'", TextView.class);
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat_txt();
      }
    });
    // chat_view gets no listener; the shown code only changes its visibility, in
    // displayWelcomeMessage.
    target.chat_view = Utils.findRequiredView(source, R.id.chat_view, "field 'chat_view'");
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // The FAQ view is not stored on the activity; only this binding's field keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.faq_txt, "method 'onFaq_txt'");
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaq_txt();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_txt = null;
    target.chat_view = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
  }
}
