/*
 * Shows one category's service list inside the store screen's pager. newInstance packs the
 * category id, shop id and shop name into the fragment arguments. initViews attaches the
 * presenter, and initData reads the arguments and asks the presenter for that category's services.
 * The presenter then calls getShopServiceSuccess, which swaps the returned list into the adapter.
 * Tapping a row opens the service detail screen with the row's service id plus the shop id and
 * name taken from the arguments.
 */
package com.ad.pet.app.main.desniger;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.main.desniger.adapter.DesnigerColumnAdapter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class DesnigerFragment extends LoadingFragment implements DesnigerContract.View  {
    @Inject
    DesnigerPresenter  mDesnigerPresenter;
   @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    private DesnigerColumnAdapter mDesnigerColumnAdapter;
    /**
     * Holds the category id from the arguments; this, not shopId, is the value passed to
     * getShopService even though the presenter's parameter is named shop_id.
     */
    String  id;
    private String shopId;

    @Override protected int contentLayout() {
    return R.layout.fragment_desniger;
}
    @Override protected void clickRetry(View v) {

  }
    @Override protected void initData() {
        mRecyclerHome.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter starts with no data, and rows appear only once getShopServiceSuccess calls
        // setNewData.
        mDesnigerColumnAdapter = new DesnigerColumnAdapter(null) ;
        mRecyclerHome.setAdapter(mDesnigerColumnAdapter);
        id = getArguments().getString("id");
        shopId = getArguments().getString("shopId");
        // The presenter must already hold this view through onCreate, because the success callback
        // calls the view directly; the content state is shown at once, before the request
        // completes.
        mDesnigerPresenter.getShopService(id);
        mStatusLayoutManager.showContent();

    }

    @Override protected void initEvents() {
        mDesnigerColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view,int position) {
                // The position indexes the adapter's current data, which is the list last passed
                // to setNewData.
                DesingerType desingerType = (DesingerType) mDesnigerColumnAdapter.getData().get(position);
                Navigation.goServiceDetail(getActivity(),desingerType.getOffservice_id(),shopId,getArguments().getString("shop_name"));
            }
        });
    }

    @Override protected void initViews() {
        mDesnigerPresenter.onCreate(this);
    }

    @Override
    public void initInjector() {
        // The component comes from the hosting activity; DesnigerStoreActivity supplies it through
        // HasComponent.
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mDesnigerPresenter;
    }

    public static DesnigerFragment newInstance(String id, String shopId, String shop_name) {
        DesnigerFragment contractFragment = new DesnigerFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        args.putString("shopId",shopId);
        args.putString("shop_name",shop_name);
        contractFragment.setArguments(args);
        return contractFragment;
    }

    @Override
    public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void error(String msg) {

    }

    @Override
    public void error(int code, String msg) {

    }

    @Override
    public void getDesginerShopSuccess(List<DesingerMain> store) {

    }

    @Override
    public void getShopServiceSuccess(List<DesingerType> shopServices) {
        mDesnigerColumnAdapter.setNewData(shopServices);
    }

    @Override
    public void getStoreDetailSuccess(DesingerMain desingerMain) {

    }
}
