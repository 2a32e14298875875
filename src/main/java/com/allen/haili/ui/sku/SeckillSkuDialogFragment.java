/*
 * Bottom-sheet dialog for choosing a seckill product's SKU and quantity, then handing the choice
 * back to a caller. The product comes from the bundle entry "produt" and the entry-point flag from
 * "click_where". setData passes the SKU list to the scroll view and preselects the first SKU when
 * it has stock. Selection events from the scroll view update selectedSku, the image, the price and
 * the info text. updateQuantityOperator keeps the minus, plus and input enabled states in line
 * with selectedSku and its seckill stock, and each action button checks the quantity against that
 * stock before calling Callback.onConfirm.
 */
package com.allen.haili.ui.sku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.haili.R;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/**
 * Expects initView to have bound every view before initEvent runs, because initEvent attaches
 * listeners and setData writes into those views.
 */
public class SeckillSkuDialogFragment extends BaseDialogFragment {
    NiceImageView ivSkuLogo;
    TextView tvSkuSellingPrice;
    TextView tvSkuInfo;
    SeckillSkuSelectScrollView scrollSkuList;
    TextView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    TextView btnSkuQuantityPlus;
    /**
     * Set only by setData; its SKU list must hold at least one entry, since updateSkuData reads
     * index 0.
     */
    private SeckillDetailsBean.ObjBean product;
    private List<SeckillDetailsBean.ObjBean.SkuListBean> skuList;
    /**
     * SKU currently chosen, or null while the scroll view reports an incomplete selection; every
     * quantity check and every confirm reads its seckill stock.
     */
    private SeckillDetailsBean.ObjBean.SkuListBean selectedSku;
    /**
     * Bundle flag read in onCreate: "0" shows the add-to-cart and buy-now pair, and any other
     * value shows the single confirm button; it is passed through unchanged to the callback.
     */
    private String click_where;
    TextView dialogGdAddCarTv;
    TextView dialogGdBuyNowTv;
    LinearLayout dialogGdSelectLl;
    TextView dialogGdConfirmTv;
    private ImageView skuDeleteImg;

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
    protected int getLayoutResId() {
        return R.layout.dialog_goods_detail_seckill_sku;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void onCancel() {

    }

    /**
     * Window changes go after super.onStart, where the dialog and its window exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // The width set here is then replaced by MATCH_PARENT in the attributes below, so the
        // window spans the screen and is as tall as its content, anchored to the bottom with the
        // dialog animation style.
        getDialog().getWindow().
                setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog()
                        .getWindow().getAttributes().height);
        WindowManager.LayoutParams l = getDialog().getWindow().getAttributes();
        l.width = ViewGroup.LayoutParams.MATCH_PARENT;
        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        l.gravity = Gravity.BOTTOM;
        l.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(l);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initEvent reads click_where, so the inherited bundle must carry this key or
        // the equals call there fails on null.
        click_where = bundle.getString("click_where");
    }

    /**
     * Must run after the views are bound. Calling updateQuantityOperator(1) disables minus when a
     * SKU was preselected, and disables minus, plus and the input when none was.
     */
    public void setData(SeckillDetailsBean.ObjBean product) {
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
                // An empty field leaves the quantity as it is; the minimum is 1, so the value 1
                // makes this click a no-op.
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString)) {
                    return;
                }

