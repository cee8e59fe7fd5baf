package com.ad.pet.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.account.AboutUsActivity;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.account.SuggestFadeActivity;
import com.ad.pet.app.account.record.AccountRecordActivity;
import com.ad.pet.app.account.record.ReviewRecordListActivity;
import com.ad.pet.app.account.share.ShareDialog;
import com.ad.pet.app.account.share.ShareRecordActivity;
import com.ad.pet.app.serach.SerachEndActivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.ui.InvatieFriendsHelpMeOpenDialog;
import com.ad.pet.ui.OpenRedBagDialog;
import com.ad.pet.utils.AndroidInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Help centre and about us, feedback, and a web page of the shop with its JS bridge. */
public class ExtrasJobTest extends JobTestBase {

    /** The Intent of Navigation.goCommonWebView(activity, title, url, false, 19). */
    private static CommonWebActitivity openPage(String title, String url) {
        Intent page = new Intent();
        page.putExtra("title", title);
        page.putExtra("url", url);
        page.putExtra("isFinish", false);
        return launch(CommonWebActitivity.class, page);
    }

    private static ShadowWebView web(CommonWebActitivity page) {
        View v = page.findViewById(R.id.mContainer);
        while (!(v instanceof WebView)) v = ((ViewGroup) v).getChildAt(0);
        return shadowOf((WebView) v);
    }

    @Test
    public void helpCentreAboutUsAndFeedback() {
        signIn();
        HelpCenterAcitivity help = launch(HelpCenterAcitivity.class, null);
        click(help, R.id.tv_terms);
        AboutUsActivity about = follow(help, AboutUsActivity.class);
        assertEquals("400-000-0000", text(about, R.id.tv_phone));

        SuggestFadeActivity feedback = launch(SuggestFadeActivity.class, null);
        int toasts = ShadowToast.shownToastCount();
        tap(feedback.getWindow().getDecorView(), "发送");
        assertFalse(feedback.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        type(feedback, R.id.et_adfa, "More cat food, please");
        tap(feedback.getWindow().getDecorView(), "发送");
        assertEquals("意见反馈发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shopPageGetsTheBridgeAndItsCallsDoWhatTheySay() {
        signIn();
        String token = SpUtil.getInstance().getString("token");
        // as the account screen opens its member page
        CommonWebActitivity page = openPage("会员升级", "/#/vip?token=" + token);
        assertEquals(page.getString(R.string.ip_host) + "/#/vip?token=" + token, web(page).getLastLoadedUrl());
        AndroidInterface bridge = (AndroidInterface) web(page).getJavascriptInterface("android");
        // a link on it to another host drops the bridge; Back to the shop page brings it back
        WebView view = (WebView) first(page.getWindow().getDecorView(), WebView.class);
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/x.html"));
        web(page).pushEntryToHistory(web(page).getLastLoadedUrl());
        web(page).pushEntryToHistory("http://localhost/x.html");
        assertNull(web(page).getJavascriptInterface("android"));
        click(page, R.id.layout_back);
        assertTrue(web(page).getJavascriptInterface("android") instanceof AndroidInterface);
        assertFalse(page.isFinishing());

        bridge.linkUrl("/#/mycoupon", "Coupons");
        idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("Coupons /#/mycoupon", opened.getStringExtra("title") + " " + opened.getStringExtra("url"));
        bridge.search("leash");
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SerachEndActivity.class.getName(), search.getComponent().getClassName());
        // the shop's home link, which only the main screen's page acts on, leaves this one open
        bridge.goIndexHome(0);
        idle();
        assertFalse(page.isFinishing());
        bridge.jumpUserCenter();
        assertTrue(page.isFinishing());
        assertEquals(3, shadowOf(page).getResultIntent().getIntExtra("goHome", 0));

        // a page of another host gets no bridge
        CommonWebActitivity other = openPage("", "http://localhost/x.html");
        assertNull(web(other).getJavascriptInterface("android"));
    }

    @Test
    public void viewedGoodsAndShareRecords() {
        signIn();
        // a goods page seen, as the goods screen asks for it
        api().getProductDetial("101").toBlocking().first();
        // reached from nowhere in the first commit: the Intent of Navigation.goReviewRecordList
        ReviewRecordListActivity viewed = launch(ReviewRecordListActivity.class, null);
        assertEquals("[Beef dog food]", texts(viewed.findViewById(R.id.recycler_lsit), R.id.tv_title_name).toString());

        ShareRecordActivity shares = launch(ShareRecordActivity.class, null);
        assertEquals("0", text(shares, R.id.tv_share_number));
        assertEquals("0.00", text(shares, R.id.tv_share_good_number));
        // a friend joins with the user's invite code; the goods tab's totals count them
        now(api().register("friend@example.com", "123456", now(api().app_share_h5_url()).getShare_code(), "", "0"));
        click(shares, R.id.relative_good);
        assertEquals("1 1.00", text(shares, R.id.tv_share_number) + " " + text(shares, R.id.tv_share_good_number));
        assertTrue(texts(shares.findViewById(R.id.recycler_share_good), R.id.tv_title).contains("Beef dog food"));

        // sharing with friends from the assets screen: the share stand-in reports no app, the board closes
        AccountRecordActivity records = launch(AccountRecordActivity.class, null);
        click(records, R.id.btn_cash);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board instanceof ShareDialog && board.isShowing());
        row(board.findViewById(R.id.rv_share), "微信").performClick();
        idle();
        assertFalse(board.isShowing());

        // the daily sign: the first counts down and signs; after it the day's chance is used up
        click(records, R.id.btn_day);
        advance(13000);
        assertEquals("US $0.50", text(((OpenRedBagDialog) ShadowDialog.getLatestDialog()).getView(), R.id.tv_value));
        click(records, R.id.btn_day);
        assertEquals(records.getString(R.string.chance_today_has_been_over),
                ((InvatieFriendsHelpMeOpenDialog) ShadowDialog.getLatestDialog()).getTipsView().getText().toString());
    }
}
