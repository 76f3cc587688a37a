/*
 * Binds the views and click handlers that SettingsLanguageActivity declares to the views of a
 * layout tree, and releases them again. The one-argument constructor uses the activity window's
 * decor view as that tree. The two-argument constructor fills the three view fields, then connects
 * btnSave to onSave and btnBack to onBack. unbind clears the fields and both listeners, and it can
 * run only once for each binding.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsLanguageActivity_ViewBinding implements Unbinder {
    private SettingsLanguageActivity target;

    /**
     * Kept so that unbind can remove the listener that was set on the save button.
     */
    private View view_btnSave;

    private View view_btnBack;

    public SettingsLanguageActivity_ViewBinding(SettingsLanguageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsLanguageActivity_ViewBinding(final SettingsLanguageActivity target, View source) {
        this.target = target;

        View view;
        target.radioEnglish = Utils.findRequiredViewAsType(source, R.id.radioEnglish, "field 'radioEnglish'", RadioButton.class);
        target.radioArabic = Utils.findRequiredViewAsType(source, R.id.radioArabic, "field 'radioArabic'", RadioButton.class);
        target.layoutLanguages = Utils.findRequiredViewAsType(source, R.id.layoutLanguages, "field 'layoutLanguages'", LinearLayout.class);
        // Looked up without a cast because only its click listener is needed. If the id is absent,
        // ButterKnife throws with a message that names onSave.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
        view_btnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view_btnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsLanguageActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioEnglish = null;
        target.radioArabic = null;
        target.layoutLanguages = null;
        view_btnSave.setOnClickListener(null);
        view_btnSave = null;
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
    }
}
