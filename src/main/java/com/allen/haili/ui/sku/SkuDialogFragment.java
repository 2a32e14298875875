/*
 * Bottom sheet dialog where the user picks one SKU of a product and a quantity, then reports the
 * choice through Callback. initEvent registers every listener and ends by reading the product from
 * the arguments and calling setData. setData fills the SkuSelectScrollView, preselects the first
 * SKU when it has stock, and sets the quantity buttons. selectedSku is the shared state: the
 * attribute listener sets or clears it, and the quantity and action handlers read it, ignoring
 * taps while it is null. Stock strings are parsed with BasTypeTransformationUtil.stringToInt and
 * cap the quantity in every handler.
 */
package com.allen.haili.ui.sku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.haili.R;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/**
 * 规格选择弹窗
 */
public class SkuDialogFragment extends BaseDialogFragment {

    NiceImageView ivSkuLogo;
    TextView tvSkuSellingPrice;
    TextView tvSkuInfo;
    SkuSelectScrollView scrollSkuList;
    TextView btnSkuQuantityMinus;
    TextView btnSkuQuantityPlus;
    EditText etSkuQuantityInput;
    TextView dialogGdAddCarTv;
    TextView dialogGdBuyNowTv;
    LinearLayout dialogGdSelectLl;
    TextView dialogGdConfirmTv;
    /**
     * Product taken from the "produt" argument; its SKU list feeds the selector and its picture is
     * shown whenever no SKU is selected.
     */
    private ShopeDetailsBean.ObjBean product;

    private List<ShopeDetailsBean.ObjBean.SkuListBean> skuList;
    private ShopeDetailsBean.ObjBean.SkuListBean selectedSku; //当前选中的sku
    /**
     * Set through setCallback; the action buttons and the close icon call it directly, so it has
     * to be set before the dialog can be tapped.
     */
    private Callback callback;
    private ImageView skuDeleteImg;
    /**
     * Read from the "click_where" argument; "0" shows dialogGdSelectLl instead of the single
     * confirm button, and the value is handed back unchanged in onConfirm.
     */
    private String click_where;

    @Override
    protected void onCancel() {
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_detail_sku;
    }

    @Override
    protected void initView(View view) {
        ivSkuLogo = view.findViewById(R.id.iv_sku_logo);
        tvSkuSellingPrice = view.findViewById(R.id.tv_sku_selling_price);
        tvSkuInfo = view.findViewById(R.id.tv_sku_info);
        scrollSkuList = view.findViewById(R.id.scroll_sku_list);
        btnSkuQuantityMinus = view.findViewById(R.id.btn_sku_quantity_minus);
        etSkuQuantityInput = view.findViewById(R.id.et_sku_quantity_input);
        btnSkuQuantityPlus = view.findViewById(R.id.btn_sku_quantity_plus);
        dialogGdAddCarTv = view.findViewById(R.id.dialog_gd_add_car_tv);
        dialogGdBuyNowTv = view.findViewById(R.id.dialog_gd_buy_now_tv);
        dialogGdSelectLl = view.findViewById(R.id.dialog_gd_select_ll);
        dialogGdConfirmTv = view.findViewById(R.id.dialog_gd_confirm_tv);
        skuDeleteImg = view.findViewById(R.id.sku_delete_img);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom of the screen; the params below then force MATCH_PARENT
        // width and WRAP_CONTENT height so the sheet grows with its content, and apply the
        // FragmentDialogAnimation style.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bundle is the base class's argument field; click_where must not be null here because
        // initEvent calls equals on it.
        click_where = bundle.getString("click_where");
    }

    /**
     * 设置数据
     */
    public void setData(ShopeDetailsBean.ObjBean product) {

        // Replaces the product and rebuilds the selection from it; quantity controls start from 1,
        // so with a preselected SKU minus is disabled and plus enabled.
        this.product  =product;
        skuList = product.getSkuList();
        updateSkuData();
        updateQuantityOperator(1);
    }