                int quantity = Integer.parseInt(quantityString);
                if (quantity > 1) {
                    quantity--;

                    String quantityInput = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityInput);
                    etSkuQuantityInput.setSelection(quantityInput.length());
                    // Re-evaluates the buttons, so reaching 1 disables minus.
                    updateQuantityOperator(quantity);
                }
            }
        });

        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityString) || selectedSku == null) {
                    return;
                }

                int quantity = Integer.parseInt(quantityString);
                // Raises the quantity only while it is below the selected SKU's seckill stock.
                // With stock "5", 4 becomes 5 and updateQuantityOperator(5) then disables plus.
                if (quantity < BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                    quantity++;

                    String quantityInput = String.valueOf(quantity);
                    etSkuQuantityInput.setText(quantityInput);
                    etSkuQuantityInput.setSelection(quantityInput.length());
                    updateQuantityOperator(quantity);
                }
            }
        });


        // On the keyboard's done action, a typed quantity is clamped into 1..stock. With stock
        // "5", typing 8 becomes "5" and typing 0 becomes "1". Returning false lets the default
        // done handling still run.
        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (selectedSku != null) {
                        String quantityString = etSkuQuantityInput.getText().toString();
                        if (TextUtils.isEmpty(quantityString)) {
                            return false;
                        }

                        int quantity = Integer.parseInt(quantityString);
                        if (quantity <= 1) {
                            etSkuQuantityInput.setText("1");
                            etSkuQuantityInput.setSelection(1);
                            updateQuantityOperator(1);
                        } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                            // Writes the stock string itself back to the field, with the cursor at
                            // its end.
                            String quantityInput = String.valueOf(selectedSku.getSeckillStocks());
                            etSkuQuantityInput.setText(quantityInput);
                            etSkuQuantityInput.setSelection(quantityInput.length());
                            updateQuantityOperator(BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks()));
                        } else {
                            etSkuQuantityInput.setSelection(quantityString.length());
                            updateQuantityOperator(quantity);
                        }
                    }
                    return false;
                }
                return false;
            }
        });

        // The scroll view reports three cases: a partial choice (onSelect), a choice that no
        // longer matches a SKU (onUnselected), and a complete SKU (onSkuSelected).
        scrollSkuList.setListener(new OnSeckillSkuListener() {
            @Override
            public void onSelect(SkuAttribute skuAttribute) {
                // Prompts for whatever attribute the scroll view says is still missing.
                String unselectedAttribute = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + unselectedAttribute);
            }

            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                // With no SKU matched, the image falls back to the product picture.
                GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);

                String unselectedAttribute = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + unselectedAttribute);

                // Clearing selectedSku before updateQuantityOperator makes that call disable
                // minus, plus and the input, whatever quantity is passed.
                SeckillSkuDialogFragment.this.selectedSku = null;
                dialogGdConfirmTv.setEnabled(false);
                String strQuty = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(strQuty)) {
                    updateQuantityOperator(Integer.valueOf(strQuty));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSkuSelected(SeckillDetailsBean.ObjBean.SkuListBean selectedSku) {
                SeckillSkuDialogFragment.this.selectedSku = selectedSku;
                GlidUtils.loadImage(activity, SeckillSkuDialogFragment.this.selectedSku.getPic(), ivSkuLogo);
                // VIP users see the seckill VIP price; others see the plain seckill price.
                if (AppUtils.isVip(activity)) {
                    tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillVipPrice());
                } else {
                    tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillPrice());
                }

                List<SkuAttribute> attributes = SeckillSkuDialogFragment.this.selectedSku.getAttributes();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        builder.append("　");
                    }
                    builder.append("\"");
                    builder.append(attributes.get(i).getValue());
                    builder.append("\"");
                }
                tvSkuInfo.setText("已选：" + builder.toString());

                dialogGdConfirmTv.setEnabled(true);
                // The quantity already typed is kept, and only the button states are recomputed
                // against the new SKU's stock.
                String strQuty = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(strQuty)) {
                    updateQuantityOperator(Integer.valueOf(strQuty));
                } else {
                    updateQuantityOperator(0);
                }
            }
        });

        // Confirm, add-to-cart and buy-now share one check and differ only in the select code
        // sent: 1, 2 or 3. An empty field or no SKU does nothing. A quantity outside 1..stock,
        // such as 4 against stock 3, shows the toast and keeps the dialog open. callback is used
        // without a null check, so setCallback must come first.
        dialogGdConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityString) && selectedSku != null) {
                    int quantity = Integer.parseInt(quantityString);
                    if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                        callback.onConfirm(selectedSku, quantity, click_where, 1);
                        dismiss();
                    } else {
                        // 提示库存不足
                        Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialogGdAddCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityString) && selectedSku != null) {
                    int quantity = Integer.parseInt(quantityString);
                    if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                        callback.onConfirm(selectedSku, quantity, click_where, 2);
                        dismiss();
                    } else {
                        // 提示库存不足
                        Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialogGdBuyNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantityString = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantityString) && selectedSku != null) {
                    int quantity = Integer.parseInt(quantityString);
                    if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                        callback.onConfirm(selectedSku, quantity, click_where, 3);
                        dismiss();
                    } else {
                        // 提示库存不足
                        Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        skuDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Closing through the delete icon calls back, with quantity 1, where "0" and
                // action -1, so the caller can tell it apart from a real confirm; with no SKU
                // chosen it only closes.
                if (selectedSku != null) {
                    callback.onConfirm(selectedSku, 1, "0", -1);
                }
            }
        });
        // Only one of the two button areas is visible at a time, chosen by the entry-point flag.
        if (click_where.equals("0")) {
            dialogGdSelectLl.setVisibility(View.VISIBLE);
            dialogGdConfirmTv.setVisibility(View.GONE);
        } else {
            dialogGdSelectLl.setVisibility(View.GONE);
            dialogGdConfirmTv.setVisibility(View.VISIBLE);
        }

        // Loads the product last, after all listeners are attached.
        setData((SeckillDetailsBean.ObjBean) bundle.getSerializable("produt"));
    }

    /**
     * The first SKU is preselected only when its seckill stock is above 0. Otherwise the product
     * picture is shown and the info text prompts for the first attribute key of the first SKU.
     */
    private void updateSkuData() {
        scrollSkuList.setSkuList(product.getSkuList());
        List<SeckillDetailsBean.ObjBean.SkuListBean> seckillSkuList =
                product.getSkuList();
        // Index 0 assumes a non-empty SKU list.
        SeckillDetailsBean.ObjBean.SkuListBean seckillSku = seckillSkuList.get(0);
        if (BasTypeTransformationUtil.stringToInt(seckillSku.getSeckillStocks()) > 0) { // 库存大于0才显示数据
            selectedSku = seckillSku;
            scrollSkuList.setSelectedSku(selectedSku);
            GlidUtils.loadImage(activity, selectedSku.getPic(), ivSkuLogo);
            if (AppUtils.isVip(activity)) {
                tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillVipPrice());
            } else {
                tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillPrice());
            }
            dialogGdConfirmTv.setEnabled(true);
            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    builder.append("　");
                }
                builder.append("\"");
                builder.append(attributes.get(i).getValue());
                builder.append("\"");
            }
            tvSkuInfo.setText("已选：" + builder.toString());

        } else { // 第一个sku没有库存时执行
            GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);
            if (selectedSku != null) {
                if (AppUtils.isVip(activity)) {
                    tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillVipPrice());
                } else {
                    tvSkuSellingPrice.setText("¥" + selectedSku.getSeckillPrice());
                }
            }
            dialogGdConfirmTv.setEnabled(true);
            tvSkuInfo.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
        }

    }

    /**
     * Checks are made in order, so with stock 1 and quantity 1 the first branch wins and plus
     * stays enabled, while the plus listener still refuses to go past the stock. With stock 5,
     * quantity 3 enables both buttons.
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
            } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getSeckillStocks())) {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(false);
            } else {
                btnSkuQuantityMinus.setEnabled(true);
                btnSkuQuantityPlus.setEnabled(true);
            }

            etSkuQuantityInput.setEnabled(true);
        }
    }

    /**
     * Receives every outcome of the dialog; this class reads it without a null check.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The select codes this class sends are 1 for confirm, 2 for add-to-cart, 3 for buy-now and -1
     * for closing via the delete icon. where carries click_where, or "0" on that close.
     */
    public interface Callback {
        void onConfirm(SeckillDetailsBean.ObjBean.SkuListBean selectedSkuInfo, int quantity, String where, int select);
    }

}
