/*
 * Lets the user enter a search value and pick a start and end time, then hands them back to the
 * calling screen. The launch intent supplies the hint and initial text, and its type extra sets
 * the keyboard. selectTime stores each picked time in startTime or endTime. Any of the three
 * confirm buttons reads the field and returns all three values as the extras "search",
 * "start_time" and "end_time" with result code 1000. A time that was never picked is returned as
 * an empty string.
 */
package com.fenbevel.mine.manage.details

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.base.NoViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.utils.DateUtil
import com.fenbevel.common.widget.pickerview.builder.TimePickerBuilder
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ActivityIncomeFiltrateDetailsBinding

/**
 * 收入账户详情的筛选
 */
class IncomeFiltrateDetailsActivity : BaseActivity<NoViewModel, ActivityIncomeFiltrateDetailsBinding>(),
    View.OnClickListener {

    var keywords = ""
    var startTime = ""
    var endTime = ""

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)
        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvStartTime.setOnClickListener(this)
        mBinding.tvEndTime.setOnClickListener(this)
        mBinding.tvTopButton.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.tvShaixuan.setOnClickListener(this)
    }

    override fun initData() {
        val type = intent.getIntExtra("type", 0)
        val title = intent.getStringExtra("title")
        val search = intent.getStringExtra("search")
        mBinding.searchToolbar.hint = title
        mBinding.searchToolbar.setText(search)
        // Type 2 switches to an email-address text keyboard. Any other value, including the
        // default 0 when no type is sent, keeps the layout's input type.
        when (type) {
            1 -> {//搜索字段只能输入数字（可带小数）
                mBinding.searchToolbar.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            2 -> {
                mBinding.searchToolbar.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
    }

    /**
     * 开始时间 / 结束时间
     */
    private fun selectTime(context: Context, view: TextView, type: Int = 0) {
        // A type of 0 writes startTime and any other value writes endTime. The picker shows year
        // through minute with seconds hidden, which matches the minute-precision format string.
        val selectedTimePickerView = TimePickerBuilder(context) { date, v ->
            val format = DateUtil.format(date, "yyyy-MM-dd HH:mm")
            view.text = format
            view.setTextColor(resources.getColor(R.color.color_333333))
            if (type == 0) {
                //开始时间
                startTime = format
            } else {
                //结束时间
                endTime = format
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        // Only when the picker is built as a dialog does its container stretch to full width, with
        // the window sliding in from the bottom at a 0.3 dim.
        selectedTimePickerView.dialog?.let {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            selectedTimePickerView.dialogContainerLayout.layoutParams = params

            val dialogWindow = it.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow?.setGravity(Gravity.BOTTOM)//改成底部弹出
            dialogWindow?.setDimAmount(0.3f)
        }
        selectedTimePickerView.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /**返回*/
            R.id.iv_back -> {
                finish()
            }
            /**开始时间*/
            R.id.tv_start_time -> {
                selectTime(this, mBinding.tvStartTime)
            }
            /**结束时间*/
            R.id.tv_end_time -> {
                selectTime(this, mBinding.tvEndTime, 1)
            }
            /**顶部按钮/搜索按钮/筛选按钮*/
            R.id.tv_top_button, R.id.tv_search,R.id.tv_shaixuan -> {
                // The launching intent is reused as the result, so its type and title extras
                // travel back too, while "search" is overwritten with the trimmed text.
                keywords = mBinding.searchToolbar.text.toString().trim()
                intent.putExtra("search", keywords)
                intent.putExtra("start_time", startTime)
                intent.putExtra("end_time", endTime)
                // 1000 matches the caller's request code, and the caller reads the extras only
                // when the two codes are equal.
                setResult(1000, intent)
                finish()
            }
        }
    }
}
