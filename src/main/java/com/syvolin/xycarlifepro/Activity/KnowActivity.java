/*
 * Lists vehicle plate codes stored in the local database, filters them as the user types, and can
 * download a fresh list from the server. onCreate must run initView before showListView and
 * initListener, since both use the views it finds. showListView keeps the full database list in
 * mCarNumBeanList. The search listener builds filtered copies from it and hands them to the
 * adapter, while mKeyWord tells the adapter which text to highlight. The title bar menu starts the
 * download, whose parsed result is written into the database.
 */
package com.syvolin.xycarlifepro.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.xycarlifepro.AD.ADSDK;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBean;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBeanSqlUtil;
import com.syvolin.xycarlifepro.R;
import com.syvolin.xycarlifepro.Util.LogUtil;
import com.youyi.yyviewsdklibrary.ArrayGson;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.LoadingDialog;
import com.youyi.yyviewsdklibrary.View.MySearchView;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KnowActivity extends BaseActivity {

    private static final String TAG = "CarNumActivity";
    TitleBarView mIdTitleBar;
    MySearchView mIdSearchView;
    ListView mIdListview;


    private Context mContext;
    private List<CarNumBean> mCarNumBeanList;
    private CarNumAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know);
        mContext = this;
        initView();
        showListView();
        initListener();

    }

    private void initListener() {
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
                //更新数据
                updateCarNumList();
            }
        });
        mIdSearchView.setOnTextChangeListener(new MySearchView.OnTextChangeListener() {
            @Override
            public void onclick(String text) {

            }

            @Override
            public void change(String text) {
                // Stored upper-cased before setData so that getView highlights matches with the
                // text the list was just filtered by.
                mKeyWord = text.toUpperCase();
                // An empty query restores the full list, and with an empty mKeyWord the adapter
                // draws rows without highlighting.
                if (TextUtils.isEmpty(text)) {
                    mAdapter.setData(mCarNumBeanList);
                } else {
                    List<CarNumBean> list = new ArrayList<>();
                    for (CarNumBean carNumBean : mCarNumBeanList) {
                        text = text.toUpperCase();
                        // Matching is done on the four fields joined with no separator, so typing
                        // "xy" becomes "XY" and matches a row whose province code is "X" and city
                        // code is "Y". A match that spans two fields is kept, but getView replaces
                        // within code and name separately, so such a row shows no highlight.
                        String str = carNumBean.getProvince_name() + carNumBean.getProvince_code() + carNumBean.getCity_code() + carNumBean.getCity_name();
                        if (str.contains(text)) {
                            list.add(carNumBean);
                        }
                    }
                    mAdapter.setData(list);
                }
            }
        });
    }

    /**
     * The file is saved as "nt.xy" in the app's private files directory, then read back, parsed as
     * a JSON array of CarNumBean and added to the database through addList. The loading dialog is
     * hidden on both the error and the success path.
     */
    private void updateCarNumList() {
        LoadingDialog.show(mContext, LoadingDialog.DialogType.CENTER, true, "");
        String url;
        String path = mContext.getFilesDir().getAbsolutePath();
        url = "https://www.carlife-files.example/download" + "/" + ADSDK.appFlag  + "/carnum.txt";

        LogUtil.d(TAG, "url:" + url);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, "nt.xy") {
            @Override
            public void onError(Call call, Exception e) {
                LoadingDialog.hidden();
                ToastUtil.err("更新失败！");
            }

            @Override
            public void onResponse(File response) {
                LoadingDialog.hidden();

                // A null file is reported as a failed update, the same as onError.
                if (null != response) {
                    String contentToString = ADSDK.readFileToString(response);
                    List<CarNumBean> carNumBeanList = new ArrayGson().fromJsonList(contentToString, CarNumBean.class);
                    Log.d(TAG, "carNumBeanList.size():" + carNumBeanList.size());
                    // Only the database receives the new rows; the list on screen still holds what
                    // showListView loaded.
                    CarNumBeanSqlUtil.getInstance().addList(carNumBeanList);
                    ToastUtil.success("更新成功！");
                } else {
                    ToastUtil.err("更新失败！");
                }
            }

            @Override
            public void inProgress(float progress, long total) {
            }
        });
    }

    /**
     * The list from searchAll is the source every later search filters from; the adapter only
     * swaps between it and filtered copies built from it.
     */
    private void showListView() {
        mCarNumBeanList = CarNumBeanSqlUtil.getInstance().searchAll();
        mAdapter = new CarNumAdapter(mCarNumBeanList);
        mIdListview.setAdapter(mAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdSearchView = findViewById(R.id.id_search_view);
        mIdListview = findViewById(R.id.id_listview);

    }

    private String mKeyWord;

    /**
     * Displays whatever list it was last given; setData replaces that reference and redraws, and
     * getCount reads its size directly.
     */
    private class CarNumAdapter extends BaseAdapter {
        private List<CarNumBean> mList;

        public CarNumAdapter(List<CarNumBean> list) {
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            view = View.inflate(mContext, R.layout.item_carnum, null);
            TextView idName = view.findViewById(R.id.id_name);

            TextView idCode = view.findViewById(R.id.id_code);
            TextView idDetail = view.findViewById(R.id.id_detail);

            CarNumBean carNumBean = mList.get(position);
            // The code column shows province code plus city code, and the name column shows
            // province and city names separated by two carriage returns.
            String code = carNumBean.getProvince_code() + carNumBean.getCity_code();
            String name = carNumBean.getProvince_name()  + "\r"+ "\r" + carNumBean.getCity_name();
            if (TextUtils.isEmpty(mKeyWord)) {
                idName.setText(code);
                idCode.setText(name);
            } else {
                // Each occurrence of the upper-cased keyword is wrapped in a red font tag and
                // rendered through Html.fromHtml; text that does not contain it is shown
                // unchanged.
                idName.setText(Html.fromHtml(code.replace(mKeyWord, "<font color='#FF0000'>" + mKeyWord + "</font>")));
                idCode.setText(Html.fromHtml(name.replace(mKeyWord, "<font color='#FF0000'>" + mKeyWord + "</font>")));
            }
            String city_id = carNumBean.getCity_id();
            // Rows without a city id show only the province id.
            if(TextUtils.isEmpty(city_id)) {
                idDetail.setText("省份编码：" + carNumBean.getProvince_id());
            }else{
                idDetail.setText("省份编码：" + carNumBean.getProvince_id() + "\r"+"\r城市编码：" + carNumBean.getCity_id());
            }
            return view;
        }

        public void setData(List<CarNumBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }
}
