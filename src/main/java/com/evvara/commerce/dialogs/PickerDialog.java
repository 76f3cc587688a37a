/*
 * A reusable chooser with a title, a vertical list of text rows and an optional search box. It is
 * configured by chained calls that each return the dialog. The layout is set and the views bound
 * inside the constructor, so clearButtons, addButton, setTitle and setSearch work before show.
 * Tapping a row closes the dialog and then runs that row's ClickListener. The search box forwards
 * every text change to a SearchListener.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvara.commerce.R;
import com.evvara.commerce.utils.listeners.ClickListener;
import com.evvara.commerce.utils.listeners.SearchListener;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PickerDialog extends Dialog {

    @BindView(R.id.btnClose)
    TextView btnClose;

    @BindView(R.id.layoutItems)
    LinearLayout layoutItems;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;

    @BindView(R.id.txtSearch)
    MaterialEditText txtSearch;

    private Context context;
    private Resources resources;

    public PickerDialog(Context context) {
        // The no-title feature must be requested before setContentView; together with the
        // transparent style, only the custom layout shows.
        super(context, R.style.TransparentAlertDialogStyle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_picker);

        final Window window = getWindow();
        // The window spans the full screen width and its height fits the content. The window
        // exists as soon as the Dialog is constructed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        resources = context.getResources();

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        resources = context.getResources();
    }

    /**
     * Removes every row added by addButton and leaves the title and search box as they are.
     */
    public PickerDialog clearButtons() {
        layoutItems.removeAllViews();
        return this;
    }

    public PickerDialog addButton(String name, final ClickListener listener) {
        // Each row is appended to layoutItems, so rows appear in call order.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_item_picker_dialog, layoutItems, false);

        LinearLayout btnItem = itemView.findViewById(R.id.btnItem);
        TextView txtItem = itemView.findViewById(R.id.txtItem);

        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback runs, so the listener always runs
                // with the dialog already closing.
                dismiss();
                listener.onClick();
            }
        });

        txtItem.setText(name);
        layoutItems.addView(itemView);

        return this;
    }

    @OnClick(R.id.btnClose)
    public void onClose() {
        dismiss();
    }

    public PickerDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public PickerDialog cancelable(Boolean value) {
        this.setCancelable(value);
        return this;
    }

    public PickerDialog canceledOnTouchOutside(Boolean value) {
        this.setCanceledOnTouchOutside(value);
        return this;
    }

    public void setSearch(final SearchListener listener) {
        // The search row becomes visible only once a listener is set. Each call adds one more
        // watcher, so after two calls every change reaches both listeners.
        layoutSearch.setVisibility(View.VISIBLE);

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after each edit with the whole current text. For example, typing "ab" calls
                // onSearch("a") and then onSearch("ab").
                String text = s.toString();
                listener.onSearch(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
