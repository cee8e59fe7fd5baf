/*
 * Shows a three-page swipeable tips dialog. Each page is a separate inflation of
 * fragment_chose_first_step that leaves only one of linear_1, linear_2 or linear_3 visible. The
 * price passed to the constructor is stored before initView runs, because initView reads it to
 * fill the price labels with a 元 suffix. The pages go to Time2TipsVpAdapter in order. The close
 * icon on each page and the button on the last page dismiss the dialog, and the window is centred
 * at 250 by 300 through LyxUtils.dp2px.
 */
package com.ad.pet.app.main.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.main.adapter.Time2TipsVpAdapter;
import com.ad.pet.utils.LyxUtils;

import java.util.ArrayList;
import java.util.List;

public class Look2TimesTipsDialog extends Dialog {
    /**
     * Price text joined with "元" on the pages by string concatenation, so a null value would show
     * as "null元".
     */
    String mPrice;
    public Look2TimesTipsDialog(Context context,String price) {
        super(context, R.style.custom_dialog2);
        mPrice = price;
        initView(context);
    }

    private void initView(final Context context) {
        View view = View.inflate(context, R.layout.dialog_tips_how_2_seconds, null);

        ViewPager myViewPager = (ViewPager) view.findViewById(R.id.vp_view);
        // First page: only the linear_1 section stays visible, and its tv_tips_2_agen_price label
        // gets the price.
        View view1 = View.inflate(context, R.layout.fragment_chose_first_step, null);
        view1.findViewById(R.id.linear_1).setVisibility(View.VISIBLE);
        ((TextView)view1.findViewById(R.id.tv_tips_2_agen_price)).setText(mPrice + "元");
        view1.findViewById(R.id.linear_2).setVisibility(View.GONE);
        view1.findViewById(R.id.linear_3).setVisibility(View.GONE);


        // Second page: same layout with only linear_2 shown; its price label is filled the same
        // way.
        View view2 = View.inflate(context, R.layout.fragment_chose_first_step, null);
        view2.findViewById(R.id.linear_1).setVisibility(View.GONE);
        view2.findViewById(R.id.linear_2).setVisibility(View.VISIBLE);
        view2.findViewById(R.id.linear_3).setVisibility(View.GONE);
        ((TextView)view2.findViewById(R.id.tv_tips_2_agen_price)).setText(mPrice + "元");


        // Last page also fills tv_money and hides tv_continue, leaving btn_konw and the close icon
        // as its ways to dismiss.
        View view3 = View.inflate(context, R.layout.fragment_chose_first_step, null);
        ((TextView)view3.findViewById(R.id.tv_money)).setText(mPrice + "元");
        view3.findViewById(R.id.linear_1).setVisibility(View.GONE);
        view3.findViewById(R.id.linear_2).setVisibility(View.GONE);
        ((TextView)view3.findViewById(R.id.tv_tips_2_agen_price)).setText(mPrice + "元");
        view3.findViewById(R.id.linear_3).setVisibility(View.VISIBLE);
        view3.findViewById(R.id.tv_continue).setVisibility(View.GONE);
        view3.findViewById(R.id.btn_konw).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );

        // The list order is the page order the adapter receives.
        List<View> viewList = new ArrayList();// 将要分页显示的View装入数组中
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);

        Time2TipsVpAdapter myPagerAdapter = new Time2TipsVpAdapter(viewList);
        myViewPager.setAdapter(myPagerAdapter);
        view1.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view2.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view3.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LyxUtils.dp2px(context,250);
        lp.height = LyxUtils.dp2px(context,300);
        getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

}
