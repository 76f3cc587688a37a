/*
 * ButterKnife binder that assigns TextInputView's three annotated child views from a source view
 * and clears them on unbind.
 */
package com.evvara.commerce.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class TextInputView_ViewBinding implements Unbinder {
  private TextInputView target;

  public TextInputView_ViewBinding(TextInputView target) {
    this(target, target);
  }

  public TextInputView_ViewBinding(TextInputView target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent or a view has the wrong type, naming the field
    // in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.txtInput, "field 'txtInput'", MaterialEditText.class);
    target.viewButton = Utils.findRequiredView(source, R.id.viewButton, "field 'viewButton'");
  }

  @Override
  public void unbind() {
    TextInputView target = this.target;
    // unbind works once: a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtInput = null;
    target.viewButton = null;
  }
}
