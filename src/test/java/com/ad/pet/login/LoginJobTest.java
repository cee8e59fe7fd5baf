/*
 * Walks the login flows through real screens. For a signed-out user the account tab starts the
 * login screen, whose fragments hold the login and registration forms. Each field is an InputView,
 * and the local helpers write into its inner EditText or press its right-hand code button. Tests
 * take SMS codes from the test server and check the toast and whether the screen finishes. They
 * then confirm the outcome with a direct api call, such as logging in with the new password. The
 * token saved in SpUtil is the shared state: signing in sets it, while logging out or changing the
 * password clears it to an empty string.
 */
package com.ad.pet.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.login.ChoseCountryActivity;
import com.ad.pet.app.login.ForgetPwdActivity;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.login.MobileRegistActivity;
import com.ad.pet.app.login.ResetPwdActivity;
import com.ad.pet.app.login.ThirdBindActivity;
import com.ad.pet.app.login.fragment.AccountLoginFragment;
import com.ad.pet.app.login.fragment.EmailRegistFragment;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.login.Country;
import com.ad.pet.ui.InputView;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Login, register, passwords, third-party bind, country, logging out. */
public class LoginJobTest extends JobTestBase {

    /** The login screen as the account tab opens it for a user who is not signed in. */
    private MobileInputActivity openLogin() {
        MainActivity main = launch(MainActivity.class, null);
        // Tab 3 is the account tab; for a signed-out user it starts the login screen instead of
        // switching, so follow picks that screen up.
        tab(main, 3);
        return follow(main, MobileInputActivity.class);
    }

    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the root view of the first attached fragment of the given type, and fails the
        // test if none is attached; a fragment that has no view yet gives null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Same name as the base helper, but these fields are InputViews, so the text goes into the
     * EditText that getEtContent returns.
     */
    private static void type(View form, int id, String text) {
        ((InputView) form.findViewById(id)).getEtContent().setText(text);
    }

    /**
     * The right-hand text view of the code field acts as the send-code button; idle then runs the
     * request's callbacks so the toast and countdown appear.
     */
    private static void askCode(View form) {
        ((InputView) form.findViewById(R.id.input_phone_code)).getTvRight().performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void accountTabLogsInWithPhoneAndPassword() {
        MobileInputActivity login = openLogin();
        View form = page(login, AccountLoginFragment.class);
        type(form, R.id.input_account, PHONE);
        type(form, R.id.input_pwd, PASSWORD);
        click(form, R.id.btn_commit);
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        // get_user_info now answers with PHONE, which shows the saved token belongs to the seed
        // account.
        assertEquals(PHONE, api().get_user_info().toBlocking().first().getUser_tel());
    }

    @Test
    public void registerPageSendsCodeAndRegistersThePhone() {
        MobileInputActivity login = openLogin();
        // tv_regist on the login screen swaps in the registration fragment that page then finds.
        login.findViewById(R.id.tv_regist).performClick();
        View form = page(login, EmailRegistFragment.class);
        type(form, R.id.input_account, "13900000001");
        askCode(form);
        assertEquals("获取验证码成功", toast());
        advance(1000);
        // One simulated second after the code request, the button reads 60s.
        assertEquals("60s", ((InputView) form.findViewById(R.id.input_phone_code)).getTvRight().getText().toString());
        // server.smsCode returns the code the test server issued for that number, so the right
        // code is entered.
        type(form, R.id.input_phone_code, server.smsCode("13900000001"));
        type(form, R.id.input_pwd, "secret1");
        click(form, R.id.btn_commit);
        assertEquals("注册成功", toast());
        assertTrue(login.isFinishing());
        // A direct phone_login with the new number and password proves the account was created.
        assertEquals("13900000001", api().phone_login("13900000001", "secret1", "").toBlocking().first().getUser_tel());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        MobileInputActivity login = openLogin();
        // tv_forget lives in the login fragment's view, not in the activity's own layout.
        click(page(login, AccountLoginFragment.class), R.id.tv_forget);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        // This screen's fields sit directly in its window, so the decor view serves as the form.
        View form = forget.getWindow().getDecorView();
        type(form, R.id.input_account, PHONE);
        askCode(form);
        type(form, R.id.input_phone_code, server.smsCode(PHONE));
        type(form, R.id.input_pwd, "newpass1");
        click(form, R.id.btn_commit);
        assertEquals("密码重置成功，请重新登录", toast());
        assertTrue(forget.isFinishing());
        // Logging in with newpass1 proves the reset reached the server.
        assertEquals(PHONE, api().phone_login(PHONE, "newpass1", "").toBlocking().first().getUser_tel());
    }

    /** The account tab's settings screen, for the signed-in seed user. */
    private HelpCenterAcitivity openSettings(MainActivity main) {
        tab(main, 3);
        // tv_seting on the account tab opens HelpCenterAcitivity, which also holds the password
        // and logout links used below.
        main.findViewById(R.id.tv_seting).performClick();
        return follow(main, HelpCenterAcitivity.class);
    }

    @Test
    public void settingsChangePasswordAndAskToSignInAgain() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        HelpCenterAcitivity settings = openSettings(main);
        // On this screen tv_about opens the password reset screen.
        settings.findViewById(R.id.tv_about).performClick();
        ResetPwdActivity reset = follow(settings, ResetPwdActivity.class);
        View form = reset.getWindow().getDecorView();
        type(form, R.id.et_old_pwd, PASSWORD);
        type(form, R.id.et_new_pwd, "changed1");
        type(form, R.id.et_confirm_new_pwd, "changed1");
        click(form, R.id.btn_commit);
        assertEquals("密码已重置，请重新登录", toast());
        // A password change sets RESULT_OK and clears the saved token to an empty string, leaving
        // the caller to ask for a new sign-in.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertEquals(PHONE, api().phone_login(PHONE, "changed1", "").toBlocking().first().getUser_tel());
    }

