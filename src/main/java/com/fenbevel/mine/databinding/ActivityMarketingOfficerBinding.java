/*
 * Binds the activity_marketing_officer layout, whose root is a FrameLayout, to thirty-seven typed
 * view fields: images, linear layouts, a nested scroll view, a refresh layout, three recycler
 * views and fifteen text views. inflate creates the tree and hands its root to bind, which looks
 * up every id under that root in alphabetical order. The first id with no view breaks out of a
 * labelled block, and the code after it throws with that id's resource name. Only when all
 * thirty-seven views are found does bind pass them, in the same order, to the private constructor.
 * Several ids come in plain and _top pairs, and each id in a pair is a separate required view.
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

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_marketing_officer, rooted at a FrameLayout. bind fails unless every
 * view below is present.
 */
public final class ActivityMarketingOfficerBinding implements ViewBinding {
  /**
   * bind casts the root it is given to FrameLayout, so a layout whose root is of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMineHeadView;

  @NonNull
  public final ImageView ivMineUserType;

  @NonNull
  public final ImageView ivTitleMessage;

  /**
   * Looked up under iv_title_message_top, separately from iv_title_message; the layout must
   * contain both, or bind throws.
   */
  @NonNull
  public final ImageView ivTitleMessageTop;

  @NonNull
  public final ImageView ivTitleSetting;

  /**
   * Like the message pair, iv_title_setting and iv_title_setting_top are separate required ids.
   */
  @NonNull
  public final ImageView ivTitleSettingTop;

  @NonNull
  public final ImageView ivUpOrDeclineEnd;

  @NonNull
  public final ImageView ivUpOrDeclineLeft;

  @NonNull
  public final LinearLayout llAgentTodayProfit;

  @NonNull
  public final LinearLayout llAgentTotalProfit;

  @NonNull
  public final LinearLayout llEnterpriseManage;

  @NonNull
  public final LinearLayout llMyManage;

  @NonNull
  public final LinearLayout llStoreTodayTurnover;

  @NonNull
  public final LinearLayout llStoreTotalTurnover;

  @NonNull
  public final LinearLayout llToolsbar;

  /**
   * ll_toolsbar_top is a separate required id from ll_toolsbar; a layout that has only one of them
   * fails in bind.
   */
  @NonNull
  public final LinearLayout llToolsbarTop;

  @NonNull
  public final LinearLayout llUpOrDeclineEnd;

  /**
   * findViewById searches the root's whole subtree, so views nested inside this scroll view are
   * found just like direct children of the root.
   */
  @NonNull
  public final NestedScrollView nsvView;

  /**
   * Only the reference is kept; nothing in this class configures the refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvEnterpriseManage;

  @NonNull
  public final RecyclerView rvManagement;

  @NonNull
  public final RecyclerView rvStoreTools;

  @NonNull
  public final TextView tvAgentTodayProfit;

  @NonNull
  public final TextView tvAgentTotalProfit;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * tv_message_num_top is looked up separately from tv_message_num; both TextViews must be
   * present.
   */
  @NonNull
  public final TextView tvMessageNumTop;

  @NonNull
  public final TextView tvMineUserName;

  @NonNull
  public final TextView tvMineUserType;

  @NonNull
  public final TextView tvStoreTodayTurnover;

  @NonNull
  public final TextView tvStoreTotalFisrt;

  @NonNull
  public final TextView tvStoreTotalSecond;

  @NonNull
  public final TextView tvStoreTotalTurnover;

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

