/*
 * A bottom-anchored dialog in which the shopper picks a product variant (SKU) and a quantity, then
 * hands the choice back through Callback. The product comes serialized in the fragment's bundle
 * under "produt", and "click_where" is read in onCreate. initEvent wires the listeners, picks
 * which buttons are visible and then calls setData, which preselects the first SKU when it has
 * activity stock. selectedSku is the shared state: the SKU scroll view's listener sets or clears
 * it, and updateQuantityOperator and the submit buttons read it to keep the quantity between 1 and
 * that SKU's activity stock.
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
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class SkuVipGoodsDialogFragment extends BaseDialogFragment {

    /**
     * View references are looked up in initView and stay null until it has run, so the listeners
     * in initEvent depend on initView running first.
     */
    NiceImageView ivSkuLogo;
    TextView tvSkuSellingPrice;
    TextView tvSkuInfo;
    SkuSelectScrollView scrollSkuList;
    TextView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    TextView btnSkuQuantityPlus;
    TextView dialogGdAddCarTv;
    TextView dialogGdBuyNowTv;
    LinearLayout dialogGdSelectLl;
    TextView dialogGdConfirmTv;


    private ShopeDetailsBean.ObjBean product;
    /**
     * Holds the product's SKU list as given to setData; updateSkuData's out-of-stock branch reads
     * the first attribute of its first entry.
     */
    private List<ShopeDetailsBean.ObjBean.SkuListBean> skuList;
    /**
     * Null means no complete attribute combination is chosen; while it is null the quantity
     * controls are disabled and every submit handler returns early.
     */
    private ShopeDetailsBean.ObjBean.SkuListBean selectedSku;
    /**
     * Supplied through setCallback and invoked by the submit handlers without a null check.
     */
    private Callback callback;
    private ImageView skuDeleteImg;
    /**
     * Marker read from the bundle: "0" selects the two-button layout, and the value is passed back
     * unchanged in every onConfirm call.
     */
    private String click_where;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_detail_sku;
    }

    @Override
    protected void setSubView() {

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
    protected void onCancel() {

    }

    /**
     * Runs each time the dialog starts, so the window is pinned to the bottom at full width before
     * it is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置dialog在底部显示
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        //设置dialog拉伸宽度
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        // The attributes then set width to MATCH_PARENT and height to WRAP_CONTENT, which
        // overrides the pixel width set just above; setAttributes is what applies these changes
        // and the enter/exit animation style.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = -1;//-1表示matchParent
        layoutParams.height = -2;//wrap_content
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that initEvent can choose the visible buttons from it.
        click_where = bundle.getString("click_where");
    }

    /**
     * skuList is assigned before updateSkuData because that method's else branch reads
     * this.skuList. updateQuantityOperator(1) runs afterwards so it sees the selectedSku chosen
     * there.
     */
    public void setData(ShopeDetailsBean.ObjBean product) {
        this.product = product;
        skuList = product.getSkuList();
        updateSkuData();
        updateQuantityOperator(1);
    }

    @Override
    protected void initEvent() {

        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is ignored. Otherwise the value is decremented only while it is
                // above 1, so 3 becomes 2 and 1 stays 1; setSelection keeps the cursor at the end
                // of the new text.
                String quantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    return;
                }
                int curQuantity = Integer.parseInt(quantity);
                if (curQuantity > 1) {
                    curQuantity--;
                    String stockQty = String.valueOf(curQuantity);
                    etSkuQuantityInput.setText(stockQty);
                    etSkuQuantityInput.setSelection(stockQty.length());
                    updateQuantityOperator(curQuantity);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etSkuQuantityInput.getText().toString();
                // With no SKU chosen, the upper limit is unknown, so the press does nothing.
                if (TextUtils.isEmpty(quantity) || selectedSku == null) {
                    return;
                }
                int curQuantity = Integer.parseInt(quantity);
                // The limit is the selected SKU's activity stock. With stock 5, a value of 4
                // becomes 5 and a value of 5 stays 5.
                if (curQuantity < BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    curQuantity++;
                    String stockQty = String.valueOf(curQuantity);
                    etSkuQuantityInput.setText(stockQty);
                    etSkuQuantityInput.setSelection(stockQty.length());
                    updateQuantityOperator(curQuantity);
                }
            }
        });

        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When the keyboard's Done action fires, the typed value is clamped into 1..stock.
                // With stock 5, 0 becomes "1", 9 becomes "5" and 3 is kept as is. Returning false
                // leaves the action unconsumed, so the default IME handling still happens.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String quantity = etSkuQuantityInput.getText().toString();

                    if (TextUtils.isEmpty(quantity)) {
                        return false;
                    }

                    int curQuantity = Integer.parseInt(quantity);
                    if (curQuantity <= 1) {
                        etSkuQuantityInput.setText("1");
                        etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (curQuantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                        // The field is refilled with the stock string itself, not the parsed
                        // number.
                        String stockQty = String.valueOf(selectedSku.getActivityStocks());
                        etSkuQuantityInput.setText(stockQty);
                        etSkuQuantityInput.setSelection(stockQty.length());
                        updateQuantityOperator(BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks()));
                    } else {
                        etSkuQuantityInput.setSelection(quantity.length());
                        updateQuantityOperator(curQuantity);
                    }
                }
                return false;
            }
        });


        // The scroll view reports three events: an attribute unselected, an attribute selected
        // without yet completing a SKU, and a full combination resolved to a SKU.
        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute item) {
                GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);
                // Deselecting an attribute clears selectedSku, so the stepper is disabled until a
                // full SKU is chosen again.
                selectedSku = null;
                // The prompt names the next attribute the user has not yet picked.
                String key = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + key);
                // Only confirmation is blocked here; add-to-cart and buy-now stay enabled but
                // return early on the null selectedSku.
                dialogGdConfirmTv.setEnabled(false);

                String quantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantity)) {
                    int curQuantity = Integer.valueOf(quantity);
                    updateQuantityOperator(curQuantity);
                } else {
                    // An empty field is treated as 0.
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute item) {
                // A partial selection only refreshes the prompt; selectedSku is left as it was.
                String key = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + key);
            }

            @Override
            public void onSkuSelected(ShopeDetailsBean.ObjBean.SkuListBean sku) {
                // A full attribute combination maps to a SKU; the quantity is kept, the button
                // states are refreshed for the new stock and the price text is updated here.
                selectedSku = sku;

                GlidUtils.loadImage(activity, selectedSku.getPic(), ivSkuLogo);
                tvSkuSellingPrice.setText("¥" + selectedSku.getActivityPrice());
                List<SkuAttribute> skuAttributes = selectedSku.getAttributes();
                StringBuilder attrStrBuild = new StringBuilder();
                for (int i = 0; i < skuAttributes.size(); i++) {
                    if (i != 0) {
                        attrStrBuild.append("\u3000");
                    }
                    attrStrBuild.append("\"" + skuAttributes.get(i).getValue() + "\"");
                }
                tvSkuInfo.setText("已选：" + attrStrBuild.toString());

                dialogGdConfirmTv.setEnabled(true);


                String quantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantity)) {
                    int curQuantity = Integer.valueOf(quantity);
                    updateQuantityOperator(curQuantity);
                } else {
                    updateQuantityOperator(0);
                }
            }
        });

        dialogGdConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etSkuQuantityInput.getText().toString();

                if (TextUtils.isEmpty(quantity)) {
                    return;
                }

                if (selectedSku == null) {
                    return;
                }

                int curQuantity = Integer.parseInt(quantity);
                // Confirm, add-to-cart and buy-now share this check and differ only in the last
                // callback argument: 1, 2 and 3. callback must be set by now, since it is not
                // null-checked. Example with stock 5: 6 shows the toast, 5
                // confirms.
                if (curQuantity > 0 && curQuantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, curQuantity, click_where, 1);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Runs the same validation as confirm and reports 2 as the last argument.
        dialogGdAddCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etSkuQuantityInput.getText().toString();

                if (TextUtils.isEmpty(quantity)) {
                    return;
                }

                if (selectedSku == null) {
                    return;
                }

                int curQuantity = Integer.parseInt(quantity);
                if (curQuantity > 0 && curQuantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, curQuantity, click_where,2);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Runs the same validation as confirm and reports 3 as the last argument.
        dialogGdBuyNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etSkuQuantityInput.getText().toString();

                if (TextUtils.isEmpty(quantity)) {
                    return;
                }

                if (selectedSku == null) {
                    return;
                }

                int curQuantity = Integer.parseInt(quantity);
                if (curQuantity > 0 && curQuantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, curQuantity, click_where,3);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The close icon dismisses the dialog without invoking the callback.
        skuDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // "0" shows the add-to-cart / buy-now buttons, anything else the single confirm button
        if (click_where.equals("0")) {
            dialogGdSelectLl.setVisibility(View.VISIBLE);
            dialogGdConfirmTv.setVisibility(View.GONE);
        } else {
            dialogGdSelectLl.setVisibility(View.GONE);
            dialogGdConfirmTv.setVisibility(View.VISIBLE);
        }
        // Runs last, so the views already exist and the listeners are wired before the first SKU
        // is preselected.
        setData((ShopeDetailsBean.ObjBean) bundle.getSerializable("produt"));
    }

    /**
     * Gives the full SKU list to the scroll view, then preselects the first SKU only if its
     * activity stock converts to more than 0. The list must be non-empty, since get(0) is called
     * unconditionally. For example, if the first SKU's stock is "0", the else branch runs instead.
     */
    private void updateSkuData() {
        scrollSkuList.setSkuList(product.getSkuList());
        List<ShopeDetailsBean.ObjBean.SkuListBean> skuList = product.getSkuList();
        ShopeDetailsBean.ObjBean.SkuListBean firstSku = skuList.get(0);
        // Only the first SKU is tested; later SKUs are never considered for preselection here.
        if (BasTypeTransformationUtil.stringToInt(firstSku.getActivityStocks()) > 0) {
            selectedSku = firstSku;
            scrollSkuList.setSelectedSku(selectedSku);

            GlidUtils.loadImage(activity, selectedSku.getPic(), ivSkuLogo);
            tvSkuSellingPrice.setText("¥" + selectedSku.getActivityPrice());

            dialogGdConfirmTv.setEnabled(true);

            List<SkuAttribute> skuAttributes = selectedSku.getAttributes();
            StringBuilder attrStrBuild = new StringBuilder();
            for (int i = 0; i < skuAttributes.size(); i++) {
                if (i != 0) {
                    attrStrBuild.append("\u3000");
                }
                attrStrBuild.append("\"" + skuAttributes.get(i).getValue() + "\"");
            }
            tvSkuInfo.setText("已选：" + attrStrBuild.toString());

        } else {
            GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);
            // The product-level price is shown without the "¥" prefix that the SKU branch adds.
            tvSkuSellingPrice.setText(product.getActivityPrice());
            dialogGdConfirmTv.setEnabled(true);

            // In this branch selectedSku is not assigned, so on the first call it is still null
            // and the quantity controls end up disabled.
            SkuAttribute firstAttr = this.skuList.get(0).getAttributes().get(0);
            tvSkuInfo.setText("请选择：" + firstAttr.getKey());
        }
    }

    /**
     * Sets the stepper state from the given quantity and selectedSku's activity stock. With stock
     * 5: 1 gives minus off and plus on, 5 gives minus on and plus off, and 3 enables both. The <=1
     * test comes first, so with stock 1 and quantity 1 plus stays enabled, but its click handler
     * still refuses to go past the stock.
     */
    private void updateQuantityOperator(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);
        } else {
            if (quantity <= 1) {
                btnSkuQuantityMinus.setEnabled(false);
                btnSkuQuantityPlus.setEnabled(true);
            } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(false);
            } else {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(true);
            }
            // The text field is editable whenever a SKU is chosen, whatever the quantity.
            etSkuQuantityInput.setEnabled(true);
        }
    }

    /**
     * Must be called before the user can press a submit button.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The last argument tells the host which button fired, and click_where echoes the marker the
     * dialog was opened with.
     */
    public interface Callback {
        void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean sku, int quantity, String click_where, int what);
    }

}
