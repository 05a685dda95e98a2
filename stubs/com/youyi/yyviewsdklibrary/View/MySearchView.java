// Stand-in for the outside view library (com.youyi.yyviewsdklibrary): called members only.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text field and a search word: change on every edit, onclick on the search word.
 */
public class MySearchView extends LinearLayout {

    public interface OnTextChangeListener {
        void onclick(String text);

        void change(String text);
    }

    private final EditText mEditText;
    private OnTextChangeListener mListener;

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setSingleLine();
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView search = new TextView(context);
        search.setText("搜索");
        search.setPadding(24, 24, 24, 24);
        addView(search);
        search.setOnClickListener(v -> {
            if (mListener != null) mListener.onclick(mEditText.getText().toString());
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) mListener.change(s.toString());
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }
}
