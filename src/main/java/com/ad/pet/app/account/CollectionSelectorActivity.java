/*
 * Shows a screen of three rows, and each row opens a different collection list through Navigation
 * when tapped. Views are bound in onCreate. The base activity's hooks style the toolbar, show the
 * content state and attach the click listeners. The screen has no presenter and no injected
 * dependencies.
 */
package com.ad.pet.app.account;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

public class CollectionSelectorActivity extends AppToolbarActivity {


    @BindView(R.id.relative_door)
    RelativeLayout relativeDoor;
    @BindView(R.id.recycelr_bottom)
    RelativeLayout recycelrBottom;
    @BindView(R.id.relative_collection)
    RelativeLayout relativeCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the activity window's decor view, so the three rows must already be
        // inflated there.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_collection_select;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Content is shown at once because this screen loads nothing; clickRetry and initData stay
        // empty.
        mStatusLayoutManager.showContent();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        mToolbar.setLeftIcon(R.drawable.whitefanhui);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Each listener uses a @BindView field, so this must run after ButterKnife.bind. An
        // unbound row would throw a NullPointerException here.
        relativeCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCollectin(mActivity);
            }
        });
        recycelrBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goServiceCollecion(mActivity);
            }
        });
        relativeDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goAritcleCollection(mActivity);
            }
        });
    }

    @Override
    public void initInject() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter exists for this screen.
        return null;
    }
}
