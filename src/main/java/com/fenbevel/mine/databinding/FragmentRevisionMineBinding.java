/*
 * Holds the eighty-one views of fragment_revision_mine, under a FrameLayout root, in public final
 * fields so fragment code can reach them by name. Callers inflate, or pass an existing root to
 * bind. bind looks up every id in alphabetical order and returns a binding only when all of them
 * are present. Otherwise it throws for the first id missing in that order. The constructor
 * receives the views in that same order, and the object never changes after it is built.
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
 * View binding for fragment_revision_mine, rooted at a FrameLayout. bind fails unless every view
 * below is present.
 */
public final class FragmentRevisionMineBinding implements ViewBinding {
  /**
   * The one root in this package typed as FrameLayout; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four cl-prefixed fields are LinearLayouts in this code whatever their prefix. The layout
   * must declare LinearLayout or a subclass under those ids, or the generic findViewById
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clAssessment;

  @NonNull
  public final LinearLayout clBusinessVolume;

  @NonNull
  public final LinearLayout clStandardEditionMerchant;

  @NonNull
  public final LinearLayout clTheGoal;

  /**
   * Ten ImageView fields follow. Each is bound from its own id, and nothing here sets an image;
   * callers fill them after binding.
   */
  @NonNull
  public final ImageView ivGth;

  @NonNull
  public final ImageView ivHintPoint;

  @NonNull
  public final ImageView ivMineHeadView;

  @NonNull
  public final ImageView ivMineUserType;

  /**
   * ivTitleMessage and ivTitleMessageTop are two distinct views with separate ids. Changing one
   * leaves the other unchanged, so code that updates one usually has to update both itself.
   */
  @NonNull
  public final ImageView ivTitleMessage;

  @NonNull
  public final ImageView ivTitleMessageTop;

  /**
   * Same pairing as the message icons: ivTitleSetting and ivTitleSettingTop are separate views,
   * and a click listener set on one does not apply to the other.
   */
  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final ImageView ivTitleSettingTop;

  /**
   * The UpOrDeclineEnd suffix names three different views: this ImageView, llUpOrDeclineEnd and
   * tvUpOrDeclineEnd. The binding keeps no link between them; each is a separate lookup.
   */
  @NonNull
  public final ImageView ivUpOrDeclineEnd;

  /**
   * The Left suffix likewise spans ivUpOrDeclineLeft, llUpOrDeclineLeft and tvUpOrDeclineLeft,
   * three independent fields.
   */
  @NonNull
  public final ImageView ivUpOrDeclineLeft;

  /**
   * Twenty-seven LinearLayout fields follow, the largest group here. Changing any of them to
   * another view class in the layout breaks bind with ClassCastException, even though every id is
   * present.
   */
  @NonNull
  public final LinearLayout llAgentRewards;

  @NonNull
  public final LinearLayout llAgentTodayProfit;

  @NonNull
  public final LinearLayout llAgentTotalProfit;

  @NonNull
  public final LinearLayout llEnterpriseManage;

  @NonNull
  public final LinearLayout llEstimateAgentRewards;

  /**
   * The spelling follows R.id.ll_markting_info, the id bind looks up. Renaming the field alone
   * would not match that id.
   */
  @NonNull
  public final LinearLayout llMarktingInfo;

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
  public final LinearLayout llMineDrainageFlywheel;

  @NonNull
  public final LinearLayout llMineGroupSendMessage;

  @NonNull
  public final LinearLayout llMineIntegralStore;

  @NonNull
  public final LinearLayout llMineIntelligentMarketingProgram;

  @NonNull
  public final LinearLayout llMineMaterialStore;

  @NonNull
  public final LinearLayout llMineMoneyReceivingQrcode;

  @NonNull
  public final LinearLayout llMineRedPacketTalk;

  @NonNull
  public final LinearLayout llMineUnionCard;

  @NonNull
  public final LinearLayout llMyManage;

  @NonNull
  public final LinearLayout llStoreTodayTurnover;

  @NonNull
  public final LinearLayout llStoreTotalTurnover;

