/*
 * Drives the app under Robolectric against a local HTTP server that is started once for the whole
 * class. It checks the Know page's paging and banner switching, the details screen's toggle,
 * download, share and collect actions, and the collection page. Each test starts through
 * startHome(), which waits for four ShanHai items, and then reaches the pages by fragment index.
 * Replies reach the main looper from other threads, so the helpers alternate idling the paused
 * looper with short real sleeps. Several tests point the tagres.host property elsewhere and put it
 * back in finally, so later tests reach the server again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chuanqi.youhe.qwe.R;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.bean.MyCollBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;
import tagres.TagResServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TagResServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 300 rounds. Each round advances the looper clock 100 ms and sleeps 10 ms of
        // real time so other threads can post. That is 30 s of looper time, and at least 3 s of
        // real time, before giving up.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checks once more so that a timeout fails here instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper long enough for a reply from the local server to arrive, where no change shows it. */
    static void settle() throws InterruptedException {
        // Runs a fixed 30 rounds, 3 s of looper time and at least 0.3 s real, with no assertion.
        // It is used where the expected result is that nothing changes.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static ActivityController<HomeActivity> startHome() throws InterruptedException {
        // setup() creates, starts, resumes and shows the activity, so the fragments added with
        // commitNow already have their views.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Four ShanHai items is the baseline that every count in the tests below starts from.
        waitUntil(() -> count(page(home.get(), 0), R.id.rvShanHaiList) == 4);
        return home;
    }

    static View page(HomeActivity home, int index) {
        // The index follows the order in which HomeActivity adds the fragments: 0 is Know and 1 is
        // Coll.
        Fragment fragment = home.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    static int count(View page, int listId) {
        // Counts adapter items rather than laid-out children, so items off screen are counted too.
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    static String text(View parent, int listId, int position, int textId) {
        // Idles 100 ms first so that a list that has just changed is laid out.
        // findViewHolderForAdapterPosition gives null for a position that has no holder, and here
        // that ends in a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = parent.findViewById(listId);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    static HomeDetailsActivity openDetails(Activity from, View page, int listId, int position) {
        ((RecyclerView) page.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is built into a new activity by hand.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeDetailsActivity.class, next).setup().get();
    }

    static int collIcon(HomeDetailsActivity details) {
        // Reads which drawable resource the collect icon was made from. The tests expect shoucang1
        // before collecting and shoucang2 after.
        return shadowOf(((ImageView) details.findViewById(R.id.ivHomeDetailsColl)).getDrawable()).getCreatedFromResId();
    }

    static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Right after start, only Coll is hidden. Each tab click hides the other page, and idle() runs
     * the queued commit before the checks.
     */
    @Test
    public void startOpensKnowAndTabsSwitchToCollection() throws Exception {
        HomeActivity home = startHome().get();
        assertTrue(home.getSupportFragmentManager().getFragments().get(1).isHidden());
        home.findViewById(R.id.tvHomeColl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertFalse(home.getSupportFragmentManager().getFragments().get(1).isHidden());
        home.findViewById(R.id.tvHomeKnow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    /**
     * Checks items 0 and 2 of the first page: the name, a space, then the pinyin in round
     * brackets, with nothing before the name.
     */
    @Test
    public void shanHaiListShowsNameAndPinyinWithoutPrefix() throws Exception {
        View know = page(startHome().get(), 0);
        assertEquals("九尾狐 (jiu wei hu)", text(know, R.id.rvShanHaiList, 0, R.id.tvShanHaiItemName));
        assertEquals("毕方 (bi fang)", text(know, R.id.rvShanHaiList, 2, R.id.tvShanHaiItemName));
    }

    /**
     * In the looping banner, item 2 is the ShenHua page and item 1 the ShanHai page. Loading more
     * first grows ShanHai from 4 to 6 items, so the return to item 1 can be seen to reload it from
     * page one, back to 4.
     */
    @Test
    public void bannerSwipeSwitchesSourceAndStartsAtPageOne() throws Exception {
        View know = page(startHome().get(), 0);
        Banner banner = know.findViewById(R.id.myBanner);
        ((SmartRefreshLayout) know.findViewById(R.id.refreshKnow)).autoLoadMore();
        waitUntil(() -> count(know, R.id.rvShanHaiList) == 6);
        banner.setCurrentItem(2, true);
        waitUntil(() -> count(know, R.id.rvShenHuaList) == 3);
        assertEquals(View.VISIBLE, know.findViewById(R.id.rvShenHuaList).getVisibility());
        assertEquals(View.GONE, know.findViewById(R.id.rvShanHaiList).getVisibility());
        assertEquals("女娲", text(know, R.id.rvShenHuaList, 0, R.id.tvShenHuaName));
        banner.setCurrentItem(1, true);
        waitUntil(() -> count(know, R.id.rvShanHaiList) == 4);
        assertEquals(View.VISIBLE, know.findViewById(R.id.rvShanHaiList).getVisibility());
    }

    /**
     * Two swipes in a row each start a request. The test passes only if ShenHua's three items
     * still land in the ShenHua list, although ShanHai is showing by the time they arrive.
     */
    @Test
    public void repliesGoToTheListThatAskedEvenAfterASwipe() throws Exception {
        View know = page(startHome().get(), 0);
        Banner banner = know.findViewById(R.id.myBanner);
        banner.setCurrentItem(2, true);
        banner.setCurrentItem(1, true);
        waitUntil(() -> count(know, R.id.rvShenHuaList) == 3);
    }

    /**
     * Holds a page 2 request open, refreshes in the meantime, and only then lets the page 2 reply
     * through, which must be ignored.
     */
    @Test
    public void aLoadMoreReplyThatComesAfterARefreshIsDropped() throws Exception {
        View know = page(startHome().get(), 0);
        SmartRefreshLayout refresh = know.findViewById(R.id.refreshKnow);
        String host = System.getProperty("tagres.host");
        // Port 0 picks a free port, and with a backlog of 1 and no accept yet, the load-more
        // request connects but gets no answer.
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("tagres.host", "127.0.0.1:" + held.getLocalPort());
            refresh.autoLoadMore();
            // The layout must be back at None before autoRefresh starts, as the assert on its
            // result checks.
            waitUntil(() -> refresh.getState() == RefreshState.None);
            // Puts the real host back so the refresh reaches the server and gets page one.
            System.setProperty("tagres.host", host);
            assertTrue(refresh.autoRefresh());
            // Lets the refresh reply land first, so the list is at four before the late reply
            // comes.
            settle();
            // The held page 2 request is answered only now, by the server replacement.
            try (Socket request = held.accept()) {
                // The request line reads method, path, version; its second field is the path with
                // the query, replayed against the server to get the page 2 body.
                String path = new BufferedReader(new InputStreamReader(request.getInputStream())).readLine().split(" ")[1];
                byte[] body = new URL("http://" + host + path).openStream().readAllBytes();
                // Content-Length and Connection: close, with the socket closing at the end of the
                // try, end the reply cleanly for the client.
                request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                request.getOutputStream().write(body);
            }
        } finally {
            System.setProperty("tagres.host", host);
        }
        settle();
        // The late page 2 body must be dropped: four items, not six.
        assertEquals(4, count(know, R.id.rvShanHaiList));
    }

    /**
     * Load more gives 4 + 2 = 6 items. A further load more is accepted but adds nothing, and a
     * refresh goes back to four.
     */
    @Test
    public void refreshReplacesLoadMoreAppendsAndEndAppendsNothing() throws Exception {
        View know = page(startHome().get(), 0);
        SmartRefreshLayout refresh = know.findViewById(R.id.refreshKnow);
        refresh.autoLoadMore();
        waitUntil(() -> count(know, R.id.rvShanHaiList) == 6);
        assertEquals("精卫 (jing wei)", text(know, R.id.rvShanHaiList, 3, R.id.tvShanHaiItemName));
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(6, count(know, R.id.rvShanHaiList));
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> count(know, R.id.rvShanHaiList) == 4);
    }

    /**
     * Points requests at loopback port 1, which is expected to refuse. After the failed load more,
     * the list keeps its four items.
     */
    @Test
    public void failedListRequestLeavesTheList() throws Exception {
        View know = page(startHome().get(), 0);
        String host = System.getProperty("tagres.host");
        System.setProperty("tagres.host", "127.0.0.1:1");
        try {
            ((SmartRefreshLayout) know.findViewById(R.id.refreshKnow)).autoLoadMore();
            settle();
        } finally {
            System.setProperty("tagres.host", host);
        }
        assertEquals(4, count(know, R.id.rvShanHaiList));
    }

    /**
     * The name shows alone and the pinyin sits in corner brackets. The extra section starts
     * hidden, each click on the open row flips it, and back finishes the activity.
     */
    @Test
    public void detailsShowTheItemAndOpenTogglesTheExtraSection() throws Exception {
        HomeActivity home = startHome().get();
        HomeDetailsActivity details = openDetails(home, page(home, 0), R.id.rvShanHaiList, 0);
        assertEquals("九尾狐", ((TextView) details.findViewById(R.id.tvHomeDetailsName)).getText().toString());
        assertEquals("「jiu wei hu」", ((TextView) details.findViewById(R.id.tvHomeDetailsPinYin)).getText().toString());
        View extra = details.findViewById(R.id.llHomeDetailsView);
        assertEquals(View.GONE, extra.getVisibility());
        details.findViewById(R.id.llHomeDetailsOpen).performClick();
        assertEquals(View.VISIBLE, extra.getVisibility());
        assertTrue(((TextView) details.findViewById(R.id.tvHomeDetailsDesc)).getText().toString().startsWith("A fox"));
        details.findViewById(R.id.llHomeDetailsOpen).performClick();
        assertEquals(View.GONE, extra.getVisibility());
        details.findViewById(R.id.ivHomeDetailsBack).performClick();
        assertTrue(details.isFinishing());
    }

    /**
     * The first download must save exactly one file: a 13-digit name ending in .png, with the same
     * size as stubs/img/1.png.
     */
    @Test
    public void downloadSavesTheImageOrToastsItsFailure() throws Exception {
        HomeActivity home = startHome().get();
        HomeDetailsActivity details = openDetails(home, page(home, 0), R.id.rvShanHaiList, 0);
        details.findViewById(R.id.tvHomeDetailsDownload).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(details.getString(R.string.download_suc), latestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d{13}\\.png"));
        assertEquals(new File("stubs/img/1.png").length(), saved[0].length());

        // The details activity is built here with no intent, so it takes its item from the static
        // myBean. Pointing the image at none.png must lead to a second toast with the failure
        // text.
        HomeDetailsActivity.myBean = new MyCollBean(HomeDetailsActivity.myBean.img.replace("1.png", "none.png"), null, "x", "x", "x", false);
        details = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        details.findViewById(R.id.tvHomeDetailsDownload).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(details.getString(R.string.download_def), latestToast());
    }

    /**
     * Item 1 shares, as plain text inside a chooser, the URL of img/2.png on the local server at
     * any port.
     */
    @Test
    public void shareSendsTheImageUrlAsText() throws Exception {
        HomeActivity home = startHome().get();
        HomeDetailsActivity details = openDetails(home, page(home, 0), R.id.rvShanHaiList, 1);
        details.findViewById(R.id.tvHomeDetailsShare).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("http://127\\.0\\.0\\.1:\\d+/img/2\\.png"));
    }

    /**
     * COLLECT_DATA holds a JSON array of MyCollBean. After one collect it has a single entry with
     * the item's img.
     */
    @Test
    public void collectStoresTheItemAndUncollectRemovesEveryMatch() throws Exception {
        HomeActivity home = startHome().get();
        HomeDetailsActivity details = openDetails(home, page(home, 0), R.id.rvShanHaiList, 0);
        assertEquals(R.drawable.shoucang1, collIcon(details));
        details.findViewById(R.id.llHomeDetailsColl).performClick();
        waitUntil(() -> collIcon(details) == R.drawable.shoucang2);
        MyCollBean[] stored = GsonUtils.fromJson(SPUtil.getString(home, "COLLECT_DATA", ""), MyCollBean[].class);
        assertEquals(1, stored.length);
        assertEquals(HomeDetailsActivity.myBean.img, stored[0].img);

        HomeDetailsActivity reopened = openDetails(home, page(home, 0), R.id.rvShanHaiList, 0);
        assertEquals(R.drawable.shoucang2, collIcon(reopened));
        MyCollBean other = new MyCollBean("other", null, "o", "o", "o", true);
        // Seeds two copies of the collected item plus one other. Uncollecting must remove both
        // copies and keep only the other.
        SPUtil.putString(home, "COLLECT_DATA", GsonUtils.toJson(Arrays.asList(stored[0], stored[0], other)));
        reopened.findViewById(R.id.llHomeDetailsColl).performClick();
        waitUntil(() -> collIcon(reopened) == R.drawable.shoucang1);
        stored = GsonUtils.fromJson(SPUtil.getString(home, "COLLECT_DATA", ""), MyCollBean[].class);
        assertEquals(1, stored.length);
        assertEquals("other", stored[0].img);
    }

    /**
     * An empty collection shows the no-data text. pause() then resume() imitate coming back from
     * details, after which the page must show the saved item.
     */
    @Test
    public void collectionShowsTheTabsSavedItemsAndReloadsOnReturn() throws Exception {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tvHomeColl).performClick();
        View coll = page(home, 1);
        assertEquals(View.VISIBLE, coll.findViewById(R.id.tvCollNoData).getVisibility());
        openDetails(home, page(home, 0), R.id.rvShanHaiList, 0).findViewById(R.id.llHomeDetailsColl).performClick();
        controller.pause().resume();
        assertEquals(1, count(coll, R.id.rvShanHaiList));
        assertEquals(View.GONE, coll.findViewById(R.id.tvCollNoData).getVisibility());
        assertEquals("九尾狐 (jiu wei hu)", text(coll, R.id.rvShanHaiList, 0, R.id.tvShanHaiItemName));
        assertEquals("九尾狐", openDetails(home, coll, R.id.rvShanHaiList, 0).<TextView>findViewById(R.id.tvHomeDetailsName).getText().toString());

        // The ShenHua tab has no saved items, so its list hides and the no-data text shows again.
        coll.findViewById(R.id.llCollKind2).performClick();
        assertEquals(View.GONE, coll.findViewById(R.id.rvShenHuaList).getVisibility());
        assertEquals(View.VISIBLE, coll.findViewById(R.id.tvCollNoData).getVisibility());
        coll.findViewById(R.id.llCollKind1).performClick();
        assertEquals(View.VISIBLE, coll.findViewById(R.id.rvShanHaiList).getVisibility());
    }

    /**
     * With a null static bean, share starts nothing, open leaves the section hidden and the name
     * stays empty.
     */
    @Test
    public void detailsWithNoBeanDoNothing() {
        HomeDetailsActivity.myBean = null;
        HomeDetailsActivity details = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        details.findViewById(R.id.tvHomeDetailsShare).performClick();
        details.findViewById(R.id.llHomeDetailsOpen).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(View.GONE, details.findViewById(R.id.llHomeDetailsView).getVisibility());
        assertEquals("", ((TextView) details.findViewById(R.id.tvHomeDetailsName)).getText().toString());
    }
}