  /**
   * Takes thirty-eight positional arguments, fifteen of them TextView and nine LinearLayout, so a
   * swapped pair of the same type would compile and bind the wrong view; bind is the only caller
   * and must keep the same order.
   */
  private ActivityMarketingOfficerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMineHeadView, @NonNull ImageView ivMineUserType,
      @NonNull ImageView ivTitleMessage, @NonNull ImageView ivTitleMessageTop,
      @NonNull ImageView ivTitleSetting, @NonNull ImageView ivTitleSettingTop,
      @NonNull ImageView ivUpOrDeclineEnd, @NonNull ImageView ivUpOrDeclineLeft,
      @NonNull LinearLayout llAgentTodayProfit, @NonNull LinearLayout llAgentTotalProfit,
      @NonNull LinearLayout llEnterpriseManage, @NonNull LinearLayout llMyManage,
      @NonNull LinearLayout llStoreTodayTurnover, @NonNull LinearLayout llStoreTotalTurnover,
      @NonNull LinearLayout llToolsbar, @NonNull LinearLayout llToolsbarTop,
      @NonNull LinearLayout llUpOrDeclineEnd, @NonNull NestedScrollView nsvView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEnterpriseManage,
      @NonNull RecyclerView rvManagement, @NonNull RecyclerView rvStoreTools,
      @NonNull TextView tvAgentTodayProfit, @NonNull TextView tvAgentTotalProfit,
      @NonNull TextView tvMessageNum, @NonNull TextView tvMessageNumTop,
      @NonNull TextView tvMineUserName, @NonNull TextView tvMineUserType,
      @NonNull TextView tvStoreTodayTurnover, @NonNull TextView tvStoreTotalFisrt,
      @NonNull TextView tvStoreTotalSecond, @NonNull TextView tvStoreTotalTurnover,
      @NonNull TextView tvTodayTotalHint, @NonNull TextView tvTotalHint,
      @NonNull TextView tvUpOrDeclineEnd, @NonNull TextView tvUpOrDeclineLeft,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.ivMineHeadView = ivMineHeadView;
    this.ivMineUserType = ivMineUserType;
    this.ivTitleMessage = ivTitleMessage;
    this.ivTitleMessageTop = ivTitleMessageTop;
    this.ivTitleSetting = ivTitleSetting;
    this.ivTitleSettingTop = ivTitleSettingTop;
    this.ivUpOrDeclineEnd = ivUpOrDeclineEnd;
    this.ivUpOrDeclineLeft = ivUpOrDeclineLeft;
    this.llAgentTodayProfit = llAgentTodayProfit;
    this.llAgentTotalProfit = llAgentTotalProfit;
    this.llEnterpriseManage = llEnterpriseManage;
    this.llMyManage = llMyManage;
    this.llStoreTodayTurnover = llStoreTodayTurnover;
    this.llStoreTotalTurnover = llStoreTotalTurnover;
    this.llToolsbar = llToolsbar;
    this.llToolsbarTop = llToolsbarTop;
    this.llUpOrDeclineEnd = llUpOrDeclineEnd;
    this.nsvView = nsvView;
    this.refreshLayout = refreshLayout;
    this.rvEnterpriseManage = rvEnterpriseManage;
    this.rvManagement = rvManagement;
    this.rvStoreTools = rvStoreTools;
    this.tvAgentTodayProfit = tvAgentTodayProfit;
    this.tvAgentTotalProfit = tvAgentTotalProfit;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageNumTop = tvMessageNumTop;
    this.tvMineUserName = tvMineUserName;
    this.tvMineUserType = tvMineUserType;
    this.tvStoreTodayTurnover = tvStoreTodayTurnover;
    this.tvStoreTotalFisrt = tvStoreTotalFisrt;
    this.tvStoreTotalSecond = tvStoreTotalSecond;
    this.tvStoreTotalTurnover = tvStoreTotalTurnover;
    this.tvTodayTotalHint = tvTodayTotalHint;
    this.tvTotalHint = tvTotalHint;
    this.tvUpOrDeclineEnd = tvUpOrDeclineEnd;
    this.tvUpOrDeclineLeft = tvUpOrDeclineLeft;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use the
   * root without a cast; it is the same object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingOfficerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_marketing_officer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingOfficerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after any break, it still holds the id whose lookup
    // returned null.
    int id;
    // Each failed lookup below breaks straight to the throw after this block; reaching the return
    // means all thirty-seven views were found.
    missingId: {
      id = R.id.iv_mine_head_view;
      // findViewById is generic, so the view is cast to the declared type on assignment; a view of
      // another class under this id throws ClassCastException rather than the missing-view
      // exception.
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

      // ll_toolsbar is looked up before ll_toolsbar_top, so if both are missing the error names
      // ll_toolsbar.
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

      id = R.id.nsv_view;
      // Typed NestedScrollView, so the view under nsv_view must be that class or a subclass of it.
      NestedScrollView nsvView = rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The declared type SmartRefreshLayout must match the class used in the layout, or this cast
      // fails.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_store_today_turnover;
      TextView tvStoreTodayTurnover = rootView.findViewById(id);
      if (tvStoreTodayTurnover == null) {
        break missingId;
      }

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
      // Last lookup in alphabetical order; getting past it means no id is missing.
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly, which is also the lookup order; the
      // cast requires the root to be a FrameLayout.
      return new ActivityMarketingOfficerBinding((FrameLayout) rootView, ivMineHeadView,
          ivMineUserType, ivTitleMessage, ivTitleMessageTop, ivTitleSetting, ivTitleSettingTop,
          ivUpOrDeclineEnd, ivUpOrDeclineLeft, llAgentTodayProfit, llAgentTotalProfit,
          llEnterpriseManage, llMyManage, llStoreTodayTurnover, llStoreTotalTurnover, llToolsbar,
          llToolsbarTop, llUpOrDeclineEnd, nsvView, refreshLayout, rvEnterpriseManage, rvManagement,
          rvStoreTools, tvAgentTodayProfit, tvAgentTotalProfit, tvMessageNum, tvMessageNumTop,
          tvMineUserName, tvMineUserType, tvStoreTodayTurnover, tvStoreTotalFisrt,
          tvStoreTotalSecond, tvStoreTotalTurnover, tvTodayTotalHint, tvTotalHint, tvUpOrDeclineEnd,
          tvUpOrDeclineLeft, tvValidTime);
    }
    // Reached only through a break. If iv_title_message and tv_valid_time were both absent, the
    // search stops at iv_title_message, the earlier one alphabetically, and only that name appears
    // in the message, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
