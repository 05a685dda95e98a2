/*
 * Home screen with three buttons, each starting one screen. onCreate must call setContentView
 * before the findViewById calls, or they find nothing. It then registers this activity as the
 * listener of all three buttons, so every press reaches onClick, which picks the target screen by
 * view id.
 */
package com.syvolin.xycarlifepro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvolin.xycarlifepro.R;

//首页：打开三个功能
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.bt_call).setOnClickListener(this);
        findViewById(R.id.bt_know).setOnClickListener(this);
        findViewById(R.id.bt_triangle).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id not listed here falls through and starts nothing.
        switch (view.getId()) {
            case R.id.bt_call:
                startActivity(new Intent(this, CallActivity.class));
                break;
            case R.id.bt_know:
                startActivity(new Intent(this, KnowActivity.class));
                break;
            case R.id.bt_triangle:
                startActivity(new Intent(this, SearchCarNumActivity.class));
                break;
        }
    }
}
