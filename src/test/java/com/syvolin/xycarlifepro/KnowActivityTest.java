/*
 * Runs KnowActivity under Robolectric against three plate rows seeded into the database before
 * each test. The OkHttp client is replaced so that every request path goes to a local
 * MockWebServer. listsSearchesAndGoesBack reads rows straight from the list adapter through
 * line(), and types into the search field through search() to check filtering, red highlighting
 * and the back tap. The update tests queue one response and tap the title bar's third child. They
 * then poll the main looper until a toast appears, and check the request path, the dialog closing
 * and the database afterwards.
 */
package com.syvolin.xycarlifepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.xycarlifepro.AD.ADSDK;
import com.syvolin.xycarlifepro.Activity.KnowActivity;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBean;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBeanSqlUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The plate-code list, its search and its update from the (local) file server. */
@RunWith(RobolectricTestRunner.class)
public class KnowActivityTest {

    /**
     * Started in setUp and shut down in tearDown; JUnit builds a new test object for each test, so
     * each test gets a fresh server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Rows are added through this before the activity is built, so the activity's first load
     * already contains them.
     */
    private final CarNumBeanSqlUtil sql = CarNumBeanSqlUtil.getInstance();
    private KnowActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        sql.add(new CarNumBean(null, "1", "11", "北京市", "京", "北京", "A", "1101"));
        sql.add(new CarNumBean(null, "2", "31", "上海市", "沪", "上海", "A", "3101"));
        // This row has a null city id, so its detail line shows only the province code, as
        // asserted for position 2.
        sql.add(new CarNumBean(null, "3", "13", "河北省", "冀", "唐山", "B", null));
        // Started before the activity is set up, so any request the activity makes has somewhere
        // to land.
        server.start();
        // Routes the app's download URL to the server on this machine.
        OkHttpUtils.setClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(server.url(chain.request().url().encodedPath())).build())).build());
        // setup() runs create, start and resume, after both the seeding and the client swap above.
        activity = Robolectric.buildActivity(KnowActivity.class).setup().get();
        list = activity.findViewById(R.id.id_listview);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a fresh row view with no view to reuse and returns the text of the child with the
     * given id, so rows are read without any layout pass.
     */
    private CharSequence line(int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText();
    }

    /**
     * The assertions straight after each call depend on the filter running while setText runs,
     * with no looper idling.
     */
    private void search(String text) {
        ((EditText) ((ViewGroup) activity.findViewById(R.id.id_search_view)).getChildAt(0)).setText(text);
    }

    @Test
    public void listsSearchesAndGoesBack() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("京A", line(0, R.id.id_name).toString());
        // The city cell is the province name, two carriage returns, then the city name.
        assertEquals("北京市\r\r北京", line(0, R.id.id_code).toString());
        assertEquals("省份编码：11\r\r城市编码：1101", line(0, R.id.id_detail).toString());
        assertEquals("省份编码：13", line(2, R.id.id_detail).toString());

        // Lower-case "b" matches only the row with city code "B", so the match is
        // case-insensitive; in "冀B" the highlight starts at index 1, after the one-character
        // province code.
        search("b");
        assertEquals(1, adapter.getCount());
        Spanned code = (Spanned) line(0, R.id.id_name);
        assertEquals("冀B", code.toString());
        assertEquals(1, code.getSpanStart(code.getSpans(0, code.length(), ForegroundColorSpan.class)[0]));

        search("上海");
        assertEquals(1, adapter.getCount());
        Spanned name = (Spanned) line(0, R.id.id_code);
        // Only the first span found is checked, and it must cover exactly the two matched
        // characters.
        ForegroundColorSpan red = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals("上海", name.subSequence(name.getSpanStart(red), name.getSpanEnd(red)).toString());

        // Clearing the text restores all three seeded rows.
        search("");
        assertEquals(3, adapter.getCount());

        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Queues the response, taps the menu word and returns the latest toast text; the loading
     * dialog must be showing right after the tap and closed by the end.
     */
    private String update(MockResponse response) throws Exception {
        server.enqueue(response);
        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // At most 250 rounds of 20 ms, about 5 seconds, each one idling the main looper so posted
        // callbacks run; the loop stops early once a toast exists, and if none appears the method
        // returns null.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // takeRequest waits until the server has recorded the request, then checks that the path
        // carries ADSDK.appFlag.
        assertEquals("/download/" + ADSDK.appFlag + "/carnum.txt", server.takeRequest().getPath());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void updateStoresTheDownloadedList() throws Exception {
        // Two records: id 9 is new, and id 1 matches the seeded Beijing row but changes its city
        // code from A to C.
        String body = "[{\"carnum_id\":\"9\",\"province_id\":\"44\",\"province_name\":\"广东省\",\"province_code\":\"粤\","
                + "\"city_name\":\"深圳\",\"city_code\":\"B\",\"city_id\":\"4403\"},"
                + "{\"carnum_id\":\"1\",\"province_id\":\"11\",\"province_name\":\"北京市\",\"province_code\":\"京\","
                + "\"city_name\":\"北京\",\"city_code\":\"C\",\"city_id\":\"1101\"}]";
        assertEquals("更新成功！", update(new MockResponse().setBody(body)));
        // Seeded ids 1, 2 and 3 joined with downloaded ids 9 and 1 give four rows, so id 1 was
        // overwritten rather than added twice; the next check finds it under city code C.
        assertEquals(4, sql.searchAll().size());
        assertEquals("深圳", sql.searchByID("9").getCity_name());
        assertNotNull(sql.searchByCarNumStart("京", "C"));
    }

    @Test
    public void failedUpdateLeavesTheListAlone() throws Exception {
        // A 404 makes the call fail, so the failure toast appears and the three seeded rows
        // remain.
        assertEquals("更新失败！", update(new MockResponse().setResponseCode(404).setBody("[]")));
        assertEquals(3, sql.searchAll().size());
    }
}