    @Override
    protected void initEvent() {
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing; otherwise the value drops by one only while above
                // 1, the cursor moves to the end, and the button states are recomputed.
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                if (quantity > 1) {
                    quantity--;
                    String quantityStr2 = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityStr2);
                    etSkuQuantityInput.setSelection(quantityStr2.length());
                    updateQuantityOperator(quantity);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Needs a selected SKU because its stock is the ceiling, e.g. with stock "5" the
                // value stops rising at 5.
                final String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                if (quantity < BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())) {
                    quantity++;
                    String quantityStr2 = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityStr2);
                    etSkuQuantityInput.setSelection(quantityStr2.length());
                    updateQuantityOperator(quantity);
                }
            }
        });

        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On IME Done the typed value is clamped into 1..stock: with stock "8", typing 12
                // rewrites the field to "8" and typing 0 rewrites it to "1". Returning false in
                // every case keeps the editor's default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (selectedSku == null) {
                        return false;
                    }
                    String quantityStr = etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(quantityStr)) {
                        return false;
                    }
                    int quantity = Integer.parseInt(quantityStr);
                    if (quantity <= 1) {
                        etSkuQuantityInput.setText("1");
                        etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())) {
                        String quantityStr2 = String.valueOf(selectedSku.getStocks());
                        etSkuQuantityInput.setText(quantityStr2);
                        etSkuQuantityInput.setSelection(quantityStr2.length());
                        updateQuantityOperator(BasTypeTransformationUtil.stringToInt(selectedSku.getStocks()));
                    } else {
                        etSkuQuantityInput.setSelection(quantityStr.length());
                        updateQuantityOperator(quantity);
                    }
                }
                return false;
            }
        });

        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSelect(com.allen.haili.bean.SkuAttribute skuAttribute) {
                // A partial attribute choice only updates the prompt to name the next attribute
                // still to be chosen.
                String name = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + name);


            }

            @Override
            public void onSkuSelected(ShopeDetailsBean.ObjBean.SkuListBean selectedSku) {
                // A complete attribute combination resolved to one SKU: its picture, its VIP or
                // regular price chosen by AppUtils.isVip, and a summary of its values replace what
                // was shown.
                SkuDialogFragment.this.selectedSku = selectedSku;

                GlidUtils.loadImage(activity,SkuDialogFragment.this.selectedSku.getPic(), ivSkuLogo);

                if (AppUtils.isVip(activity)){
                    tvSkuSellingPrice.setText("¥"+selectedSku.getVipPrice());
                }else {
                    tvSkuSellingPrice.setText("¥"+selectedSku.getPrice());
                }

                List<com.allen.haili.bean.SkuAttribute> attributes = SkuDialogFragment.this.selectedSku.getAttributes();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("　");
                    }
                    String key = attributes.get(i).getValue();
                    String info = "\"" + key + "\"";
                    stringBuilder.append(info);

                }
                tvSkuInfo.setText("已选：" + stringBuilder.toString());

                dialogGdConfirmTv.setEnabled(true);

                // Button states are recomputed against the new SKU's stock with the current text,
                // or 0 when empty, which disables minus and enables plus.
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityStr)) {
                    updateQuantityOperator(Integer.valueOf(quantityStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onUnselected(com.allen.haili.bean.SkuAttribute skuAttribute) {
                // Clearing selectedSku restores the product picture and, through
                // updateQuantityOperator, disables the quantity controls; the price keeps the last
                // SKU's value.
                SkuDialogFragment.this.selectedSku = null;
                GlidUtils.loadImage(activity,product.getPic(), ivSkuLogo);

                String name = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + name);

                dialogGdConfirmTv.setEnabled(true);

                String quantityStr = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityStr)) {
                    updateQuantityOperator(Integer.valueOf(quantityStr));
                } else {
                    updateQuantityOperator(0);
                }

            }
        });
        dialogGdConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports click_type 1: empty text or no selected SKU is ignored; a
                // quantity in 1..stock goes to the callback and closes the dialog, anything else
                // shows the stock toast and leaves the dialog open.
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                if (selectedSku == null) {
                    return;
                }
                if(quantity > 0 && quantity<=BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())){
                    callback.onConfirm(selectedSku, quantity,click_where,1);
                    dismiss();
                }else {
                    Toast.makeText(getContext(),"商品数量超出库存，请修改数量",Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogGdAddCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the confirm button, reporting click_type 2.
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                if (selectedSku == null) {
                    return;
                }
                if(quantity > 0 && quantity<=BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())){
                    callback.onConfirm(selectedSku, quantity,click_where,2);
                    dismiss();
                }else {
                    Toast.makeText(getContext(),"商品数量超出库存，请修改数量",Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogGdBuyNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks again, reporting click_type 3.
                String quantityStr = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }
                int quantity = Integer.parseInt(quantityStr);
                if (selectedSku == null) {
                    return;
                }
                if(quantity > 0 && quantity<=BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())){
                    callback.onConfirm(selectedSku, quantity,click_where,3);
                    dismiss();
                }else {
                    Toast.makeText(getContext(),"商品数量超出库存，请修改数量",Toast.LENGTH_SHORT).show();
                }
            }
        });

        skuDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing passes click_type -1 with click_where "0" and quantity 1, so the
                // receiver can tell it apart from a purchase action; with no SKU chosen it only closes.
                dismiss();
                if (selectedSku != null) {
                    callback.onConfirm(selectedSku, 1,"0",-1);
                }
            }
        });

        // "0" shows the two-button row (click_types 2 and 3); any other value shows only the
        // confirm button (click_type 1).
        if(click_where.equals("0")){
            dialogGdSelectLl.setVisibility(View.VISIBLE);
            dialogGdConfirmTv.setVisibility(View.GONE);
        }else {
            dialogGdSelectLl.setVisibility(View.GONE);
            dialogGdConfirmTv.setVisibility(View.VISIBLE);
        }
        // The product is read after all listeners are registered, so scrollSkuList already has its
        // listener when setData hands it the SKU list.
        ShopeDetailsBean.ObjBean productx = (ShopeDetailsBean.ObjBean) bundle.getSerializable("produt");
        setData(productx);
    }

    private void updateSkuData() {

        // The first SKU is read by index 0, so the product must carry at least one SKU.
        scrollSkuList.setSkuList(product.getSkuList());
        ShopeDetailsBean.ObjBean.SkuListBean firstSku = product.getSkuList().get(0);
        // Preselects the first SKU whenever its parsed stock is above 0; otherwise the image and
        // prompt ask for the first attribute.
        if (BasTypeTransformationUtil.stringToInt(firstSku.getStocks()) > 0) {
            selectedSku = firstSku;
            scrollSkuList.setSelectedSku(selectedSku);

            GlidUtils.loadImage(activity,selectedSku.getPic(), ivSkuLogo);

            if (AppUtils.isVip(activity)){
                tvSkuSellingPrice.setText("¥"+selectedSku.getVipPrice());
            }else {
                tvSkuSellingPrice.setText("¥"+selectedSku.getPrice());
            }


            dialogGdConfirmTv.setEnabled(true);
            List<com.allen.haili.bean.SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    stringBuilder.append("　");
                }
                String key = attributes.get(i).getValue();
                String info = "\"" + key + "\"";
                stringBuilder.append(info);

            }
            tvSkuInfo.setText("已选：" + stringBuilder.toString());
        } else {
            // With an out-of-stock first SKU nothing is preselected, so the prompt names the first
            // attribute key of the first SKU, and the price is refreshed only if a SKU was
            // selected earlier.
            GlidUtils.loadImage(activity,product.getPic(), ivSkuLogo);


            if (selectedSku != null) {
                if (AppUtils.isVip(activity)){
                    tvSkuSellingPrice.setText("¥"+selectedSku.getVipPrice());
                }else {
                    tvSkuSellingPrice.setText("¥"+selectedSku.getPrice());
                }
            }
            dialogGdConfirmTv.setEnabled(true);
            tvSkuInfo.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
        }
    }

    /**
     * Keeps the buttons inside 1..stock: with stock 5, quantity 1 disables minus, 5 disables plus,
     * 3 enables both. The <=1 test runs first, so with stock 1 plus stays enabled and the plus
     * handler's own stock check blocks the increase. With no SKU every control, the field
     * included, is disabled.
     */
    private void updateQuantityOperator(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);
            return;
        }
        if (quantity <= 1) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(true);
        } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getStocks())) {
            btnSkuQuantityMinus.setEnabled(true);
            btnSkuQuantityPlus.setEnabled(false);
        } else {
            btnSkuQuantityMinus.setEnabled(true);
            btnSkuQuantityPlus.setEnabled(true);
        }
        etSkuQuantityInput.setEnabled(true);
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * click_type tells the caller the source: 1 the confirm button, 2 and 3 the two buttons of the
     * "0" layout; for these the quantity is already checked against the SKU's stock.
     */
    public interface Callback {
        void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean sku, int quantity,String click_where,int click_type);
    }
}