  /**
   * llToolsbar and llToolsbarTop form another pair of independent views; visibility or content set
   * on one is not copied to the other.
   */
  @NonNull
  public final LinearLayout llToolsbar;

  @NonNull
  public final LinearLayout llToolsbarTop;

  @NonNull
  public final LinearLayout llUpOrDeclineEnd;

  @NonNull
  public final LinearLayout llUpOrDeclineLeft;

  @NonNull
  public final LinearLayout llValidTime;

  /**
   * The only NestedScrollView, from androidx.core.widget. The layout must use that class or a
   * subclass under nsv_view.
   */
  @NonNull
  public final NestedScrollView nsvView;

  /**
   * SmartRefreshLayout from the com.scwang library. The refresh_layout id is also used by other
   * layouts in this package, but bind searches only this root, so the ids do not clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Three RoundProgressBar fields follow, a widget class from the com.fenbevel.common module. The
   * layout has to declare that class under each of the three ids.
   */
  @NonNull
  public final RoundProgressBar roundProgressbar;

  @NonNull
  public final RoundProgressBar roundProgressbarBusinessVolume;

  @NonNull
  public final RoundProgressBar roundProgressbarTheGoal;

  /**
   * Three RecyclerView fields follow. bind only finds them; adapters and layout managers must be
   * set by the caller before they show anything.
   */
  @NonNull
  public final RecyclerView rvEnterpriseManage;

  @NonNull
  public final RecyclerView rvManagement;

  @NonNull
  public final RecyclerView rvStoreTools;

  /**
   * Thirty-two TextView fields follow, each bound to its own id, with no text set here.
   */
  @NonNull
  public final TextView tvAgentTodayProfit;

  @NonNull
  public final TextView tvAgentTotalProfit;

  @NonNull
  public final TextView tvBusinessEstimateVolume;

  @NonNull
  public final TextView tvBusinessVolume;

  @NonNull
  public final TextView tvBusinessVolumeEarnings;

  @NonNull
  public final TextView tvBusinessVolumeNum;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * Top twin of tvMessageNum. The two are separate views, so a count written to one does not
   * appear in the other.
   */
  @NonNull
  public final TextView tvMessageNumTop;

  @NonNull
  public final TextView tvMineCountdown;

  @NonNull
  public final TextView tvMineUserName;

  /**
   * Shares its suffix with ivMineUserType but is a TextView bound from a different id,
   * tv_mine_user_type.
   */
  @NonNull
  public final TextView tvMineUserType;

  /**
   * The four OrderPrePayment fields are listed alphabetically, First, Fourth, Second, Thrid, not
   * in counting order. Rely on the names, not their position.
   */
  @NonNull
  public final TextView tvOrderPrePaymentFirstNum;

  @NonNull
  public final TextView tvOrderPrePaymentFourthNum;

  @NonNull
  public final TextView tvOrderPrePaymentSecondNum;

  /**
   * Spelled as R.id.tv_order_pre_payment_thrid_num; the field name and the id must stay in step.
   */
  @NonNull
  public final TextView tvOrderPrePaymentThridNum;

  @NonNull
  public final TextView tvStandardEarnings;

  @NonNull
  public final TextView tvStandardEditionMerchant;

  @NonNull
  public final TextView tvStandardEditionNum;

  @NonNull
  public final TextView tvStoreTodayTurnover;

  /**
   * Spelled as R.id.tv_store_total_fisrt, the id that bind looks up.
   */
  @NonNull
  public final TextView tvStoreTotalFisrt;

  @NonNull
  public final TextView tvStoreTotalSecond;

  @NonNull
  public final TextView tvStoreTotalTurnover;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTheGoal;

  @NonNull
  public final TextView tvTheGoalNum;

  @NonNull
  public final TextView tvTheGoalNumSettle;

  @NonNull
  public final TextView tvTodayTotalHint;

  @NonNull
  public final TextView tvTotalHint;

  @NonNull
  public final TextView tvUpOrDeclineEnd;

