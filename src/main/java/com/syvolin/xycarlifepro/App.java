/*
 * Once per process, before any activity runs, hands the application context to the plate-data
 * singleton and to ToastUtil.
 */
package com.syvolin.xycarlifepro;

import android.app.Application;

import com.syvolin.xycarlifepro.Bean.SQL.CarNumBeanSqlUtil;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * Opens the database before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CarNumBeanSqlUtil.getInstance().initDbHelp(this);
        ToastUtil.init(this);
    }
}
