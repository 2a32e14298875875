/*
 * Shows a bottom-anchored dialog in which the user picks one SKU of a product and a quantity, then
 * passes that choice back through a Callback. onCreate reads the entry-point string click_where
 * from the fragment's bundle. initEvent then wires every listener, chooses which action buttons
 * are visible and calls setData with the serialized product. selectedSku is the state shared by
 * all of these: updateSkuData and the scroll-list callbacks set or clear it, while
 * updateQuantityOperator and the submit buttons read it to enable controls and to cap the quantity
 * at that SKU's activity stock.
 */
package com.allen.haili.ui.sku;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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

/**
 * Views are looked up in initView, and initEvent and setData use them, so initView has to run
 * first. Results leave only through callback, which the host must set with setCallback before the
 * dialog is used.
 */
public class SkuNewPersonDialogFragment extends BaseDialogFragment {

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
    private ImageView skuDeleteImg;

    /**
     * Comes from the product in setData and is read only by updateSkuData. updateSkuData needs
     * index 0 to exist.
     */
    private List<ShopeDetailsBean.ObjBean.SkuListBean> skuList;
    /**
     * Null means no complete SKU is chosen. While it is null, the quantity controls are disabled
     * and every submit button returns without doing anything.
     */
    private ShopeDetailsBean.ObjBean.SkuListBean selectedSku;
    private ShopeDetailsBean.ObjBean product;
    /**
     * Read from the bundle in onCreate. It picks the button layout in initEvent and is passed
     * unchanged to every onConfirm call.
     */
    private String  click_where;

    public SkuNewPersonDialogFragment() {
        // Required empty public constructor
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
        // The dialog and its window exist by onStart, so the window is sized here. The
        // setAttributes call at the end replaces the earlier setLayout width with MATCH_PARENT and
        // sets the height to WRAP_CONTENT, so the sheet fills the screen width and sits at the
        // bottom with the slide animation style.
        Window window = getDialog().getWindow();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        window.setAttributes(params);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must put a "click_where" string in the arguments, because initEvent calls equals
        // on it without a null check.
        click_where = bundle.getString("click_where");
    }

    /**
     * updateSkuData fills the list and may preselect the first SKU. Only after that does
     * updateQuantityOperator(1) set the buttons: minus is disabled and plus enabled if a SKU was
     * preselected, and all three quantity controls are disabled if not.
     */
    public void setData(ShopeDetailsBean.ObjBean product) {
        this.product = product;
        skuList = this.product.getSkuList();
        updateSkuData();
        updateQuantityOperator(1);
    }

