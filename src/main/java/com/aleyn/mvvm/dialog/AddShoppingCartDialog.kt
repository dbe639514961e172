/*
 * Lets the buyer pick one value per spec group and a count for a goods item, and keeps that choice
 * as local state. The choice is sent to the dialog's view model for spec info, delivery fee, cart
 * adding or order preview. Each change redraws through showState and asks the fee again. Replies
 * arrive through observers bound to the view lifecycle and update price, stock and the fee line.
 */
package com.aleyn.mvvm.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.aleyn.mvvm.utils.SPreference
import com.fenbevel.app.R
import com.fenbevel.common.dialog.ViewModel
import com.fenbevel.common.network.entity.HomeGoodsDetailsBean
import com.fenbevel.common.network.entity.OrderSubmitBean
import com.fenbevel.common.network.entity.Value

/**
 * Bottom sheet to choose the goods' spec and count. The tag it is shown with decides the button:
 * "A" adds to the cart, "B" (buy now) asks the order preview and shows its sums, "C" only chooses.
 * A chosen spec is sent as the chosen value's position in each spec list joined by "_" (e.g. "0_1").
 */
class AddShoppingCartDialog(
    private val bean: HomeGoodsDetailsBean,
    useridentity: Int,
    sale_type: Int,
    private val source: Int,
    source_type: Int,
    private val source_video_id: Int
) : DialogFragment() {

    /**
     * onSpec gets the whole current choice, onSpecCilck only the single value just tapped.
     */
    interface OnSpecClickListener {
        fun onSpec(list: MutableList<Value>?)
        fun onSpecCilck(item: Value?)
    }

    interface OnStockClickListener {
        fun onStock(number: Int)
    }

    // Looked up on each use: a dismissed dialog shown again gets a fresh view model.
    private val viewModel get() = ViewModelProvider(this).get(ViewModel::class.java)
    private val userId: Int by SPreference("user_id", 0)
    private var specListener: OnSpecClickListener? = null
    private var stockListener: OnStockClickListener? = null
    /**
     * One chosen position per spec group, all 0 at start, so the first value of each group is
     * chosen; its size is fixed by the spec list passed in.
     */
    private val choice = IntArray(bean.spec.size)
    private val index get() = choice.joinToString("_")
    /**
     * A group whose chosen position is out of range, such as an empty group, is skipped instead of
     * failing.
     */
    private val chosenValues get() = bean.spec.mapIndexedNotNull { group, values -> values.getOrNull(choice[group]) }
    private var count = 1
    /**
     * A stock text that is not a whole number counts as 0, so plus stays inert until a spec info
     * reply brings a stock.
     */
    private var stock = bean.stock.toIntOrNull() ?: 0
    /**
     * Identity values above 3 get supreme_price, e.g. 4 does and 3 gets purchase_price; spec info
     * replies replace it later.
     */
    private var price = if (useridentity > 3) bean.supreme_price else bean.purchase_price
    /**
     * While empty, loadFee requests nothing.
     */
    private var addressId = ""
    private var feeText = ""

    init {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    /** The current choice (at first the first value of each spec) is reported, and its info asked, each time the dialog opens. */
    fun setOnSpecClickListener(listener: OnSpecClickListener) {
        specListener = listener
    }

    fun setOnStockClickListener(listener: OnStockClickListener) {
        stockListener = listener
    }

    /** The delivery address; the fee is asked for it (at once when showing, else when shown). */
    fun setAddressId(area_id: String, id: Int) {
        addressId = id.toString()
        loadFee()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_add_shopping_cart, container, false)

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog exists, to make a full-width sheet docked at the
        // bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.iv_cart_image)!!.load(bean.image_list.firstOrNull())
        view.findViewById<View>(R.id.tv_cart_close)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_cart_minus)!!.setOnClickListener {
            // Count never goes below 1; every change redraws and asks the fee for the new count.
            if (count > 1) { count--; showState(); loadFee() }
        }
        view.findViewById<View>(R.id.tv_cart_plus)!!.setOnClickListener {
            // Count is capped at stock, e.g. with stock 3 two taps take it from 1 to 3 and a third
            // does nothing.
            if (count < stock) { count++; showState(); loadFee() }
        }
        // The tag given to show() picks both the button text and its action.
        val mode = tag
        view.findViewById<TextView>(R.id.tv_cart_confirm)!!.apply {
            text = when (mode) { "A" -> "加入购物车"; "B" -> "立即购买"; else -> "确定" }
            setOnClickListener {
                // Cart and preview replies come back through the observers below, which close the
                // sheet or show the sums.
                when (mode) {
                    "A" -> viewModel.getAddShoppingCart(count, index, bean.id, source, source_video_id)
                    "B" -> viewModel.orderSubmitPreview(OrderSubmitBean(bean.id, count, index, addressId))
                    else -> dismiss()
                }
            }
        }
        val vm = viewModel
        vm.defUI.toastEvent.observe(viewLifecycleOwner) { toast(it) }
        vm.specInfoBean.observe(viewLifecycleOwner) { result ->
            result?.data?.let {
                price = it.price
                stock = it.stock
                // The count drops to a lower stock but not below 1: stock 2 with count 5 gives 2,
                // stock 0 gives 1.
                if (count > stock) count = maxOf(stock, 1)
                showState()
                stockListener?.onStock(it.stock)
            }
        }
        vm.deliverFee.observe(viewLifecycleOwner) { result ->
            result?.data?.let { feeText = "运费：¥${it.fee}"; showState() }
        }
        vm.addShoppingCart.observe(viewLifecycleOwner) {
            // Code 200 closes the sheet after the success toast; other codes show the server
            // message and keep it open.
            if (it.code == 200) {
                toast("加入购物车成功")
                dismiss()
            } else toast(it.errMsg)
        }
        vm.orderSubmitPreview.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // The preview's goods price, fee and total replace the fee line while the sheet
                // stays open.
                feeText = "商品：¥${it.data.goods_price}  运费：¥${it.data.deliver_fee}  合计：¥${it.data.total_price}"
                showState()
            } else toast(it.errMsg)
        }
        specListener?.onSpec(chosenValues.toMutableList())
        // Without spec groups no spec info is asked, so price and stock stay those of the goods.
        if (choice.isNotEmpty()) vm.getSpecInfo(bean.id, index, userId)
        showSpecs()
        showState()
        loadFee()
    }

    /** One row of values per spec; the chosen one is highlighted. */
    private fun showSpecs() {
        // Quits without a view; otherwise rebuilds every row from scratch so the highlight follows
        // choice.
        val specs = view?.findViewById<LinearLayout>(R.id.ll_cart_specs) ?: return
        specs.removeAllViews()
        bean.spec.forEachIndexed { group, values ->
            specs.addView(TextView(context).apply {
                text = values.firstOrNull()?.attribute_key
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, 24, 0, 12)
            })
            val row = LinearLayout(context)
            values.forEachIndexed { position, value ->
                row.addView(TextView(context).apply {
                    text = value.attribute_value
                    setPadding(24, 10, 24, 10)
                    val chosen = choice[group] == position
                    setTextColor(if (chosen) Color.WHITE else Color.parseColor("#333333"))
                    setBackgroundColor(Color.parseColor(if (chosen) "#E53935" else "#EEEEEE"))
                    setOnClickListener { choose(group, position) }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { rightMargin = 20 })
            }
            specs.addView(HorizontalScrollView(context).apply { addView(row) })
        }
    }

    private fun choose(group: Int, position: Int) {
        // Stored first so the redraw, the spec info request, the listener and the fee request all
        // see the new index.
        choice[group] = position
        showSpecs()
        showState()
        viewModel.getSpecInfo(bean.id, index, userId)
        specListener?.onSpecCilck(bean.spec[group][position])
        loadFee()
    }

    private fun showState() {
        // Does nothing without a view, so it can be called before or after the view exists.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tv_cart_price)!!.text = "¥$price"
        view.findViewById<TextView>(R.id.tv_cart_stock)!!.text = "库存 $stock"
        view.findViewById<TextView>(R.id.tv_cart_spec)!!.text = "已选：" + chosenValues.joinToString(" ") { it.attribute_value }
        view.findViewById<TextView>(R.id.tv_cart_count)!!.text = count.toString()
        view.findViewById<TextView>(R.id.tv_cart_fee)!!.text = feeText
    }

    private fun loadFee() {
        // Needs an attached dialog and an address; the count and index are sent so the fee follows
        // the current choice.
        if (isAdded && addressId.isNotEmpty()) {
            viewModel.getDeliverFee(count, bean.deliver_id, index, addressId, bean.id)
        }
    }

    private fun toast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