  @NonNull
  public final TextView tvUpOrDeclineLeft;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Eighty-two parameters: the root plus eighty-one views in alphabetical order of their ids. The
   * call at the end of bind must keep that exact order. Many neighbours share a type, so swapping
   * two TextViews or two LinearLayouts compiles and binds each field to the other's view.
   */
  private FragmentRevisionMineBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clAssessment, @NonNull LinearLayout clBusinessVolume,
      @NonNull LinearLayout clStandardEditionMerchant, @NonNull LinearLayout clTheGoal,
      @NonNull ImageView ivGth, @NonNull ImageView ivHintPoint, @NonNull ImageView ivMineHeadView,
      @NonNull ImageView ivMineUserType, @NonNull ImageView ivTitleMessage,
      @NonNull ImageView ivTitleMessageTop, @NonNull ImageView ivTitleSetting,
      @NonNull ImageView ivTitleSettingTop, @NonNull ImageView ivUpOrDeclineEnd,
      @NonNull ImageView ivUpOrDeclineLeft, @NonNull LinearLayout llAgentRewards,
      @NonNull LinearLayout llAgentTodayProfit, @NonNull LinearLayout llAgentTotalProfit,
      @NonNull LinearLayout llEnterpriseManage, @NonNull LinearLayout llEstimateAgentRewards,
      @NonNull LinearLayout llMarktingInfo, @NonNull LinearLayout llMerchantRewards,
      @NonNull LinearLayout llMineAfterSale, @NonNull LinearLayout llMineAwaitDeliverGoods,
      @NonNull LinearLayout llMineAwaitPayment, @NonNull LinearLayout llMineAwaitTakeGoods,
      @NonNull LinearLayout llMineDrainageFlywheel, @NonNull LinearLayout llMineGroupSendMessage,
      @NonNull LinearLayout llMineIntegralStore,
      @NonNull LinearLayout llMineIntelligentMarketingProgram,
      @NonNull LinearLayout llMineMaterialStore, @NonNull LinearLayout llMineMoneyReceivingQrcode,
      @NonNull LinearLayout llMineRedPacketTalk, @NonNull LinearLayout llMineUnionCard,
      @NonNull LinearLayout llMyManage, @NonNull LinearLayout llStoreTodayTurnover,
      @NonNull LinearLayout llStoreTotalTurnover, @NonNull LinearLayout llToolsbar,
      @NonNull LinearLayout llToolsbarTop, @NonNull LinearLayout llUpOrDeclineEnd,
      @NonNull LinearLayout llUpOrDeclineLeft, @NonNull LinearLayout llValidTime,
      @NonNull NestedScrollView nsvView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundProgressBar roundProgressbar,
      @NonNull RoundProgressBar roundProgressbarBusinessVolume,
      @NonNull RoundProgressBar roundProgressbarTheGoal, @NonNull RecyclerView rvEnterpriseManage,
      @NonNull RecyclerView rvManagement, @NonNull RecyclerView rvStoreTools,
      @NonNull TextView tvAgentTodayProfit, @NonNull TextView tvAgentTotalProfit,
      @NonNull TextView tvBusinessEstimateVolume, @NonNull TextView tvBusinessVolume,
      @NonNull TextView tvBusinessVolumeEarnings, @NonNull TextView tvBusinessVolumeNum,
      @NonNull TextView tvMessageNum, @NonNull TextView tvMessageNumTop,
      @NonNull TextView tvMineCountdown, @NonNull TextView tvMineUserName,
      @NonNull TextView tvMineUserType, @NonNull TextView tvOrderPrePaymentFirstNum,
      @NonNull TextView tvOrderPrePaymentFourthNum, @NonNull TextView tvOrderPrePaymentSecondNum,
      @NonNull TextView tvOrderPrePaymentThridNum, @NonNull TextView tvStandardEarnings,
      @NonNull TextView tvStandardEditionMerchant, @NonNull TextView tvStandardEditionNum,
      @NonNull TextView tvStoreTodayTurnover, @NonNull TextView tvStoreTotalFisrt,
      @NonNull TextView tvStoreTotalSecond, @NonNull TextView tvStoreTotalTurnover,
      @NonNull TextView tvTaskReward, @NonNull TextView tvTheGoal, @NonNull TextView tvTheGoalNum,
      @NonNull TextView tvTheGoalNumSettle, @NonNull TextView tvTodayTotalHint,
      @NonNull TextView tvTotalHint, @NonNull TextView tvUpOrDeclineEnd,
      @NonNull TextView tvUpOrDeclineLeft, @NonNull TextView tvValidTime,
      @NonNull TextView tvViewAll) {
    // Straight assignments with no checks; bind has already rejected any null before calling.
    this.rootView = rootView;
    this.clAssessment = clAssessment;
    this.clBusinessVolume = clBusinessVolume;
    this.clStandardEditionMerchant = clStandardEditionMerchant;
    this.clTheGoal = clTheGoal;
    this.ivGth = ivGth;
    this.ivHintPoint = ivHintPoint;
    this.ivMineHeadView = ivMineHeadView;
    this.ivMineUserType = ivMineUserType;
    this.ivTitleMessage = ivTitleMessage;
    this.ivTitleMessageTop = ivTitleMessageTop;
    this.ivTitleSetting = ivTitleSetting;
    this.ivTitleSettingTop = ivTitleSettingTop;
    this.ivUpOrDeclineEnd = ivUpOrDeclineEnd;
    this.ivUpOrDeclineLeft = ivUpOrDeclineLeft;
    this.llAgentRewards = llAgentRewards;
    this.llAgentTodayProfit = llAgentTodayProfit;
    this.llAgentTotalProfit = llAgentTotalProfit;
    this.llEnterpriseManage = llEnterpriseManage;
    this.llEstimateAgentRewards = llEstimateAgentRewards;
    this.llMarktingInfo = llMarktingInfo;
    this.llMerchantRewards = llMerchantRewards;
    this.llMineAfterSale = llMineAfterSale;
    this.llMineAwaitDeliverGoods = llMineAwaitDeliverGoods;
    this.llMineAwaitPayment = llMineAwaitPayment;
    this.llMineAwaitTakeGoods = llMineAwaitTakeGoods;
    this.llMineDrainageFlywheel = llMineDrainageFlywheel;
    this.llMineGroupSendMessage = llMineGroupSendMessage;
    this.llMineIntegralStore = llMineIntegralStore;
    this.llMineIntelligentMarketingProgram = llMineIntelligentMarketingProgram;
    this.llMineMaterialStore = llMineMaterialStore;
    this.llMineMoneyReceivingQrcode = llMineMoneyReceivingQrcode;
    this.llMineRedPacketTalk = llMineRedPacketTalk;
    this.llMineUnionCard = llMineUnionCard;
    this.llMyManage = llMyManage;
    this.llStoreTodayTurnover = llStoreTodayTurnover;
    this.llStoreTotalTurnover = llStoreTotalTurnover;
    this.llToolsbar = llToolsbar;
    this.llToolsbarTop = llToolsbarTop;
    this.llUpOrDeclineEnd = llUpOrDeclineEnd;
    this.llUpOrDeclineLeft = llUpOrDeclineLeft;
    this.llValidTime = llValidTime;
    this.nsvView = nsvView;
    this.refreshLayout = refreshLayout;
    this.roundProgressbar = roundProgressbar;
    this.roundProgressbarBusinessVolume = roundProgressbarBusinessVolume;
    this.roundProgressbarTheGoal = roundProgressbarTheGoal;
    this.rvEnterpriseManage = rvEnterpriseManage;
    this.rvManagement = rvManagement;
    this.rvStoreTools = rvStoreTools;
    this.tvAgentTodayProfit = tvAgentTodayProfit;
    this.tvAgentTotalProfit = tvAgentTotalProfit;
    this.tvBusinessEstimateVolume = tvBusinessEstimateVolume;
    this.tvBusinessVolume = tvBusinessVolume;
    this.tvBusinessVolumeEarnings = tvBusinessVolumeEarnings;
    this.tvBusinessVolumeNum = tvBusinessVolumeNum;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageNumTop = tvMessageNumTop;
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
    this.tvStoreTodayTurnover = tvStoreTodayTurnover;
    this.tvStoreTotalFisrt = tvStoreTotalFisrt;
    this.tvStoreTotalSecond = tvStoreTotalSecond;
    this.tvStoreTotalTurnover = tvStoreTotalTurnover;
    this.tvTaskReward = tvTaskReward;
    this.tvTheGoal = tvTheGoal;
    this.tvTheGoalNum = tvTheGoalNum;
    this.tvTheGoalNumSettle = tvTheGoalNumSettle;
    this.tvTodayTotalHint = tvTodayTotalHint;
    this.tvTotalHint = tvTotalHint;
    this.tvUpOrDeclineEnd = tvUpOrDeclineEnd;
    this.tvUpOrDeclineLeft = tvUpOrDeclineLeft;
    this.tvValidTime = tvValidTime;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Covariant override returning FrameLayout instead of View, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevisionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-specific LayoutParams and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevisionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent and bind would then search the wrong view for the root cast.
    View root = inflater.inflate(R.layout.fragment_revision_mine, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevisionMineBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Every lookup assigns id first, so a break leaves it holding the id that
    // failed. The String below reuses the label's name legally because labels have their own
    // namespace.
    missingId: {
      // Cost of a failure depends on position. If cl_assessment is absent, bind throws after one
      // lookup. If only tv_view_all is absent, all eighty-one lookups run before the last one
      // breaks.
      id = R.id.cl_assessment;
      LinearLayout clAssessment = rootView.findViewById(id);
      if (clAssessment == null) {
        break missingId;
      }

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

      // Like every lookup here, the generic findViewById assignment casts to the field's type, so
      // a view of another class under iv_gth throws ClassCastException, not the missing-view
      // exception.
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

      id = R.id.iv_title_message;
      ImageView ivTitleMessage = rootView.findViewById(id);
      if (ivTitleMessage == null) {
        break missingId;
      }

      id = R.id.iv_title_message_top;
      ImageView ivTitleMessageTop = rootView.findViewById(id);
      if (ivTitleMessageTop == null) {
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

      id = R.id.iv_up_or_decline_end;
      ImageView ivUpOrDeclineEnd = rootView.findViewById(id);
      if (ivUpOrDeclineEnd == null) {
        break missingId;
      }

      id = R.id.iv_up_or_decline_left;
      ImageView ivUpOrDeclineLeft = rootView.findViewById(id);
      if (ivUpOrDeclineLeft == null) {
        break missingId;
      }

      // The LinearLayout lookups run from ll_agent_rewards to ll_valid_time. A missing one here is
      // reported only if all four cl ids and ten iv ids were found first.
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

      id = R.id.ll_enterprise_manage;
      LinearLayout llEnterpriseManage = rootView.findViewById(id);
      if (llEnterpriseManage == null) {
        break missingId;
      }

      id = R.id.ll_estimate_agent_rewards;
      LinearLayout llEstimateAgentRewards = rootView.findViewById(id);
      if (llEstimateAgentRewards == null) {
        break missingId;
      }

      id = R.id.ll_markting_info;
      LinearLayout llMarktingInfo = rootView.findViewById(id);
      if (llMarktingInfo == null) {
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

      id = R.id.ll_mine_drainage_flywheel;
      LinearLayout llMineDrainageFlywheel = rootView.findViewById(id);
      if (llMineDrainageFlywheel == null) {
        break missingId;
      }

      id = R.id.ll_mine_group_send_message;
      LinearLayout llMineGroupSendMessage = rootView.findViewById(id);
      if (llMineGroupSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_mine_integral_store;
      LinearLayout llMineIntegralStore = rootView.findViewById(id);
      if (llMineIntegralStore == null) {
        break missingId;
      }

      id = R.id.ll_mine_intelligent_marketing_program;
      LinearLayout llMineIntelligentMarketingProgram = rootView.findViewById(id);
      if (llMineIntelligentMarketingProgram == null) {
        break missingId;
      }

      id = R.id.ll_mine_material_store;
      LinearLayout llMineMaterialStore = rootView.findViewById(id);
      if (llMineMaterialStore == null) {
        break missingId;
      }

      id = R.id.ll_mine_money_receiving_qrcode;
      LinearLayout llMineMoneyReceivingQrcode = rootView.findViewById(id);
      if (llMineMoneyReceivingQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_red_packet_talk;
      LinearLayout llMineRedPacketTalk = rootView.findViewById(id);
      if (llMineRedPacketTalk == null) {
        break missingId;
      }

      id = R.id.ll_mine_union_card;
      LinearLayout llMineUnionCard = rootView.findViewById(id);
      if (llMineUnionCard == null) {
        break missingId;
      }

      id = R.id.ll_my_manage;
      LinearLayout llMyManage = rootView.findViewById(id);
      if (llMyManage == null) {
        break missingId;
      }

      id = R.id.ll_store_today_turnover;
      LinearLayout llStoreTodayTurnover = rootView.findViewById(id);
      if (llStoreTodayTurnover == null) {
        break missingId;
      }

      id = R.id.ll_store_total_turnover;
      LinearLayout llStoreTotalTurnover = rootView.findViewById(id);
      if (llStoreTotalTurnover == null) {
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

      id = R.id.ll_up_or_decline_end;
      LinearLayout llUpOrDeclineEnd = rootView.findViewById(id);
      if (llUpOrDeclineEnd == null) {
        break missingId;
      }

      id = R.id.ll_up_or_decline_left;
      LinearLayout llUpOrDeclineLeft = rootView.findViewById(id);
      if (llUpOrDeclineLeft == null) {
        break missingId;
      }

      id = R.id.ll_valid_time;
      LinearLayout llValidTime = rootView.findViewById(id);
      if (llValidTime == null) {
        break missingId;
      }

      // Must resolve to a NestedScrollView; a plain ScrollView under this id would fail the
      // implicit cast.
      id = R.id.nsv_view;
      NestedScrollView nsvView = rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so the same id in other layouts
      // does not interfere.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The three round_progressbar ids must each resolve to a RoundProgressBar from the common
      // module.
      id = R.id.round_progressbar;
      RoundProgressBar roundProgressbar = rootView.findViewById(id);
      if (roundProgressbar == null) {
        break missingId;
      }

      id = R.id.round_progressbar_business_volume;
      RoundProgressBar roundProgressbarBusinessVolume = rootView.findViewById(id);
      if (roundProgressbarBusinessVolume == null) {
        break missingId;
      }

      id = R.id.round_progressbar_the_goal;
      RoundProgressBar roundProgressbarTheGoal = rootView.findViewById(id);
      if (roundProgressbarTheGoal == null) {
        break missingId;
      }

      // A missing RecyclerView is reported before any TextView is checked, because the rv ids sort
      // ahead of the tv ids.
      id = R.id.rv_enterprise_manage;
      RecyclerView rvEnterpriseManage = rootView.findViewById(id);
      if (rvEnterpriseManage == null) {
        break missingId;
      }

      id = R.id.rv_management;
      RecyclerView rvManagement = rootView.findViewById(id);
      if (rvManagement == null) {
        break missingId;
      }

      id = R.id.rv_store_tools;
      RecyclerView rvStoreTools = rootView.findViewById(id);
      if (rvStoreTools == null) {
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

      id = R.id.tv_business_volume;
      TextView tvBusinessVolume = rootView.findViewById(id);
      if (tvBusinessVolume == null) {
        break missingId;
      }

      id = R.id.tv_business_volume_earnings;
      TextView tvBusinessVolumeEarnings = rootView.findViewById(id);
      if (tvBusinessVolumeEarnings == null) {
        break missingId;
      }

      id = R.id.tv_business_volume_num;
      TextView tvBusinessVolumeNum = rootView.findViewById(id);
      if (tvBusinessVolumeNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num_top;
      TextView tvMessageNumTop = rootView.findViewById(id);
      if (tvMessageNumTop == null) {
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

      // The four order_pre_payment ids are checked in alphabetical order, so if both second and
      // fourth are absent the message names fourth.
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

      id = R.id.tv_store_today_turnover;
      TextView tvStoreTodayTurnover = rootView.findViewById(id);
      if (tvStoreTodayTurnover == null) {
        break missingId;
      }

      // The id name keeps the fisrt spelling. Correcting it in the layout alone would make this
      // lookup fail at bind time.
      id = R.id.tv_store_total_fisrt;
      TextView tvStoreTotalFisrt = rootView.findViewById(id);
      if (tvStoreTotalFisrt == null) {
        break missingId;
      }

      id = R.id.tv_store_total_second;
      TextView tvStoreTotalSecond = rootView.findViewById(id);
      if (tvStoreTotalSecond == null) {
        break missingId;
      }

      id = R.id.tv_store_total_turnover;
      TextView tvStoreTotalTurnover = rootView.findViewById(id);
      if (tvStoreTotalTurnover == null) {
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

      id = R.id.tv_today_total_hint;
      TextView tvTodayTotalHint = rootView.findViewById(id);
      if (tvTodayTotalHint == null) {
        break missingId;
      }

      id = R.id.tv_total_hint;
      TextView tvTotalHint = rootView.findViewById(id);
      if (tvTotalHint == null) {
        break missingId;
      }

      id = R.id.tv_up_or_decline_end;
      TextView tvUpOrDeclineEnd = rootView.findViewById(id);
      if (tvUpOrDeclineEnd == null) {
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

      // The last of the eighty-one lookups. Passing it means every required view exists under the
      // root.
      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other root class throws ClassCastException
      // here, after all lookups have already succeeded.
      return new FragmentRevisionMineBinding((FrameLayout) rootView, clAssessment, clBusinessVolume,
          clStandardEditionMerchant, clTheGoal, ivGth, ivHintPoint, ivMineHeadView, ivMineUserType,
          ivTitleMessage, ivTitleMessageTop, ivTitleSetting, ivTitleSettingTop, ivUpOrDeclineEnd,
          ivUpOrDeclineLeft, llAgentRewards, llAgentTodayProfit, llAgentTotalProfit,
          llEnterpriseManage, llEstimateAgentRewards, llMarktingInfo, llMerchantRewards,
          llMineAfterSale, llMineAwaitDeliverGoods, llMineAwaitPayment, llMineAwaitTakeGoods,
          llMineDrainageFlywheel, llMineGroupSendMessage, llMineIntegralStore,
          llMineIntelligentMarketingProgram, llMineMaterialStore, llMineMoneyReceivingQrcode,
          llMineRedPacketTalk, llMineUnionCard, llMyManage, llStoreTodayTurnover,
          llStoreTotalTurnover, llToolsbar, llToolsbarTop, llUpOrDeclineEnd, llUpOrDeclineLeft,
          llValidTime, nsvView, refreshLayout, roundProgressbar, roundProgressbarBusinessVolume,
          roundProgressbarTheGoal, rvEnterpriseManage, rvManagement, rvStoreTools,
          tvAgentTodayProfit, tvAgentTotalProfit, tvBusinessEstimateVolume, tvBusinessVolume,
          tvBusinessVolumeEarnings, tvBusinessVolumeNum, tvMessageNum, tvMessageNumTop,
          tvMineCountdown, tvMineUserName, tvMineUserType, tvOrderPrePaymentFirstNum,
          tvOrderPrePaymentFourthNum, tvOrderPrePaymentSecondNum, tvOrderPrePaymentThridNum,
          tvStandardEarnings, tvStandardEditionMerchant, tvStandardEditionNum, tvStoreTodayTurnover,
          tvStoreTotalFisrt, tvStoreTotalSecond, tvStoreTotalTurnover, tvTaskReward, tvTheGoal,
          tvTheGoalNum, tvTheGoalNumSettle, tvTodayTotalHint, tvTotalHint, tvUpOrDeclineEnd,
          tvUpOrDeclineLeft, tvValidTime, tvViewAll);
    }
    // Throws instead of returning null, so callers never hold a partial binding. The message ends
    // with the first failing id's package:type/entry name, for example id/tv_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
