/*
 * Turns one HomeGoodsDetailsBean into text on seven TextViews of the commodity-details screen,
 * with a bit mask deciding when that work runs. The constructor fills a 59-slot bindings array
 * through mapBindings, hands the views to ActivityCommodityDetailsBinding and calls invalidateAll,
 * so a first pass runs even if no bean is ever set. setDetailsBean and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later copies and clears
 * those bits, reads the bean's fields, derives the display strings and writes them. Null fields
 * and a null bean yield empty or null text instead of exceptions.
 */
package com.fenbevel.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbevel.common.network.entity.Brand;
import com.fenbevel.common.network.entity.HomeGoodsDetailsBean;
import com.fenbevel.home.BR;
import com.fenbevel.home.R;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 10 to 58 are views found by
        // id; slots 0 to 9 do not appear here, and the constructor reads them from the same array
        // after mapBindings has found them by their binding tags. Every number must be unique and
        // below the 59 passed to mapBindings, or a view lands in the wrong slot or out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.cl_toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.search_toolbar, 13);
        sViewsWithIds.put(R.id.iv_shortcut_menu, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.cl_brand_details, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.view_fisrt, 18);
        sViewsWithIds.put(R.id.cl_commodity_price, 19);
        sViewsWithIds.put(R.id.tv_title_type, 20);
        sViewsWithIds.put(R.id.tv_commodity_title, 21);
        sViewsWithIds.put(R.id.tv_commodity_type_price, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.tv_commodity_hint, 24);
        sViewsWithIds.put(R.id.tv_commodity_price_type, 25);
        sViewsWithIds.put(R.id.ll_commodity_save_price, 26);
        sViewsWithIds.put(R.id.tv_order_hint, 27);
        sViewsWithIds.put(R.id.tv_order_content_text, 28);
        sViewsWithIds.put(R.id.tv_upgrade_view, 29);
        sViewsWithIds.put(R.id.view_second, 30);
        sViewsWithIds.put(R.id.ll_marketing_campaign, 31);
        sViewsWithIds.put(R.id.ll_remark_hint, 32);
        sViewsWithIds.put(R.id.tv_remark_hint, 33);
        sViewsWithIds.put(R.id.view_third, 34);
        sViewsWithIds.put(R.id.tv_inventory_hint, 35);
        sViewsWithIds.put(R.id.view_thrid_inventory, 36);
        sViewsWithIds.put(R.id.tv_specification_hint, 37);
        sViewsWithIds.put(R.id.view_thrid, 38);
        sViewsWithIds.put(R.id.tv_delivery_hint, 39);
        sViewsWithIds.put(R.id.tv_address, 40);
        sViewsWithIds.put(R.id.view_fourth, 41);
        sViewsWithIds.put(R.id.tv_ship_hint, 42);
        sViewsWithIds.put(R.id.view_fifth, 43);
        sViewsWithIds.put(R.id.layout_brand, 44);
        sViewsWithIds.put(R.id.iv_recommend_commodity, 45);
        sViewsWithIds.put(R.id.tv_view_all, 46);
        sViewsWithIds.put(R.id.rv_recommend_list, 47);
        sViewsWithIds.put(R.id.view_sixth1, 48);
        sViewsWithIds.put(R.id.rv_safeguard, 49);
        sViewsWithIds.put(R.id.view_sixth, 50);
        sViewsWithIds.put(R.id.tv_commodity_details, 51);
        sViewsWithIds.put(R.id.jz_player, 52);
        sViewsWithIds.put(R.id.web_view, 53);
        sViewsWithIds.put(R.id.view, 54);
        sViewsWithIds.put(R.id.cl_bottom_button, 55);
        sViewsWithIds.put(R.id.tv_contact_customer_service, 56);
        sViewsWithIds.put(R.id.tv_add_shopping_cart, 57);
        sViewsWithIds.put(R.id.tv_buy_now, 58);
    }
    /**
     * Has no id, so it is held only here; it receives the sale text, e.g. total_sale_num "300"
     * gives "销量300", or "" when total_sale_num is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Set only when slot 9 holds a view, which is then wrapped by
     * LayoutMarketingCampaiBinding.bind; otherwise it stays null. No method in this class writes
     * through it.
     */
    @Nullable
    private final com.fenbevel.home.databinding.LayoutMarketingCampaiBinding mboundView3;

    /**
     * Walks the view tree from root to fill all 59 slots, then delegates to the private
     * constructor with the filled array.
     */
    public ActivityCommodityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the view type in that slot matching the layout; if a view's type changes
     * in the XML without a matching change here, construction fails with ClassCastException. The 0
     * passed up is the count of observable fields this binding tracks.
     */
    private ActivityCommodityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenbevel.common.widget.banner.ChangeBanner) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenbevel.common.widget.RoundImageView) bindings[45]
            , (android.widget.ImageView) bindings[14]
            , (com.fenbevel.common.widget.JzvdStdVolume) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.fenbevel.common.widget.ObservableScrollView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.fenbevel.common.widget.MarqueeTextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[53]
            );
        // Clears the marker tags on the views that were located by tag, so later getTag calls on
        // them return null.
        this.ivMarketingCampaign.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = bindings[9] != null ? com.fenbevel.home.databinding.LayoutMarketingCampaiBinding.bind((android.view.View) bindings[9]) : null;
        this.rlLayout.setTag(null);
        this.tvInventory.setTag(null);
        this.tvOtherPrice.setTag(null);
        this.tvRecommendCommodityQuantitySold.setTag(null);
        this.tvRecommendCommodityTitle.setTag(null);
        this.tvShip.setTag(null);
        this.tvSpecification.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Requests the first executeBindings; it runs last because the rebind reads the view
        // fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; executeBindings treats it exactly like a bean change,
     * because both bits fall inside its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags, under the same lock that setDetailsBean and
     * invalidateAll use to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the bean by BR id. Any other id returns false and changes nothing; a
     * value of the wrong type for detailsBean throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailsBean == variableId) {
            setDetailsBean((com.fenbevel.common.network.entity.HomeGoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false because no observable fields are registered: changing a value inside the bean
     * after it was set does not refresh the views, so setDetailsBean must be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before bit 0x1 is set, so a pass that sees the bit also reads the new
     * bean; notifyPropertyChanged informs this binding's property listeners, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setDetailsBean(@Nullable com.fenbevel.common.network.entity.HomeGoodsDetailsBean DetailsBean) {
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsBean);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock before doing any work, so a bean set while this
     * pass runs sets the bit again and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every string in this pass comes from the same bean even if
        // setDetailsBean is called meanwhile.
        HomeGoodsDetailsBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanTotal_sale_num = null;
        java.lang.String detailsBeanShip_address = null;
        Brand detailsBeanBrand = null;
        boolean detailsBeanBrandNotNull = false;
        boolean detailsBeanTotal_sale_numNull = false;
        boolean detailsBeanJd_priceNull = false;
        java.lang.String detailsBeanStock = null;
        java.lang.String detailsBeanSkuName = null;
        java.lang.String detailsBeanJd_price = null;
        java.lang.String detailsBeanBrandName = null;
        java.lang.String goodsCountText = null;
        java.lang.String jdPriceText = null;
        java.lang.String saleNumText = null;
        java.lang.String otherPriceText = null;
        java.lang.String totalSaleNumText = null;
        java.lang.String recommendTitleText = null;
        java.lang.String quantitySoldText = null;

        // Bit 0x1 or 0x2 means the bean must be read again; when neither is set, no string is
        // built and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read value stays null, so the brand check gives false and
                // both null checks give true, which later clears every derived text.
                if (detailsBean != null) {
                    // read detailsBean.total_sale_num
                    detailsBeanTotal_sale_num = detailsBean.getTotal_sale_num();
                    // read detailsBean.ship_address
                    detailsBeanShip_address = detailsBean.getShip_address();
                    // read detailsBean.stock
                    detailsBeanStock = detailsBean.getStock();
                    // read detailsBean.skuName
                    detailsBeanSkuName = detailsBean.getSkuName();
                    // read detailsBean.jd_price
                    detailsBeanJd_price = detailsBean.getJd_price();
                    // read detailsBean.brand
                    detailsBeanBrand = detailsBean.getBrand();
                }


                // read detailsBean.total_sale_num == null
                detailsBeanTotal_sale_numNull = (detailsBeanTotal_sale_num) == (null);
                // read detailsBean.jd_price == null
                detailsBeanJd_priceNull = (detailsBeanJd_price) == (null);
                // read detailsBean.brand != null
                detailsBeanBrandNotNull = (detailsBeanBrand) != (null);
            // The three null checks become branch bits on the local copy only: 0x100 or 0x200 for
            // total_sale_num present or null, 0x10 or 0x20 for jd_price, and 0x8 with 0x80 or 0x4
            // with 0x40 for brand present or absent. These bits gate which strings are built next
            // and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanTotal_sale_numNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanJd_priceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanBrandNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                if (detailsBeanBrand != null) {
                    // read detailsBean.brand.getName()
                    detailsBeanBrandName = detailsBeanBrand.getName();
                }
        }
        // Built only for a non-null brand; e.g. goods_count 8 gives "在售商品8件".
        if ((dirtyFlags & 0x8L) != 0) {

                // read "在售商品" + detailsBean.brand.goods_count + "件"
                goodsCountText = ("在售商品" + (detailsBeanBrand != null ? detailsBeanBrand.getGoods_count() : 0)) + "件";
        }
        // Example: jd_price "12.50" gives "¥12.50". When jd_price is null this is skipped and
        // jdPriceText stays null, and the empty string is chosen instead.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "¥" + detailsBean.jd_price
                jdPriceText = "¥" + detailsBeanJd_price;
        }
        // Built only when total_sale_num is non-null; otherwise saleNumText stays null and the
        // empty string is chosen instead.
        if ((dirtyFlags & 0x100L) != 0) {

                // read "销量" + detailsBean.total_sale_num
                saleNumText = "销量" + detailsBeanTotal_sale_num;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read detailsBean.jd_price == null ? "" : "¥" + detailsBean.jd_price
                otherPriceText = (detailsBeanJd_priceNull) ? ("") : (jdPriceText);
                // read detailsBean.total_sale_num == null ? "" : "销量" + detailsBean.total_sale_num
                totalSaleNumText = (detailsBeanTotal_sale_numNull) ? ("") : (saleNumText);
                // read detailsBean.brand != null ? detailsBean.brand.getName() : ""
                recommendTitleText = (detailsBeanBrandNotNull) ? (detailsBeanBrandName) : ("");
                // read detailsBean.brand == null ? "" : "在售商品" + detailsBean.brand.goods_count + "件"
                quantitySoldText = (!detailsBeanBrandNotNull) ? ("") : (goodsCountText);
        }

        // Views are written only when 0x1 or 0x2 was set. The choices just made put "" into the
        // price, sale and brand views for a null jd_price, a null total_sale_num or an absent
        // brand, so those views clear instead of keeping stale text.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, totalSaleNumText);
            // Stock, ship address and skuName are passed as read from the bean with no fallback,
            // so a null value reaches setText as null.
            TextViewBindingAdapter.setText(this.tvInventory, detailsBeanStock);
            TextViewBindingAdapter.setText(this.tvOtherPrice, otherPriceText);
            TextViewBindingAdapter.setText(this.tvRecommendCommodityQuantitySold, quantitySoldText);
            TextViewBindingAdapter.setText(this.tvRecommendCommodityTitle, recommendTitleText);
            TextViewBindingAdapter.setText(this.tvShip, detailsBeanShip_address);
            TextViewBindingAdapter.setText(this.tvSpecification, detailsBeanSkuName);
        }
    }
    // 0x1: detailsBean changed, 0x2: invalidate all; higher bits track null branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
