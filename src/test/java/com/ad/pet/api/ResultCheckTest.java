/*
 * Pins down how ResultCheck.checkResponse turns a server ResultBean into an Rx stream. Each case
 * builds the bean from JSON with answer(), subscribes a TestSubscriber through check(), and
 * inspects what the stream emitted and the stored token. The last test feeds a failing response to
 * an AppSubscriber and records the calls it makes on its view.
 */
package com.ad.pet.api;

import static org.junit.Assert.assertEquals;

import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.execption.ApiException;
import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.models.result.ResultBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ResultCheckTest {

    private static ResultBean<String> answer(String code) {
        // The msg field is "m" followed by the code, so every failure can be traced to its code;
        // code 10002, for example, carries "m10002".
        return new Gson().fromJson("{\"code\":\"" + code + "\",\"msg\":\"m" + code + "\",\"responseData\":\"data\"}", ResultBean.class);
    }

    private static TestSubscriber<String> check(String code) {
        TestSubscriber<String> s = new TestSubscriber<>();
        ResultCheck.checkResponse(answer(code)).subscribe(s);
        return s;
    }

    @Test
    public void successCodeEmitsPayload() {
        // Only 10001 is treated as success, and the stream emits responseData as its value.
        check("10001").assertValue("data");
    }

    @Test
    public void tokenErrorCodesClearTheTokenOthersKeepIt() {
        // Each token error code must come back as an ApiException with the same numeric code and
        // must clear a stored token; the token is set again before each pass so that every code is
        // tested on its own.
        for (String code : new String[]{"10005", "10006", "10037"}) {
            SpUtil.getInstance().putString("token", "t");
            ApiException e = (ApiException) check(code).getOnErrorEvents().get(0);
            assertEquals(Integer.parseInt(code), e.getCode());
            assertEquals("", SpUtil.getInstance().getString("token"));
        }
        SpUtil.getInstance().putString("token", "t");
        // Any other failure uses the server's msg as its message and leaves the token untouched.
        assertEquals("m10002", check("10002").getOnErrorEvents().get(0).getMessage());
        assertEquals("t", SpUtil.getInstance().getString("token"));
    }

    @Test
    public void appSubscriberHandsTheErrorToTheView() {
        final List<String> calls = new ArrayList<>();
        AbsView view = new AbsView() {
            public void error(int what, String e) { calls.add(what + ":" + e); }
            public void error(String text) { calls.add(text); }
            public void showLoading() { calls.add("show"); }
            public void hideLoading() { calls.add("hide"); }
        };
        ResultCheck.checkResponse(answer("10002")).subscribe(new AppSubscriber<String>(view) {
            @Override public void next(String s) { calls.add("next"); }
        });
        // The view sees showLoading, then hideLoading, then error with what 201 and the server's
        // message; "next" is never recorded, because the stream fails.
        assertEquals("[show, hide, 201:m10002]", calls.toString());
    }
}
