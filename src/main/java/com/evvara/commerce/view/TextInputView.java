/*
 * Compound form field: a floating title TextView above a MaterialEditText, plus an optional
 * tappable view, inflated from view_text_input. Construction binds the child views with
 * ButterKnife, then init reads the styled attributes to set a length limit, keyboard type, title
 * and hint. A text watcher hides the title and centers the input while it is empty, and shows the
 * title with the input at the bottom once text exists. Callers can read and write the text and
 * swap input filters, each setter replacing every earlier filter.
 */
package com.evvara.commerce.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.utils.listeners.ClickListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtInput)
    MaterialEditText txtInput;

    @BindView(R.id.viewButton)
    View viewButton;

    private String title;
    private boolean isButton;
    private String digits;
    private int type;
    private Resources resources;
    private String length;
    private Context context;

    public TextInputView(Context context) {
        this(context, null);
        init(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must come before init, since init dereferences the bound views.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_text_input, this));
        init(context, attrs);
    }

    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_text_input, this));
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        resources = context.getResources();

        // Attributes are read by index into the TextInputView styleable; the array is recycled in
        // finally even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextInputView);
        try {
            this.title = a.getString(5);
            this.isButton = a.getBoolean(2, false);
            this.digits = a.getString(0);
            this.type = a.getInt(1, -1);
            this.length = a.getString(3);
        } finally {
            a.recycle();
        }

        if (isButton){
            viewButton.setVisibility(VISIBLE);
        }

        // A non-empty length must be an integer, or parseInt throws NumberFormatException. The
        // LengthFilter replaces any filters set in the layout, e.g. length "10" caps input at 10
        // characters.
        if (length!=null && !length.equals("")){
            int lengthInt = Integer.parseInt(this.length);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(lengthInt);
            txtInput.setFilters(filters);
        }

        // A missing type attribute gives -1, which falls to the default branch and keeps the
        // layout's own input type.
        switch (type) {
            case 0:
                txtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                txtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            case 2:
                txtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                txtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            default:
                break;
        }

        // The title doubles as the hint, so it shows inside the field while it is empty and the
        // separate title is hidden.
        txtTitle.setText(title);
        txtInput.setHint(title);

        txtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Fresh params on each change drop the previous alignment rule, so only one of
                // CENTER_VERTICAL and ALIGN_PARENT_BOTTOM is set at a time.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                if (text.equals("")) {
                    txtTitle.setVisibility(GONE);
                    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                } else {
                    txtTitle.setVisibility(VISIBLE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }
                txtInput.setLayoutParams(params);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the inner button view receives the click; taking the project ClickListener makes this
     * an overload, not an override, of View.setOnClickListener.
     */
    public void setOnClickListener(ClickListener listener){
        viewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public String getText(){
        return txtInput.getText().toString();
    }

    public String getHint(){
        // Returns an empty string instead of null when no hint is set.
        return txtInput.getHint() == null ? "" : txtInput.getHint().toString();
    }

    public MaterialEditText getEditText(){
        return txtInput;
    }

    public void setText(String value){
        txtInput.setText(value);
    }

    /**
     * Allows only ASCII letters and spaces, capped at maxLength; the call replaces all earlier
     * filters, including the length from the layout attribute.
     */
    public void setFilterWithoutNumber(int maxLength){
        txtInput.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // An InputFilter returns null to accept inserted text unchanged, or a
                        // replacement; here disallowed characters are dropped, e.g. pasting "ab1
                        // c" inserts "ab c".
                        boolean keepOriginal = true;

                        StringBuilder builder = new StringBuilder(end - start);
                        for (int i = start; i < end; i++) {
                            char c = source.charAt(i);
                            if (isCharAllowed(c)) {
                                builder.append(c);
                            } else {
                                keepOriginal = false;
                            }
                        }

                        if (keepOriginal) {
                            return null;
                        } else {
                            // Spans of styled input are copied onto the filtered text so its
                            // formatting is kept.
                            if (source instanceof Spanned) {
                                SpannableString sp = new SpannableString(builder);
                                TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                                return sp;
                            } else {
                                return builder;
                            }
                        }
                    }

                    private boolean isCharAllowed(char c) {
                        // Each character is matched on its own, so the anchors and + only require
                        // that single character to be in the class.
                        Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
                        Matcher ms = ps.matcher(String.valueOf(c));
                        return ms.matches();
                    }
                }, new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * Despite the name, this only sets a length limit and removes any character filter installed
     * before.
     */
    public void setFilterWithNumber(int maxLength){
        txtInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * Same dropping logic as setFilterWithoutNumber but also allows digits and hyphens; with no
     * LengthFilter in the array, any length cap is removed.
     */
    public void setAlphaNumericFilter(){
        txtInput.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        boolean keepOriginal = true;

                        StringBuilder builder = new StringBuilder(end - start);
                        for (int i = start; i < end; i++) {
                            char c = source.charAt(i);
                            if (isCharAllowed(c)) {
                                builder.append(c);
                            } else {
                                keepOriginal = false;
                            }
                        }

                        if (keepOriginal) {
                            return null;
                        } else {
                            if (source instanceof Spanned) {
                                SpannableString sp = new SpannableString(builder);
                                TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                                return sp;
                            } else {
                                return builder;
                            }
                        }
                    }

                    private boolean isCharAllowed(char c) {
                        Pattern ps = Pattern.compile("^[A-Za-z0-9- ]+$");
                        Matcher ms = ps.matcher(String.valueOf(c));
                        return ms.matches();
                    }
                },
        });
    }
}