    @Test
    public void logoutFromAccountTabClearsTokenAndGoesHome() {
        // The token is kept so it can be put back after logout and checked against the server.
        String token = signIn().getToken();
        MainActivity main = launch(MainActivity.class, null);
        HelpCenterAcitivity settings = openSettings(main);
        settings.findViewById(R.id.tv_out).performClick();
        idle();
        assertEquals("退出成功", toast());
        // Logging out shows its toast and empties the saved token before the main screen hears
        // anything.
        assertEquals("", SpUtil.getInstance().getString("token"));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // Robolectric does not deliver results between activities by itself, so the settings
        // screen's result is handed to the main screen by hand; after that the main screen is back
        // on tab 0.
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getCurrentTab());
        // Putting the old token back in SpUtil lets checkToken ask about it; is_valid 0 shows that
        // logout ended it on the server.
        SpUtil.getInstance().putString("token", token);
        assertEquals(0, api().checkToken().toBlocking().first().getIs_valid());
    }

    @Test
    public void weixinSignInReportsFailureAndBindScreenBindsPhone() {
        MobileInputActivity login = openLogin();
        // The weixin button fails in the test environment with a toast.
        login.findViewById(R.id.ic_wexin).performClick();
        assertEquals("微信登录失败", toast());
        // Drains every Intent started so far, failing if any targets ThirdBindActivity.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNotEquals(ThirdBindActivity.class.getName(), next.getComponent().getClassName());
        }
        // The bind screen opens only after a profile arrives; run it from the Intent goThirdBind builds.
        Intent intent = new Intent(login, ThirdBindActivity.class).putExtra("Third_id", "wx-1")
                .putExtra("image_url", "").putExtra("nickname", "Wei").putExtra("uniqueId", "u-1");
        ThirdBindActivity bind = launch(ThirdBindActivity.class, intent);
        View form = bind.getWindow().getDecorView();
        type(form, R.id.input_account, PHONE);
        askCode(form);
        type(form, R.id.input_phone_code, server.smsCode(PHONE));
        type(form, R.id.input_pwd, PASSWORD);
        click(form, R.id.btn_commit);
        assertEquals("登录成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // check_bind_third for the same Third_id shows the account now has a bound mobile, with
        // is_bind_mobile 1 and PHONE as its number.
        User bound = api().check_bind_third("wx-1").toBlocking().first().getResponseData();
        assertEquals(1, bound.getIs_bind_mobile());
        assertEquals(PHONE, bound.getUser_tel());
    }

    @Test
    public void countryListShowsServerCitiesAndReturnsTheChoice() {
        // As Navigation.goChoseCountry builds it (address detail, pet and designer lists call it).
        ChoseCountryActivity chose = launch(ChoseCountryActivity.class, null);
        RecyclerView groups = chose.findViewById(R.id.recycler_country);
        // The outer list groups cities by initial letter, and each group holds its own
        // RecyclerView of cities.
        RecyclerView first = groups.getChildAt(0).findViewById(R.id.recycler_city);
        assertEquals("B", text(groups.getChildAt(0), R.id.tv_char));
        first.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chose).getResultCode());
        // Clicking a city sets RESULT_OK with the chosen Country under the extra key country.
        Country city = (Country) shadowOf(chose).getResultIntent().getSerializableExtra("country");
        assertEquals("Beiping", city.getCity_name());
    }

    @Test
    public void mistakesAreShownAndChangeNothing() {
        MobileInputActivity login = openLogin();
        View form = page(login, AccountLoginFragment.class);
        type(form, R.id.input_account, PHONE);
        type(form, R.id.input_pwd, "wrong-1");
        click(form, R.id.btn_commit);
        assertEquals("wrong phone or password", toast());
        // A wrong password shows the server's message, and no token is saved.
        assertTrue(TextUtils.isEmpty(SpUtil.getInstance().getString("token")));
        // The register screen is reached from nowhere: run it from the Intent goMobileRegist builds.
        Intent intent = new Intent(App.getApp(), MobileRegistActivity.class).putExtra("type", 4);
        MobileRegistActivity regist = launch(MobileRegistActivity.class, intent);
        View reg = page(regist, EmailRegistFragment.class);
        // Submitting with no phone stops at the client check with the 请输入手机号 toast.
        click(reg, R.id.btn_commit);
        assertEquals("请输入手机号", toast());
        type(reg, R.id.input_account, "13900000002");
        askCode(reg);
        // Appending a 0 makes the entered code one digit longer than the issued one, so it cannot
        // match; the server refuses it, and still no token is saved.
        type(reg, R.id.input_phone_code, server.smsCode("13900000002") + "0");
        type(reg, R.id.input_pwd, "secret1");
        click(reg, R.id.btn_commit);
        assertEquals("wrong verification code", toast());
        assertTrue(TextUtils.isEmpty(SpUtil.getInstance().getString("token")));
    }
}
