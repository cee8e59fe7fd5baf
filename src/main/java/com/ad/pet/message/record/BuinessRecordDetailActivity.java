/*
 * Shows the details of one Record that arrives in the launching Intent under the extra key "name",
 * writing its title, order number, amount, note, pm_id and add time into six bound text views. The
 * screen has no presenter. initViews reads the extra and fills the views, and init only switches
 * the status layout to its content state.
 */
package com.ad.pet.message.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.message.Record;

public class BuinessRecordDetailActivity extends AppToolbarActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ordersn)
    TextView mTvOrdersn;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_way)
    TextView mTvWay;
    private Record mRecord;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_buiness_record_detail;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Precondition: the Intent must carry a Serializable Record under "name". If it does not,
        // mRecord is null and the setText calls below throw.
        mRecord = (Record) getIntent().getSerializableExtra("name");
        mTvTitle.setText(mRecord.getTitle());
        mTvOrdersn.setText(mRecord.getOrder_sn());
        mTvPrice.setText(mRecord.getAmount());
        mTvTips.setText(mRecord.getNote());
        // The pm_id value is what the view bound as tv_way displays.
        mTvWay.setText(mRecord.getPm_id());
        mTvTime.setText(mRecord.getAddtime());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen, so null is handed to the base class.
        return null;
    }

}