    @Override
    protected void initEvent() {
        //减少数量
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the quantity down by one and stops at 1, e.g. 3 becomes 2 while 1 stays 1.
                // The cursor is moved to the end of the new text, and the buttons are refreshed
                // for the new value.
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(charSequenceQuantity)) {
                    return;
                }
                int quantity = Integer.parseInt(charSequenceQuantity);
                if (quantity > 1) {
                    quantity--;
                    String newQuantityStr = String.valueOf(quantity);
                    etSkuQuantityInput.setText(newQuantityStr);
                    etSkuQuantityInput.setSelection(newQuantityStr.length());
                    updateQuantityOperator(quantity);
                }
            }
        });
        //增加数量
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(charSequenceQuantity)) {
                    return;
                }
                // The upper bound is the selected SKU's activity stock, so there is nothing to
                // compare against without one.
                if (selectedSku == null) {
                    return;
                }

                int quantity = Integer.parseInt(charSequenceQuantity);

                // With stock "5", a quantity of 4 becomes 5, and updateQuantityOperator(5) then
                // disables plus. At 5 the click leaves the value unchanged.
                if (quantity < BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    quantity++;
                    String newQuantityStr = String.valueOf(quantity);
                    etSkuQuantityInput.setText(newQuantityStr);
                    etSkuQuantityInput.setSelection(newQuantityStr.length());
                    updateQuantityOperator(quantity);
                }
            }
        });
        //监听输入
        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's Done action and clamps what was typed. A value of
                // 0 or less becomes "1". With stock 5, a typed 9 becomes "5". Any value strictly
                // in between is kept and only the cursor and buttons are updated.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (selectedSku == null) {
                        return false;
                    }
                    String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(charSequenceQuantity)) {
                        return false;
                    }
                    int quantity = Integer.parseInt(charSequenceQuantity);
                    if (quantity <= 1) {
                        etSkuQuantityInput.setText("1");
                        etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (quantity >= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                        // The stock value is written back as text, and the same value converted to
                        // int sets the button states.
                        String newQuantityStr = String.valueOf(selectedSku.getActivityStocks());
                        etSkuQuantityInput.setText(newQuantityStr);
                        etSkuQuantityInput.setSelection(newQuantityStr.length());
                        updateQuantityOperator(BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks()));
                    } else {
                        etSkuQuantityInput.setSelection(charSequenceQuantity.length());
                        updateQuantityOperator(quantity);
                    }
                }

                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs.
                return false;
            }
        });

        //选择商品的回调
        scrollSkuList.setListener(new OnSkuListener() {
            // When an attribute is deselected, the view goes back to the product image and prompts
            // for the first attribute still open. selectedSku is cleared, so the quantity controls
            // are disabled until a full SKU is chosen again.
            @Override
            public void onUnselected(SkuAttribute attribute) {
                selectedSku = null;

                GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);
                String unelectedAttributeName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + unelectedAttributeName);

                dialogGdConfirmTv.setEnabled(true);
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(charSequenceQuantity)) {
                    updateQuantityOperator(Integer.valueOf(charSequenceQuantity));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute attribute) {
                // A partial choice only updates the prompt with the next attribute still open.
                // selectedSku is left as it is.
                String unelectedAttributeName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + unelectedAttributeName);
            }

            @Override
            public void onSkuSelected(ShopeDetailsBean.ObjBean.SkuListBean sku) {
                // Called once a full set of attributes matches a SKU. The picture and "¥"-prefixed
                // activity price switch to that SKU.
                selectedSku = sku;
                GlidUtils.loadImage(activity, selectedSku.getPic(), ivSkuLogo);
                tvSkuSellingPrice.setText("¥" + selectedSku.getActivityPrice());
                List<SkuAttribute> attributesBeanList = selectedSku.getAttributes();

                StringBuilder scrollContentBuilder = new StringBuilder();
                for (int i = 0; i < attributesBeanList.size(); i++) {
                    if (i != 0) {
                        scrollContentBuilder.append("　");
                    }
                    scrollContentBuilder.append("\"" + attributesBeanList.get(i).getValue() + "\"");
                }
                tvSkuInfo.setText("已选：" + scrollContentBuilder.toString());

                dialogGdConfirmTv.setEnabled(true);
                // Re-evaluates the quantity buttons against the new SKU's stock using the current
                // text. Empty text counts as 0, which disables minus and enables plus.
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(charSequenceQuantity)) {
                    updateQuantityOperator(Integer.valueOf(charSequenceQuantity));
                } else {
                    updateQuantityOperator(0);
                }
            }
        });
        //确认
        dialogGdConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(charSequenceQuantity)) {
                    return;
                }
                int quantity = Integer.parseInt(charSequenceQuantity);

                // Nothing is sent while no SKU is selected. Only a quantity from 1 to stock is
                // sent on; zero, negative or over-stock values only show the toast. The callback
                // also has to be set before any of the three buttons is pressed.
                if (selectedSku == null) {
                    return;
                }
                // Accepts 1 through stock inclusive. With stock "5", 5 is sent with type 1 and the
                // dialog closes, while 0 or 6 only shows the stock toast and the dialog stays
                // open.
                if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, quantity,click_where,1);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Uses the same checks as the confirm button but sends type 2, so the receiver can tell
        // which button was pressed.
        dialogGdAddCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(charSequenceQuantity)) {
                    return;
                }
                int quantity = Integer.parseInt(charSequenceQuantity);

                if (selectedSku == null) {
                    return;
                }
                if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, quantity,click_where,2);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }


        });
        // Uses the same checks again and sends type 3.
        dialogGdBuyNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String charSequenceQuantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(charSequenceQuantity)) {
                    return;
                }
                int quantity = Integer.parseInt(charSequenceQuantity);

                if (selectedSku == null) {
                    return;
                }
                if (quantity > 0 && quantity <= BasTypeTransformationUtil.stringToInt(selectedSku.getActivityStocks())) {
                    callback.onConfirm(selectedSku, quantity,click_where,3);
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                }
            }
        });

        skuDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // A click_where of "0" shows dialogGdSelectLl and hides the single confirm button. Any
        // other value shows only the confirm button.
        if (click_where.equals("0")) {
            dialogGdSelectLl.setVisibility(View.VISIBLE);
            dialogGdConfirmTv.setVisibility(View.GONE);
        } else {
            dialogGdSelectLl.setVisibility(View.GONE);
            dialogGdConfirmTv.setVisibility(View.VISIBLE);
        }

        // Runs last, after every listener is attached. The bundle must hold a serialized ObjBean
        // under the key "produt", spelled as written here.
        setData((ShopeDetailsBean.ObjBean) bundle.getSerializable("produt"));
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void setSubView() {

    }


    /**
     * Preselects the first SKU only when its activity stock converts to more than 0. In that case
     * the SKU is marked in the scroll list and the picture, "¥" price and chosen values are shown.
     * Otherwise selectedSku stays unset, the product's own picture and price are shown without the
     * "¥" prefix, and the prompt names the first attribute key of the first SKU, which must have
     * at least one attribute.
     */
    private void updateSkuData() {
        scrollSkuList.setSkuList(product.getSkuList());
        //选取默认第一个
        ShopeDetailsBean.ObjBean.SkuListBean defaultSelectedSku = product.getSkuList().get(0);
        if (BasTypeTransformationUtil.stringToInt(defaultSelectedSku.getActivityStocks()) > 0) {
            selectedSku = defaultSelectedSku;
            scrollSkuList.setSelectedSku(selectedSku);
            GlidUtils.loadImage(activity, selectedSku.getPic(), ivSkuLogo);
            tvSkuSellingPrice.setText("¥" + selectedSku.getActivityPrice());
            dialogGdConfirmTv.setEnabled(true);
            List<SkuAttribute> attributesBeanList = selectedSku.getAttributes();
            StringBuilder scrollContentBuilder = new StringBuilder();
            for (int i = 0; i < attributesBeanList.size(); i++) {
                if (i != 0) {
                    scrollContentBuilder.append("　");
                }
                scrollContentBuilder.append("\"" + attributesBeanList.get(i).getValue() + "\"");
            }

            tvSkuInfo.setText("已选：" + scrollContentBuilder.toString());
        } else {
            GlidUtils.loadImage(activity, product.getPic(), ivSkuLogo);
            tvSkuSellingPrice.setText(product.getActivityPrice());
            dialogGdConfirmTv.setEnabled(true);
            tvSkuInfo.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
        }
    }

    /**
     * Checks the low end before the stock. With stock 1 and quantity 1, minus is disabled and plus
     * stays enabled, but a plus click leaves the value at 1 because 1 is not below 1. A quantity
     * between 2 and stock minus 1 enables both buttons, and the input field is enabled whenever a
     * SKU is selected.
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
            etSkuQuantityInput.setEnabled(true);
        }

    }

    /**
     * Null until setCallback is called. All three submit buttons call it without a null check.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        /**
         * sku and quantity are the validated choice, click_where is the value from the bundle, and
         * typel is 1, 2 or 3 for the confirm, add-car and buy-now buttons respectively.
         */
        void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean sku, int quantity, String click_where, int typel);
    }
}
