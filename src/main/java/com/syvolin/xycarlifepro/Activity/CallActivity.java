/*
 * Shows three image buttons, each bound to one fixed phone number, and opens the system dialer for
 * the number tapped. A tap goes through onClick to dialPhoneNumber, which first asks YYPerUtils
 * for phone permission with a stated purpose. The dial intent is built only when that callback
 * reports success. The title bar's back action closes the screen.
 */
package com.syvolin.xycarlifepro.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.xycarlifepro.R;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

//3个常用电话
public class CallActivity extends BaseActivity implements View.OnClickListener {


    private TitleBarView mIdTitleBar;
    private ImageView mBtCall01;
    private ImageView mBtCall02;
    private ImageView mBtCall03;
    private TextView mInstructions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        initView();
        // Only the back action is handled; title and menu taps do nothing here.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });
    }


    /**
     * ACTION_DIAL with a "tel:" URI, e.g. "tel:122", opens the dialer with the number filled in
     * rather than placing the call; when permission is refused nothing happens.
     */
    private void dialPhoneNumber(final String phoneNumber) {
        YYPerUtils.callThree(this, "电话权限申请目的：\n用于快速拨打指定号码！", new OnPerListener() {
            @Override
            public void result(boolean result, String info) {
                if (result) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    // Without an app that handles the dial intent, startActivity would throw, so
                    // in that case the tap is silently ignored.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }

        });
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mBtCall01 = findViewById(R.id.bt_call01);
        mBtCall02 = findViewById(R.id.bt_call02);
        mBtCall03 = findViewById(R.id.bt_call03);
        mInstructions = findViewById(R.id.instructions);
        mBtCall01.setOnClickListener(this);
        mBtCall02.setOnClickListener(this);
        mBtCall03.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the three buttons falls through with no action.
        switch (view.getId()) {
            case R.id.bt_call01:
                dialPhoneNumber("122");
                break;
            case R.id.bt_call02:
                dialPhoneNumber("12122");
                break;
            case R.id.bt_call03:
                dialPhoneNumber("12328");
                break;
        }
    }
}
