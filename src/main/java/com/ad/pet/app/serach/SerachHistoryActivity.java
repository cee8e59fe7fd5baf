/*
 * Runs a search entry screen with three tag grids: saved search history, a recommended keyword
 * list from the presenter and a category keyword list. It also shows a popup of live suggestions
 * that are fetched from a remote endpoint as the user types. History is stored as a JSON list of
 * KeyWord in shared preferences under "HISTORY_MAIN"; it is read once in initData, changed in
 * memory and written back after each change. Every way of choosing a term ends in
 * Navigation.goSerachEnd with the number 19, and onActivityResult hands back any data returned for
 * request code 19 and closes this screen. initPop and initData must create the adapters before
 * initEvents attaches listeners to them.
 */
package com.ad.pet.app.serach;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.serach.adapter.SearchHotAdapter;
import com.ad.pet.app.serach.adapter.SerachKeyWordAdapter;
import com.ad.pet.common.data.utils.DensityUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.Amzon;
import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.mall.SearchEndGood;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.ad.pet.utils.LyxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SerachHistoryActivity extends BaseActivity implements SerachHistoryContract.View {

    /**
     * Holds the suggestion entries shown in the popup; it is created in initPop and stays null
     * until initViews runs.
     */
    private SearchHotAdapter mSearchHotAdapter;

    @Override
    protected void initViews() {
        // Attaches this activity to the presenter directly, since getPresenter returns null.
        mSerachHistoryPresenter.onCreate(this);
        // Builds the popup and mSearchHotAdapter; initEvents sets a click listener on that
        // adapter, so this has to come first.
        initPop();

    }

    /**
     * Parsed from preferences in initData; addHistoryList and the clear action change it and then
     * persist it again.
     */
    private List<KeyWord> hirstoryList;

    @Override
    protected void initData() {
        String hirstory = SpUtil.getInstance().getString("HISTORY_MAIN", "[]");//可以选择让用户删除历史数据
        // The default "[]" gives an empty list when nothing is saved yet. The TypeToken keeps the
        // List<KeyWord> element type, so Gson builds KeyWord objects rather than maps.
        hirstoryList = new Gson().fromJson(hirstory, new TypeToken<List<KeyWord>>() {
        }.getType());
        mMHirstoryAdapter = new SerachKeyWordAdapter(hirstoryList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRecyclerHistory.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5)));
        mRecyclerHistory.setLayoutManager(layoutManager);
        mRecyclerHistory.setAdapter(mMHirstoryAdapter);
        mMHirstoryAdapter.bindToRecyclerView(mRecyclerHistory);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so
        // bindToRecyclerView has to come first.
        mMHirstoryAdapter.setEmptyView(R.layout.layout_empty_noinfo);

        // The recommended and category lists start empty; the presenter's replies fill them
        // through setNewData.
        mRecommedAdapter = new SerachKeyWordAdapter(null);
        FlowLayoutManager layoutManager2 = new FlowLayoutManager();
        mRecyclerViewHot.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5)));
        mRecyclerViewHot.setLayoutManager(layoutManager2);
        mRecyclerViewHot.setAdapter(mRecommedAdapter);

        FlowLayoutManager layoutManager3 = new FlowLayoutManager();
        recyclerType.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5)));
        recyclerType.setLayoutManager(layoutManager3);
        mTypeAdapter = new SerachKeyWordAdapter(null);
        recyclerType.setAdapter(mTypeAdapter);

        // Both requests are sent only after the adapters exist, because their replies call
        // setNewData on those adapters.
        mSerachHistoryPresenter.getKeyword();
        mSerachHistoryPresenter.getCateGoryWord();

    }

    private SerachKeyWordAdapter mRecommedAdapter, mMHirstoryAdapter, mTypeAdapter;
    @BindView(R.id.mDeleteImg)
    ImageView mMDeleteImg;
    @BindView(R.id.mTypeInput)
    EditText mMTypeInput;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.activity_main_search)
    LinearLayout mActivityMainSearch;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @Inject
    SerachHistoryPresenter mSerachHistoryPresenter;
    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerViewHot;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @Inject
    RxDisposable mRxDisposable;

    @Override
    protected void initEvents() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        mMTypeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Empty or whitespace-only input only shows a toast and returns false, which
                // leaves the key event to the default handling.
                if (TextUtils.isEmpty(mMTypeInput.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    // Only the keyboard's search action submits, and other actions fall through to
                    // false. The untrimmed text is what gets saved and searched.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {

                        addHistoryList(mMTypeInput.getText().toString());
                        Navigation.goSerachEnd(mActivity, mMTypeInput.getText().toString(), 19, "", "");
                        return true;
                    }
                }
                return false;
            }
        });

        // RxTextView.textChanges emits the current text on subscribe and then every later change.
        // The subscription goes into mRxDisposable so that onDestroy can end it.
        mRxDisposable.add(RxTextView.textChanges(mMTypeInput).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {

                if (charSequence.length() > 0) {

                    // Placed at a fixed 95dp below the window's top edge, since NO_GRAVITY treats
                    // the offsets as window coordinates. It is called again on every non-empty
                    // change.
                    mPop.showAtLocation(mLlSerach, Gravity.NO_GRAVITY, 0, LyxUtils.dp2px(SerachHistoryActivity.this.mActivity, 95));

                    // The HTTP call blocks, so each change starts its own thread; typing "cat"
                    // starts three requests, for "c", "ca" and "cat".
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            getServiceInfo(charSequence.toString());
                        }
                    }).start();
                } else {

                    // Clearing the text hides the popup. Requests still in flight are discarded
                    // when they return, because "" no longer equals their key.
                    mPop.dismiss();
                }

            }
        }));

        mTvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks the presenter for keywords again; getKeywordSuccess replaces the
                // recommended tags with the reply.
                mSerachHistoryPresenter.getKeyword();
            }
        });

        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.createDialog(mActivity, getString(R.string.tips), getString(R.string.is_clear_hirstory), true, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Overwrites the saved history with an empty JSON array and then empties
                        // the in-memory list, so the two stay in agreement.
                        SpUtil.getInstance().putString("HISTORY_MAIN", "[]");
                        hirstoryList.clear();
                        mMHirstoryAdapter.notifyDataSetChanged();
                        dialogInterface.dismiss();

                    }
                }).show();
            }
        });

        mMHirstoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                if (mMHirstoryAdapter.getData() != null) {
                    // Searches the tapped history title again without reordering the history.
                    Navigation.goSerachEnd(mActivity, mMHirstoryAdapter.getData().get(i).getTitle(), 19, "", "");

                }

            }
        });

        mMDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(mMTypeInput.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    addHistoryList(mMTypeInput.getText().toString());
                    Navigation.goSerachEnd(mActivity, mMTypeInput.getText().toString(), 19, "", "");
                }
            }
        });

        mSearchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The suggestion's value is passed both as the search text and as the fourth
                // argument.
                Navigation.goSerachEnd(mActivity, mSearchHotAdapter.getData().get(i).getValue(), 19, mSearchHotAdapter.getData().get(i).getValue(), "");
            }
        });
        mRecommedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Navigation.goSerachEnd(mActivity, mRecommedAdapter.getData().get(i).getTitle(), 19, "", "");
            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Category id "0" does not search: it posts "desinger_to" on RxBus for any
                // subscriber and then closes this screen.
                if ("0".equals(mTypeAdapter.getData().get(i).getCategory_id())) {
                    RxBus.getDefault().post("desinger_to");
                    finish();
                } else {
                    // Any other category searches by its name and passes the category id as the
                    // fourth argument.
                    Navigation.goSerachEnd(mActivity, mTypeAdapter.getData().get(i).getName(), 19, mTypeAdapter.getData().get(i).getCategory_id(), "");
                }

            }
        });

    }

    @Override
    public void initInject() {
        // Dagger fills the @Inject fields mSerachHistoryPresenter and mRxDisposable, both of which
        // initViews and initEvents use.
        DaggerMainActivityCompent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_serach_hirstory;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because the presenter is driven directly through onCreate(this) in
        // initViews.
        return null;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void getKeywordSuccess(List<KeyWord> commList) {
        mRecommedAdapter.setNewData(commList);
    }

    @Override
    public void getSearchEndSuccess(SearchEndGood searchEndGood) {

    }

    @Override
    public void getTypeWordSucceses(List<KeyWord> commList) {
        // Both this method and getCateGoryWord replace the category adapter's data, so whichever
        // reply arrives last is what the user sees.
        mTypeAdapter.setNewData(commList);
    }

    @Override
    public void getCateGoryWord(List<KeyWord> commList) {
        mTypeAdapter.setNewData(commList);
    }

    /**
     * 添加历史数据
     */
    private boolean addHistoryList(String hirstory) {
        // Returns true only for empty input, where nothing is saved. Both callers check the
        // trimmed text first and ignore the return value.
        boolean isRepedt = false;
        if (TextUtils.isEmpty(hirstory)) {
            ToastUtil.getToastUtil().showShort(getString(R.string.search));
            isRepedt = true;
        } else {
            KeyWord label = new KeyWord();
            label.setTitle(hirstory);
            //含有去重
            if (!hirstoryList.contains(label)) {
                // A new term is appended at the end; for example, [a, b] plus "c" gives [a, b, c].
                hirstoryList.add(label);
            } else {
                int index = hirstoryList.indexOf(label);
                // A repeat moves to the front: [a, b, c] plus "c" finds index 2 and becomes [c, a,
                // b]. An entry found at index 0 is already first and is left in place.
                if (index > 0) {
                    hirstoryList.remove(index);
                    hirstoryList.add(0, label);
                }
            }
            mMHirstoryAdapter.notifyDataSetChanged();
            // Saves the whole list after each addition, in the same JSON form that initData reads
            // back.
            SpUtil.getInstance().putString("HISTORY_MAIN", new Gson().toJson(hirstoryList));
        }
        return isRepedt;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // 19 is the number passed in every Navigation.goSerachEnd call here. Data returned
                // under that code goes to this activity's caller as RESULT_OK, and this screen
                // closes; results that carry no data are ignored.
                case 19:
                    setResult(Activity.RESULT_OK,data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // On API 23 and above, the layout extends under the status bar, and the status bar gets a
        // fixed color with the light-bar option off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }

    }

    @Override
    public void error(int errorCode, String msg) {

    }

    private CustomPopupWindow mPop;

    private void initPop() {
        // A full-width popup, 400dp tall, built once and reused for every text change.
        mPop = new CustomPopupWindow.Builder(mActivity)
                .setContentView(R.layout.item_base_recycler)
                .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setheight(LyxUtils.dp2px(mActivity, 400))
                .setBackgroundAlpha(1f)
                .build();
        RecyclerView mLvBg = (RecyclerView) mPop.getItemView(R.id.recycler_view);
        mLvBg.setLayoutManager(new LinearLayoutManager(mActivity));
        mSearchHotAdapter = new SearchHotAdapter((null));
        mLvBg.addItemDecoration(new SimpleDividerDecoration(mActivity,2,R.color.grey_ac));
        mLvBg.setAdapter(mSearchHotAdapter);


    }

    @Override
    protected void onDestroy() {
        // Ends the text-change subscription and hides the popup, so neither outlives the activity;
        // worker threads that are already running are not stopped.
        mRxDisposable.clear();
        mPop.dismiss();
        super.onDestroy();
    }

    /**
     * Runs on a worker thread: it fetches suggestions for key, reads the whole response body into
     * one string, and then parses and shows the result on the UI thread.
     */
    public void getServiceInfo(String key) {
        URL url = null;
        try {
            String strUrl = "https://completion.amazon.com/api/2017/suggestions?session-id=YOUR_SESSION_ID&customer-id=&request-id=YOUR_REQUEST_ID&page-type=Gateway&lop=en_US&site-variant=desktop&client-info=amazon-search-ui&mid=ATVPDKIKX0DER&alias=aps&b2b=0&fresh=0&ks=83&prefix=%s&event=onKeyPress&limit=11&fb=1&suggestion-type=KEYWORD&suggestion-type=WIDGET&_=1558515814290";
            // The key is URL-encoded as UTF-8 and placed into the template's %s slot; for example,
            // "dog food" becomes dog+food.
            url = new java.net.URL(String.format(strUrl, URLEncoder.encode(key, "utf-8")));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            // Connecting and reading each time out after 10 seconds, which surfaces as an
            // IOException caught below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            BufferedReader in = new BufferedReader(

                    new InputStreamReader(connection.getInputStream(), "utf-8"));
            String line = "";
            StringBuffer buffer = new StringBuffer();
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            String strResult = buffer.toString();
            Logger.e("strResult-->" + strResult);

            // Copied into a final local so the Runnable can capture it.
            final String finalStrResult = strResult;
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Results for text that no longer matches the input are dropped.
                    if (!key.equals(mMTypeInput.getText().toString())) {
                        return;
                    }
                    // Parsing happens here on the UI thread, and the Amzon model's suggestions
                    // list becomes the popup's data.
                    Amzon searchWord = new Gson().fromJson(finalStrResult, Amzon.class);
                    mSearchHotAdapter.setNewData(searchWord.getSuggestions());
                }
            });


        } catch (MalformedURLException e) {
            // Failures are only printed, so the popup keeps whatever suggestions it already had.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they stay null until this call
        // returns.
        ButterKnife.bind(this);
    }
}
