/*
 * Fills a triangle view with red, yellow and green in turn, changing once a second, and closes
 * when the back image is tapped. startColorSwitching posts a runnable that sets the colour,
 * advances currentIndex and posts itself again, so the cycle runs until onDestroy clears the
 * handler.
 */
package com.syvolin.xycarlifepro.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.xycarlifepro.R;
import com.syvolin.xycarlifepro.View.CustomTriangleView;

public class SearchCarNumActivity extends BaseActivity implements View.OnClickListener {

    private CustomTriangleView mTriangleView;
    private Handler handler = new Handler();
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN};
    private int currentIndex = 0;
    private ImageView mIdBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangle_warning);
        initView();
        startColorSwitching();
    }

    /**
     * The first colour appears only after the first one-second delay.
     */
    private void startColorSwitching() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTriangleView.setFillColor(colors[currentIndex]);
                // The index wraps with modulo, so after green at index 2 it goes to (2+1) % 3 = 0,
                // red.
                currentIndex = (currentIndex + 1) % colors.length;
                startColorSwitching();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback stops the self-reposting runnable from touching the view
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        mTriangleView = findViewById(R.id.triangleView);
        mIdBack = findViewById(R.id.id_back);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_back) {
            finish();
        }
    }
}
