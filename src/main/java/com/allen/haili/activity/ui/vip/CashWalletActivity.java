/*
 * Shows the user's wallet: a balance, a list of records loaded 15 at a time through the presenter,
 * and a withdraw button gated on balance and bank-card binding. On each resume the page counter
 * resets to 1, and both the wallet list and the bound-card lookup are requested again. Their
 * results come back through showCashWalletResult and showUserIsBindBankResult. mPage is shared by
 * the refresh and load-more listeners and the result handlers: page 1 replaces the list and the
 * balance, later pages append, and failures step the counter back. Bank details cached from the
 * card lookup are passed on to the withdraw screen.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.CashWalletContract;
import com.allen.haili.activity.presenter.CashWalletPresenter;
import com.allen.haili.activity.ui.mine.MyBankActivity;
import com.allen.haili.adapter.CashWalletRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.CashWalletBean;
import com.allen.haili.bean.UserIsBindBankBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class CashWalletActivity extends BaseMVPCompatActivity<CashWalletContract.CashWalletPresenter> implements CashWalletContract.CashWalletView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.cash_wallet_money_tv)
    TextView cashWalletMoneyTv;
    @BindView(R.id.cash_wallet_tx_tv)
    LinearLayout cashWalletTxTv;
    @BindView(R.id.cash_wallet_time_tv)
    TextView cashWalletTimeTv;
    @BindView(R.id.cash_wallet_rv)
    RecyclerView cashWalletRv;
    @BindView(R.id.cash_wallet_swf)
    SmartRefreshLayout cashWalletSwf;
    @BindView(R.id.wall_no_data_relayout)
    RelativeLayout wallNoDataRelayout;
    @BindView(R.id.wall_ok_data_relayout)
    LinearLayout wallOkDataRelayout;
    //钱包列表适配器
    private CashWalletRvAdapter cashWalletRvAdapter;

    /**
     * 1-based page sent as "current". It is reset by resume and refresh, advanced by load-more,
     * and decremented again by finishCashWalletLoad when a later page fails.
     */
    private int mPage = 1;

    //提现工具类变量
    private String bankStatus = "";
    /**
     * Parsed from the page-1 balance and used only to block withdrawing when it is zero or less.
     */
    private double myMoney = 0;
    private String bankName ;
    private String bankCard ;
    private String whiteBankLogo;
    private String bankId ;  //身份证号
    private String cardid;  //银行卡id



    @Override
    public BasePresenter initPresenter() {
                     return CashWalletPresenter.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_wallet;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the top bar layout for the status bar and switches status-bar icons to dark for the
        // light header.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的钱包");
        unifiedHeadTitleRightTx.setText("收入明细");
        unifiedHeadTitleRightTx.setVisibility(View.VISIBLE);
        initAdpaterInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means the balance and card status are refreshed
        // after returning from the bind or withdraw screens.
        mPage =1;
        getCashWalletInfo();
       //获取用户绑定的银行卡
        mPresenter.getUserBindBank(mContext);
    }

    @OnClick({R.id.unified_head_back_layout, R.id.cash_wallet_tx_tv,R.id.unified_head_title_right_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx:
                //跳转收入明细
                startActivity(IncomeDetailsActivity.class);
                break;
            case R.id.cash_wallet_tx_tv:
                // For example, a balance of "0.00" parses to 0 here, so the user gets a toast and
                // no navigation happens.
                if (myMoney<=0){
                    showToast("暂无可提现金额");
                    return;
                }
                Bundle bundle = new Bundle();
                // An empty status means the card lookup has not succeeded yet. The lookup is sent
                // again and this tap does nothing more, so the user must tap again once the status
                // has arrived.
                if (TextUtils.isEmpty(bankStatus)){
                    //银行卡状态尚未获取,重新查询
                    mPresenter.getUserBindBank(mContext);
                    return;
                }
                if ("0".equals(bankStatus)){
                    //没有绑定过
                    YouMengUtil.onEvent(this,"130_WDQB_TX_SFXXTX");
                    startNActivity(MyBankActivity.class);
                }else{
                     //绑定过银行卡
                    YouMengUtil.onEvent(this,"130_WDQB_TX");
                    // "" + value turns a field that was never filled into the text "null" rather
                    // than a null extra.
                    bundle.putString("bankId", "" + bankId);
                    bundle.putString("bankName", "" + bankName);
                    bundle.putString("bankCard", "" + bankCard);
                    bundle.putString("whiteBankLogo", "" + whiteBankLogo);
                    bundle.putString("cardid", "" + cardid);
                    startNActivity(WithdrawActivity.class,bundle);
                }
                break;
        }
    }


    /**
     * Builds the adapter and a layout manager with its own scrolling turned off, then wires
     * pull-to-refresh to reload page 1 and load-more to request the next page.
     */
    private void initAdpaterInfo(){
        cashWalletRvAdapter = new CashWalletRvAdapter();
        MyRecyclerViewLayoutManager linearLayoutManager = new MyRecyclerViewLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//默认是纵向的
        // 滑动的时候,recyclerview默认会占据全部的屏幕,滚动是因为recyclerview的滚动
        // 当我们设置自身滚动的时候,recyclerview的滚动消失
        linearLayoutManager.setScrollEnabled(false);
        cashWalletRv.setLayoutManager(linearLayoutManager);
        cashWalletRv.setAdapter(cashWalletRvAdapter);

        cashWalletSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page, so setRvData receives isFresh=true
                // for its result.
                mPage = 1;
                getCashWalletInfo();
            }
        });
        cashWalletSwf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before the request; a failed load steps it back.
                mPage = mPage+1;
                getCashWalletInfo();
            }
        });
    }



    //获取钱包数据信息
    private void getCashWalletInfo(){
        HashMap<String, String> hashMap = new HashMap<>();
        // The page size of 15 must match the size passed to setRvData, because it is the threshold
        // that decides whether more pages exist.
        hashMap.put("current",""+mPage);
        hashMap.put("size","15");
        mPresenter.getCashWalletInfo(hashMap,mContext);
    }

    //获取钱包数据结果
    @Override
    public void showCashWalletResult(CashWalletBean bean) {
        // Success is tested on the text of the code, so a numeric code 1 and a string "1" both
        // pass.
        if (bean!= null && "1".equals(""+bean.getCode())){
            //设置数据
            List<CashWalletBean.ObjBean.CashListBean> cashList = bean.getObj().getCashList();
            // Only page 1 updates the balance and switches between the empty and non-empty panels;
            // later pages just append to the list.
            if (mPage ==1){
                if (!TextUtils.isEmpty(bean.getObj().getUserMoney())){
                    cashWalletMoneyTv.setText("¥"+bean.getObj().getUserMoney());
                    // A balance that is not plain numeric text makes parseDouble throw
                    // NumberFormatException.
                    myMoney = Double.parseDouble(bean.getObj().getUserMoney());
                }else{
                    cashWalletMoneyTv.setText("¥0");
                    myMoney =0;
                }
                //判断列表数据是否为空
                if (cashList!= null && cashList.size()>0){
                    AppUtils.setMyViewIsGone(wallNoDataRelayout);
                    AppUtils.setMyViewIsVisibity(wallOkDataRelayout);
                }else{
                    AppUtils.setMyViewIsVisibity(wallNoDataRelayout);
                    AppUtils.setMyViewIsGone(wallOkDataRelayout);
                }
                setRvData(true,cashList,cashWalletRvAdapter,cashWalletSwf,15);
            }else{
                setRvData(false,cashList,cashWalletRvAdapter,cashWalletSwf,15);
            }
        }else{
            // Only a failed first page shows the server message; the counter rollback happens for
            // any page.
            if (mPage ==1 && bean != null){
                showToast(""+bean.getMsg());
            }
            finishCashWalletLoad();
        }

    }

    //请求失败时结束刷新或加载,并回退页码
    private void finishCashWalletLoad(){
        // A counter above 1 means a load-more was in flight. For example, if page 3 fails the
        // counter goes back to 2, so the next load-more asks for page 3 again; otherwise a refresh
        // failed and is ended as unsuccessful.
        if (mPage > 1){
            mPage = mPage - 1;
            cashWalletSwf.finishLoadMore(false);
        }else{
            cashWalletSwf.finishRefresh(false);
        }
    }

    //获取钱包出错
    @Override
    public void showCashWalletError(String msg) {
        // Shows a fixed network message and ignores msg.
        showToast("网络异常");
        finishCashWalletLoad();
    }

    //网络出错的样式
    @Override
    public void showNetworkError() {
        finishCashWalletLoad();
    }


    //判断是否绑定过银行卡
    @Override
    public void showUserIsBindBankResult(UserIsBindBankBean bean) {
        // Stores the status only on success; on failure bankStatus keeps its earlier value, which
        // is empty on the first lookup, so a withdraw tap asks again.
        if (bean!= null && "1".equals(""+bean.getCode())){
           //判断是否绑定过
            bankStatus = "" + bean.getObj().getStatus();
            if (!"0".equals(bankStatus)){
                UserIsBindBankBean.ObjBean.CardBean card = bean.getObj().getCard();
                // Card details are copied only when the server sent a card; otherwise the previous
                // values, possibly null, remain.
                if (card != null) {
                    bankName = "" + card.getBankName();
                    bankCard = "" + card.getCardNum();
                    whiteBankLogo = card.getWhiteBankLogo();
                    bankId = "" + card.getIdCard();
                    cardid = card.getId();
                }
            }

        }
    }

    @Override
    public void showUserIsBindBankError(String msg) {
    }


    //SmartRefreshLayout 刷新的公共方法,
    //list是 每个界面的参数,里面放的是每一页的数据,每个界面的数据量情况不一样
    private void setRvData(boolean isFresh, List list, BaseQuickAdapter adapter, SmartRefreshLayout smartRefreshLayout, int size){
        int datasize ;
        if (list == null){
            datasize = 0;
        }else{
            datasize = list.size();
        }
        if (isFresh){
            adapter.setNewData(list);
            // Ends the refresh animation as successful once the data is set.
            smartRefreshLayout.finishRefresh();
        }else{
            if (datasize>0){
                adapter.addData(list);
            }
            smartRefreshLayout.finishLoadMore();
        }

        /**判断下面所有的条目是否已经加载完毕*/
        //数据设置完毕后需要判断,判断的条件是,下拉刷新 一次加载的条数
        if (datasize < size) {
            if (isFresh){
                smartRefreshLayout.setEnableRefresh(false);//不允许再刷新
            } else{
                smartRefreshLayout.setEnableLoadMore(false);
            }
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            if (isFresh){
                smartRefreshLayout.setEnableRefresh(true);//允许再刷新
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.resetNoMoreData();
            }else{
                smartRefreshLayout.setEnableLoadMore(true);
            }
        }

    }


}
