/*
 * Shows the VIP screen for non-members: a horizontal list of member-exclusive goods, plus a header
 * with the first VIP product's name, validity text and the stored user avatar. initUI builds the
 * list and asks the presenter for the exclusive goods (type "1") and for the VIP product. The show
 * callbacks receive the results, fill the adapter and the header, and keep topId. An event-bus
 * message of type NO_VIP_REFRESH_GOODS repeats both requests. Taps open the VIP purchase screen,
 * the exclusive-goods category for the stored topId, a web page, or a goods detail page for the
 * tapped list item. The remaining contract callbacks have empty bodies, so their results and
 * errors change nothing here.
 */
package com.allen.haili.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.main.GoodsDetailsNewPersonActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.activity.ui.vip.VipGoodsActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.VipNoZhuanxiangAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.contract.VipFragmentYearContract;
import com.allen.haili.fragment.presenter.VipYearFragmentPresenter;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipEnjoyFragment extends BaseMVPCompatFragment<VipFragmentYearContract.VipFgPresenter> implements VipFragmentYearContract.VipFgView {

    @BindView(R.id.vip_year_right_img)
    ImageView vipYearRightImg;
    @BindView(R.id.vip_no_head_img)
    ImageView vipNoHeadImg;
    @BindView(R.id.vip_year_introduce_tv)
    TextView vipYearIntroduceTv;
    @BindView(R.id.vip_year_quanyi_rl)
    RelativeLayout vipYearQuanyiRl;
    @BindView(R.id.vip_year_quanyi_img)
    ImageView vipYearQuanyiImg;
    @BindView(R.id.vip_year_zhuanxiang_img)
    ImageView vipYearZhuanxiangImg;
    @BindView(R.id.vip_year_zhuanxiang_rv)
    RecyclerView vipYearZhuanxiangRv;

    /**
     * Created in initUI. The result callbacks dereference it, so they must not run before initUI.
     */
    private VipNoZhuanxiangAdapter vipNoZhuanxiangAdapter;

    @BindView(R.id.vip_type_name_tv)
    TextView vipTypeNameTv;
    @BindView(R.id.vip_time_tv)
    TextView vipTimeTv;
    @BindView(R.id.vip_type_save_money_tv)
    TextView vipTypeSaveMoneyTv;
    @BindView(R.id.vip_zunxinag_goods_rl)
    RelativeLayout vipZunxinagGoodsRl;
    @BindView(R.id.vip_zunxiang_buy_tv)
    TextView vipZunxiangBuyTv;
    /**
     * Set only by showgetVipProduct from the first product. If the exclusive image is tapped
     * before that result arrives, null is what gets passed to stringToInt.
     */
    private String topId;

    public static VipEnjoyFragment newInstance() {
        // The Bundle is empty, but setting it means getArguments returns a non-null Bundle for
        // this fragment.
        Bundle args = new Bundle();
        VipEnjoyFragment fragment = new VipEnjoyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_enjoy;
    }

    @Override
    public BasePresenter initPresenter() {
        return VipYearFragmentPresenter.newInstance();
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {

        // A horizontal, non-reversed layout, so items run left to right in adapter order.
        vipYearZhuanxiangRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that adapter changes do not alter its own size, so updating the data
        // does not relayout the RecyclerView itself.
        vipYearZhuanxiangRv.setHasFixedSize(true);
        vipNoZhuanxiangAdapter = new VipNoZhuanxiangAdapter();
        vipYearZhuanxiangRv.setAdapter(vipNoZhuanxiangAdapter);

        // The item type is set before any data arrives. "1" matches the argument of the goods
        // request below and the newUserOrNewVip value put in the detail bundle.
        vipNoZhuanxiangAdapter.setItemTyep("1");
        // Both requests go out every time the UI is built. Their results arrive in separate
        // callbacks, and neither depends on the other.
        mPresenter.getNewMembershipExclusiveData("1");
        mPresenter.getVipProduct();
        vipNoZhuanxiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data. For example, a tap on the third
                // card reads item 2, whose string id is turned into the int prod_id.
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(vipNoZhuanxiangAdapter.getData().get(position).getNewPeopleId()));
                bundle.putString("newUserOrNewVip", "1");
                startNewActivity(GoodsDetailsNewPersonActivity.class, bundle);
            }
        });
    }

    /**
     * Runs on the main thread, so the repeated presenter calls start from the UI thread just as
     * they do in initUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost eventMessagePost) {
        switch (eventMessagePost.getType()) {
            case EventMessagePost.NO_VIP_REFRESH_GOODS:

                mPresenter.getNewMembershipExclusiveData("1");
                mPresenter.getVipProduct();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void showgetNewMembershipExclusiveData(NewPersonBean newPersonBean) {
        // setNewData replaces the whole list. The scroll then brings the item at index 1, the
        // second card, into view.
        vipNoZhuanxiangAdapter.setNewData(newPersonBean.getObj());
        vipYearZhuanxiangRv.scrollToPosition(1);

    }

    @Override
    public void showgetNewMembershipExclusiveDataError(String errorMsg) {

    }

    @Override
    public void showgetVipProduct(VipProductTypeBean vipProductTypeBean) {
        // Only the first product is read; an empty or null obj list throws here before topId is
        // set, and the presenter's error path takes it.
        if ("VIP".equals(vipProductTypeBean.getObj().get(0).getVirtualProdCode())) {
            // Name and validity text change only when the first product's code is exactly "VIP".
            // Otherwise the header keeps whatever text it had.
            vipTypeNameTv.setText(vipProductTypeBean.getObj().get(0).getVirtualProdName());
            vipTimeTv.setText(vipProductTypeBean.getObj().get(0).getValidDesc());
        }
        // Stored whatever the product code is, so the category tap uses the first product's topId
        // even when the header was not updated.
        topId = vipProductTypeBean.getObj().get(0).getTopId();
        // TextUtils.isEmpty treats null and "" alike, so the avatar is requested only when a
        // stored image value exists.
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_USER_IMG")))
            GlideUtils.loadCricleByUrl(mContext, vipNoHeadImg, "" + SpUtils.getValue("MY_USER_IMG"), R.mipmap.hiali_error_pic1);
    }

    @Override
    public void showgetVipProductError(String errorMsg) {

    }

    @Override
    public void showpostPayVipOrderInfo(PayVipBean payVipBean) {

    }

    @Override
    public void showpostPayVipOrderInfoError(String errorMsg) {

    }

    @Override
    public void showpostCreateVipOrderInfo(VipOrderBean vipOrderBean) {

    }

    @Override
    public void showpostCreateVipOrderInfoError(String errorMsg) {

    }

    @Override
    public void showpostSubmitVipOrderInfo(SubmitVipOrderBean submitVipOrderBean) {

    }

    @Override
    public void showpostSubmitVipOrderInfoError(String errorMsg) {

    }

    @Override
    public void showpostBindRecommendInfo(BaseJson baseJson) {

    }

    @Override
    public void showpostBindRecommendInfoError(String errorMsg) {

    }

    @Override
    public void showpostCheckBindInfo(BindRecommendBean bindRecommendBean) {

    }

    @Override
    public void showpostCheckBindInfoError(String errorMsg) {

    }

    @Override
    public void showNetworkError() {

    }


    /**
     * These four ids must match the views the generated binding wires to onViewClicked, since the
     * click listeners are attached there.
     */
    @OnClick({R.id.vip_no_zx_open_img, R.id.vip_zunxiang_buy_tv, R.id.vip_year_zhuanxiang_img, R.id.vip_year_introduce_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_no_zx_open_img:
                // The open image and the buy text lead to the same purchase screen with no extras.
                startNewActivity(VipGoodsActivity.class);
                break;
            case R.id.vip_zunxiang_buy_tv:

                startNewActivity(VipGoodsActivity.class);
                break;
            case R.id.vip_year_zhuanxiang_img:

                Bundle bunde = new Bundle();
                // Sends topId from the last product result as category_id. Before any result it is
                // still null, as noted on the field.
                bunde.putInt("category_id", BasTypeTransformationUtil.stringToInt(topId));
                startNewActivity(NewMembershipExclusiveActivity.class, bunde);
                break;
            case R.id.vip_year_introduce_tv:
                // Opens a web page at a fixed address, with the given string as the page title.
                ZxWebViewActivity.startWebViewActivity(getActivity(), "http://protocol.example/#/protocol/exclusive", "尊享会员");
                break;
            default:
                break;
        }
    }
}
