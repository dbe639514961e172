/*
 * Binds the fragment_shop_mine layout to typed view references, so callers reach its views through
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required id beneath that root and passes every view it found to
 * the private constructor. A caller that already has an inflated tree can call bind directly. The
 * instance only holds references, so its fields point at the same views the tree shows and nothing
 * is shared between separate inflations. A tree that lacks any required id, or whose root is not a
 * FrameLayout, is rejected before any binding object exists.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.common.widget.RoundProgressBar;
import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_shop_mine, rooted at a FrameLayout. bind fails unless every view
 * below is present.
 */
public final class FragmentShopMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it with the same View it searched, cast
   * to FrameLayout, so it is always the top of the tree that every other field lives under.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor with a view that bind has
   * already checked is non-null, which is what makes the NonNull annotations hold. Callers can
   * read the fields without null checks but cannot replace them. This one is declared as
   * LinearLayout, so bind fails with ClassCastException if the view under R.id.cl_assessment is of
   * some other class.
   */
  @NonNull
  public final LinearLayout clAssessment;

  @NonNull
  public final LinearLayout clBusinessVolume;

  @NonNull
  public final LinearLayout clStandardEditionMerchant;

  @NonNull
  public final LinearLayout clTheGoal;

  @NonNull
  public final ImageView ivGth;

  @NonNull
  public final ImageView ivHintPoint;

  @NonNull
  public final ImageView ivMineHeadView;

  @NonNull
  public final ImageView ivMineUserType;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final ImageView ivTitleSettingTop;

  @NonNull
  public final ImageView ivTopMineUserType;

  @NonNull
  public final ImageView ivUpOrDeclineLeft;

  @NonNull
  public final LinearLayout llAgentRewards;

  @NonNull
  public final LinearLayout llAgentTodayProfit;

  @NonNull
  public final LinearLayout llAgentTotalProfit;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llEstimateAgentRewards;

  @NonNull
  public final LinearLayout llMerchantRewards;

  @NonNull
  public final LinearLayout llMineAfterSale;

  @NonNull
  public final LinearLayout llMineAwaitDeliverGoods;

  @NonNull
  public final LinearLayout llMineAwaitPayment;

  @NonNull
  public final LinearLayout llMineAwaitTakeGoods;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final LinearLayout llToolsbar;

  @NonNull
  public final LinearLayout llToolsbarTop;

  @NonNull
  public final NestedScrollView nsvView;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so for bind to succeed
   * the layout must place that class, or a subclass of it, at R.id.refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both progress fields use RoundProgressBar from com.fenbevel.common.widget. This module
   * therefore needs that dependency at compile time, and the layout must place that class at
   * R.id.round_progressbar and at R.id.round_progressbar_the_goal.
   */
  @NonNull
  public final RoundProgressBar roundProgressbar;

  @NonNull
  public final RoundProgressBar roundProgressbarTheGoal;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set anywhere in this
   * class, so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvMineMenu;

  @NonNull
  public final TextView tvAgentTodayProfit;

  @NonNull
  public final TextView tvAgentTotalProfit;

  @NonNull
  public final TextView tvBusinessEstimateVolume;

  @NonNull
  public final TextView tvBusinessVolumeEarnings;

  @NonNull
  public final TextView tvMineCountdown;

  @NonNull
  public final TextView tvMineUserName;

  @NonNull
  public final TextView tvMineUserType;

  /**
   * Both this field and its R.id constant belong to the series first_num, second_num, thrid_num
   * and fourth_num, and the thrid spelling appears in the field and the id alike. If the id is
   * renamed in the layout, the R.id reference in bind must change with it, or the build fails.
   */
  @NonNull
  public final TextView tvOrderPrePaymentFirstNum;

  @NonNull
  public final TextView tvOrderPrePaymentFourthNum;

  @NonNull
  public final TextView tvOrderPrePaymentSecondNum;

  @NonNull
  public final TextView tvOrderPrePaymentThridNum;

  @NonNull
  public final TextView tvStandardEarnings;

  @NonNull
  public final TextView tvStandardEditionMerchant;

  @NonNull
  public final TextView tvStandardEditionNum;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTheGoal;

  @NonNull
  public final TextView tvTheGoalNum;

  @NonNull
  public final TextView tvTheGoalNumSettle;

  @NonNull
  public final TextView tvTopMineUserType;

  @NonNull
  public final TextView tvUpOrDeclineLeft;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so a binding can only be made through bind, which guarantees that every argument is a
   * non-null view of the declared type. The argument order in bind's return statement must match
   * this parameter order exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private FragmentShopMineBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clAssessment,
      @NonNull LinearLayout clBusinessVolume, @NonNull LinearLayout clStandardEditionMerchant,
      @NonNull LinearLayout clTheGoal, @NonNull ImageView ivGth, @NonNull ImageView ivHintPoint,
      @NonNull ImageView ivMineHeadView, @NonNull ImageView ivMineUserType,
      @NonNull ImageView ivTitleSetting, @NonNull ImageView ivTitleSettingTop,
      @NonNull ImageView ivTopMineUserType, @NonNull ImageView ivUpOrDeclineLeft,
      @NonNull LinearLayout llAgentRewards, @NonNull LinearLayout llAgentTodayProfit,
      @NonNull LinearLayout llAgentTotalProfit, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llEstimateAgentRewards, @NonNull LinearLayout llMerchantRewards,
      @NonNull LinearLayout llMineAfterSale, @NonNull LinearLayout llMineAwaitDeliverGoods,
      @NonNull LinearLayout llMineAwaitPayment, @NonNull LinearLayout llMineAwaitTakeGoods,
      @NonNull LinearLayout llOrderList, @NonNull LinearLayout llToolsbar,
      @NonNull LinearLayout llToolsbarTop, @NonNull NestedScrollView nsvView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundProgressBar roundProgressbar,
      @NonNull RoundProgressBar roundProgressbarTheGoal, @NonNull RecyclerView rvMineMenu,
      @NonNull TextView tvAgentTodayProfit, @NonNull TextView tvAgentTotalProfit,
      @NonNull TextView tvBusinessEstimateVolume, @NonNull TextView tvBusinessVolumeEarnings,
      @NonNull TextView tvMineCountdown, @NonNull TextView tvMineUserName,
      @NonNull TextView tvMineUserType, @NonNull TextView tvOrderPrePaymentFirstNum,
      @NonNull TextView tvOrderPrePaymentFourthNum, @NonNull TextView tvOrderPrePaymentSecondNum,
      @NonNull TextView tvOrderPrePaymentThridNum, @NonNull TextView tvStandardEarnings,
      @NonNull TextView tvStandardEditionMerchant, @NonNull TextView tvStandardEditionNum,
      @NonNull TextView tvTaskReward, @NonNull TextView tvTheGoal, @NonNull TextView tvTheGoalNum,
      @NonNull TextView tvTheGoalNumSettle, @NonNull TextView tvTopMineUserType,
      @NonNull TextView tvUpOrDeclineLeft, @NonNull TextView tvValidTime,
      @NonNull TextView tvViewAll) {
    // Plain reference assignments with no checks. The binding shares these views with the view
    // tree, so any later change made to a view through the tree is visible here too.
    this.rootView = rootView;
    this.clAssessment = clAssessment;
    this.clBusinessVolume = clBusinessVolume;
    this.clStandardEditionMerchant = clStandardEditionMerchant;
    this.clTheGoal = clTheGoal;
    this.ivGth = ivGth;
    this.ivHintPoint = ivHintPoint;
    this.ivMineHeadView = ivMineHeadView;
    this.ivMineUserType = ivMineUserType;
    this.ivTitleSetting = ivTitleSetting;
    this.ivTitleSettingTop = ivTitleSettingTop;
    this.ivTopMineUserType = ivTopMineUserType;
    this.ivUpOrDeclineLeft = ivUpOrDeclineLeft;
    this.llAgentRewards = llAgentRewards;
    this.llAgentTodayProfit = llAgentTodayProfit;
    this.llAgentTotalProfit = llAgentTotalProfit;
    this.llEarnings = llEarnings;
    this.llEstimateAgentRewards = llEstimateAgentRewards;
    this.llMerchantRewards = llMerchantRewards;
    this.llMineAfterSale = llMineAfterSale;
    this.llMineAwaitDeliverGoods = llMineAwaitDeliverGoods;
    this.llMineAwaitPayment = llMineAwaitPayment;
    this.llMineAwaitTakeGoods = llMineAwaitTakeGoods;
    this.llOrderList = llOrderList;
    this.llToolsbar = llToolsbar;
    this.llToolsbarTop = llToolsbarTop;
    this.nsvView = nsvView;
    this.refreshLayout = refreshLayout;
    this.roundProgressbar = roundProgressbar;
    this.roundProgressbarTheGoal = roundProgressbarTheGoal;
    this.rvMineMenu = rvMineMenu;
    this.tvAgentTodayProfit = tvAgentTodayProfit;
    this.tvAgentTotalProfit = tvAgentTotalProfit;
    this.tvBusinessEstimateVolume = tvBusinessEstimateVolume;
    this.tvBusinessVolumeEarnings = tvBusinessVolumeEarnings;
    this.tvMineCountdown = tvMineCountdown;
    this.tvMineUserName = tvMineUserName;
    this.tvMineUserType = tvMineUserType;
    this.tvOrderPrePaymentFirstNum = tvOrderPrePaymentFirstNum;
    this.tvOrderPrePaymentFourthNum = tvOrderPrePaymentFourthNum;
    this.tvOrderPrePaymentSecondNum = tvOrderPrePaymentSecondNum;
    this.tvOrderPrePaymentThridNum = tvOrderPrePaymentThridNum;
    this.tvStandardEarnings = tvStandardEarnings;
    this.tvStandardEditionMerchant = tvStandardEditionMerchant;
    this.tvStandardEditionNum = tvStandardEditionNum;
    this.tvTaskReward = tvTaskReward;
    this.tvTheGoal = tvTheGoal;
    this.tvTheGoalNum = tvTheGoalNum;
    this.tvTheGoalNumSettle = tvTheGoalNumSettle;
    this.tvTopMineUserType = tvTopMineUserType;
    this.tvUpOrDeclineLeft = tvUpOrDeclineLeft;
    this.tvValidTime = tvValidTime;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so a caller can install it as visible
    // content and every field will point into that displayed tree.
    return rootView;
  }

  @NonNull
  public static FragmentShopMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. Without a parent the inflater cannot build
    // layout params for the root, so layout_ attributes on the root element of fragment_shop_mine
    // are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. Inflating with attach
    // set returns the parent rather than the layout's own root, and bind needs that root both to
    // search for ids and to cast to FrameLayout. Passing parent still lets the inflater build
    // layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_shop_mine, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that the returned binding still wraps the inflated root.
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If bind then throws for a missing id, the
    // inflated tree is already attached.
    return bind(root);
  }

  /**
   * Accepts any tree that was already inflated elsewhere, provided it has all the ids below and a
   * FrameLayout root. Both inflate overloads also route through here.
   */
  @NonNull
  public static FragmentShopMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById call, so when
    // control breaks out of the block it still names the view that came back null, and the message
    // below reports that id.
    int id;
    // The labeled block acts as a forward jump. Every null check breaks straight out to the error
    // path after the block, and only a run in which all lookups succeed reaches the return inside
    // it. The label shares its name with the String local declared later, which Java allows
    // because labels have their own namespace.
    missingId: {
      id = R.id.cl_assessment;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so these views may sit at any depth. The generic result is assigned to LinearLayout, so a
      // view of another class under this id raises ClassCastException here rather than the
      // descriptive error below.
      LinearLayout clAssessment = rootView.findViewById(id);
      if (clAssessment == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. For example, if cl_assessment
      // is found but cl_business_volume is not, id is left at R.id.cl_business_volume and the
      // break skips every later lookup. Only that one id appears in the exception, even if other
      // views are missing too.
      id = R.id.cl_business_volume;
      LinearLayout clBusinessVolume = rootView.findViewById(id);
      if (clBusinessVolume == null) {
        break missingId;
      }

      id = R.id.cl_standard_edition_merchant;
      LinearLayout clStandardEditionMerchant = rootView.findViewById(id);
      if (clStandardEditionMerchant == null) {
        break missingId;
      }

      id = R.id.cl_the_goal;
      LinearLayout clTheGoal = rootView.findViewById(id);
      if (clTheGoal == null) {
        break missingId;
      }

      id = R.id.iv_gth;
      ImageView ivGth = rootView.findViewById(id);
      if (ivGth == null) {
        break missingId;
      }

      id = R.id.iv_hint_point;
      ImageView ivHintPoint = rootView.findViewById(id);
      if (ivHintPoint == null) {
        break missingId;
      }

      id = R.id.iv_mine_head_view;
      ImageView ivMineHeadView = rootView.findViewById(id);
      if (ivMineHeadView == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_type;
      ImageView ivMineUserType = rootView.findViewById(id);
      if (ivMineUserType == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = rootView.findViewById(id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.iv_title_setting_top;
      ImageView ivTitleSettingTop = rootView.findViewById(id);
      if (ivTitleSettingTop == null) {
        break missingId;
      }

      id = R.id.iv_top_mine_user_type;
      ImageView ivTopMineUserType = rootView.findViewById(id);
      if (ivTopMineUserType == null) {
        break missingId;
      }

      id = R.id.iv_up_or_decline_left;
      ImageView ivUpOrDeclineLeft = rootView.findViewById(id);
      if (ivUpOrDeclineLeft == null) {
        break missingId;
      }

      id = R.id.ll_agent_rewards;
      LinearLayout llAgentRewards = rootView.findViewById(id);
      if (llAgentRewards == null) {
        break missingId;
      }

      id = R.id.ll_agent_today_profit;
      LinearLayout llAgentTodayProfit = rootView.findViewById(id);
      if (llAgentTodayProfit == null) {
        break missingId;
      }

      id = R.id.ll_agent_total_profit;
      LinearLayout llAgentTotalProfit = rootView.findViewById(id);
      if (llAgentTotalProfit == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = rootView.findViewById(id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_estimate_agent_rewards;
      LinearLayout llEstimateAgentRewards = rootView.findViewById(id);
      if (llEstimateAgentRewards == null) {
        break missingId;
      }

      id = R.id.ll_merchant_rewards;
      LinearLayout llMerchantRewards = rootView.findViewById(id);
      if (llMerchantRewards == null) {
        break missingId;
      }

      id = R.id.ll_mine_after_sale;
      LinearLayout llMineAfterSale = rootView.findViewById(id);
      if (llMineAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_mine_await_deliver_goods;
      LinearLayout llMineAwaitDeliverGoods = rootView.findViewById(id);
      if (llMineAwaitDeliverGoods == null) {
        break missingId;
      }

      id = R.id.ll_mine_await_payment;
      LinearLayout llMineAwaitPayment = rootView.findViewById(id);
      if (llMineAwaitPayment == null) {
        break missingId;
      }

      id = R.id.ll_mine_await_take_goods;
      LinearLayout llMineAwaitTakeGoods = rootView.findViewById(id);
      if (llMineAwaitTakeGoods == null) {
        break missingId;
      }

      id = R.id.ll_order_list;
      LinearLayout llOrderList = rootView.findViewById(id);
      if (llOrderList == null) {
        break missingId;
      }

      id = R.id.ll_toolsbar;
      LinearLayout llToolsbar = rootView.findViewById(id);
      if (llToolsbar == null) {
        break missingId;
      }

      id = R.id.ll_toolsbar_top;
      LinearLayout llToolsbarTop = rootView.findViewById(id);
      if (llToolsbarTop == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.round_progressbar;
      RoundProgressBar roundProgressbar = rootView.findViewById(id);
      if (roundProgressbar == null) {
        break missingId;
      }

      id = R.id.round_progressbar_the_goal;
      RoundProgressBar roundProgressbarTheGoal = rootView.findViewById(id);
      if (roundProgressbarTheGoal == null) {
        break missingId;
      }

      id = R.id.rv_mine_menu;
      RecyclerView rvMineMenu = rootView.findViewById(id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.tv_agent_today_profit;
      TextView tvAgentTodayProfit = rootView.findViewById(id);
      if (tvAgentTodayProfit == null) {
        break missingId;
      }

      id = R.id.tv_agent_total_profit;
      TextView tvAgentTotalProfit = rootView.findViewById(id);
      if (tvAgentTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_business_estimate_volume;
      TextView tvBusinessEstimateVolume = rootView.findViewById(id);
      if (tvBusinessEstimateVolume == null) {
        break missingId;
      }

      id = R.id.tv_business_volume_earnings;
      TextView tvBusinessVolumeEarnings = rootView.findViewById(id);
      if (tvBusinessVolumeEarnings == null) {
        break missingId;
      }

      id = R.id.tv_mine_countdown;
      TextView tvMineCountdown = rootView.findViewById(id);
      if (tvMineCountdown == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_name;
      TextView tvMineUserName = rootView.findViewById(id);
      if (tvMineUserName == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_type;
      TextView tvMineUserType = rootView.findViewById(id);
      if (tvMineUserType == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_payment_first_num;
      TextView tvOrderPrePaymentFirstNum = rootView.findViewById(id);
      if (tvOrderPrePaymentFirstNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_payment_fourth_num;
      TextView tvOrderPrePaymentFourthNum = rootView.findViewById(id);
      if (tvOrderPrePaymentFourthNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_payment_second_num;
      TextView tvOrderPrePaymentSecondNum = rootView.findViewById(id);
      if (tvOrderPrePaymentSecondNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_payment_thrid_num;
      TextView tvOrderPrePaymentThridNum = rootView.findViewById(id);
      if (tvOrderPrePaymentThridNum == null) {
        break missingId;
      }

      id = R.id.tv_standard_earnings;
      TextView tvStandardEarnings = rootView.findViewById(id);
      if (tvStandardEarnings == null) {
        break missingId;
      }

      id = R.id.tv_standard_edition_merchant;
      TextView tvStandardEditionMerchant = rootView.findViewById(id);
      if (tvStandardEditionMerchant == null) {
        break missingId;
      }

      id = R.id.tv_standard_edition_num;
      TextView tvStandardEditionNum = rootView.findViewById(id);
      if (tvStandardEditionNum == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = rootView.findViewById(id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tv_the_goal;
      TextView tvTheGoal = rootView.findViewById(id);
      if (tvTheGoal == null) {
        break missingId;
      }

      id = R.id.tv_the_goal_num;
      TextView tvTheGoalNum = rootView.findViewById(id);
      if (tvTheGoalNum == null) {
        break missingId;
      }

      id = R.id.tv_the_goal_num_settle;
      TextView tvTheGoalNumSettle = rootView.findViewById(id);
      if (tvTheGoalNumSettle == null) {
        break missingId;
      }

      id = R.id.tv_top_mine_user_type;
      TextView tvTopMineUserType = rootView.findViewById(id);
      if (tvTopMineUserType == null) {
        break missingId;
      }

      id = R.id.tv_up_or_decline_left;
      TextView tvUpOrDeclineLeft = rootView.findViewById(id);
      if (tvUpOrDeclineLeft == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all fifty-two views were found.
      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed. A tree whose root is not a
      // FrameLayout therefore fails here with ClassCastException, not with the missing-id message.
      // The arguments map one to one onto the constructor's parameter order.
      return new FragmentShopMineBinding((FrameLayout) rootView, clAssessment, clBusinessVolume,
          clStandardEditionMerchant, clTheGoal, ivGth, ivHintPoint, ivMineHeadView, ivMineUserType,
          ivTitleSetting, ivTitleSettingTop, ivTopMineUserType, ivUpOrDeclineLeft, llAgentRewards,
          llAgentTodayProfit, llAgentTotalProfit, llEarnings, llEstimateAgentRewards,
          llMerchantRewards, llMineAfterSale, llMineAwaitDeliverGoods, llMineAwaitPayment,
          llMineAwaitTakeGoods, llOrderList, llToolsbar, llToolsbarTop, nsvView, refreshLayout,
          roundProgressbar, roundProgressbarTheGoal, rvMineMenu, tvAgentTodayProfit,
          tvAgentTotalProfit, tvBusinessEstimateVolume, tvBusinessVolumeEarnings, tvMineCountdown,
          tvMineUserName, tvMineUserType, tvOrderPrePaymentFirstNum, tvOrderPrePaymentFourthNum,
          tvOrderPrePaymentSecondNum, tvOrderPrePaymentThridNum, tvStandardEarnings,
          tvStandardEditionMerchant, tvStandardEditionNum, tvTaskReward, tvTheGoal, tvTheGoalNum,
          tvTheGoalNumSettle, tvTopMineUserType, tvUpOrDeclineLeft, tvValidTime, tvViewAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of
    // package, type and entry, so the message ends in id/tv_view_all when that lookup failed,
    // which points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with this message instead of returning null, so bind either returns a complete
    // binding or throws, and no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
