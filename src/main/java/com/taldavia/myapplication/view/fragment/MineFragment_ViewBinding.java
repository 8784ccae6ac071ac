/*
 * Connects the views of MineFragment's inflated layout to its fields and sends their clicks to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each field's view by id in
 * source, typed as the field's declared class, then attaches one shared debouncing listener to
 * every id in CLICKS and keeps each of those views in clicked at the same index. unbind clears
 * target first, so a second call throws, then nulls every field the constructor set and detaches
 * and drops the click views. Each instance is meant for one construct-then-unbind cycle.
 */
package com.taldavia.myapplication.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views and sends clicks on the views its @OnClick names (by number) to
 * onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /** The views whose clicks @OnClick names. */
  private static final int[] CLICKS = {
      R.id.about_us_rela,
      R.id.argee_text,
      R.id.comment_line,
      R.id.company_rela,
      R.id.fabu_line,
      R.id.favorite_line,
      R.id.fens_line,
      R.id.focus_line,
      R.id.function_rela,
      R.id.heimingdan_rela,
      R.id.help_center_rela,
      R.id.hudong_line,
      R.id.huozan_line,
      R.id.ic_bar_next_blac_rela,
      R.id.id_kefu_rela,
      R.id.id_set_rela,
      R.id.kefu_line,
      R.id.log_out_but,
      R.id.look_think_rela,
      R.id.mine_chat,
      R.id.mine_commen_rela,
      R.id.mine_dynamic_rela,
      R.id.mine_live_rela,
      R.id.mine_message,
      R.id.mine_shoucang_rela,
      R.id.mine_video_rela,
      R.id.mine_vip_rela,
      R.id.mobile_text,
      R.id.my_about_us_rela,
      R.id.my_id_kefu_rela,
      R.id.new_fens_line,
      R.id.new_focus_line,
      R.id.new_huozan_line,
      R.id.new_user_ima,
      R.id.new_user_line,
      R.id.oa_line,
      R.id.online_chat,
      R.id.rank_line,
      R.id.save_text,
      R.id.score_rela,
      R.id.setting_ima,
      R.id.updata_rela,
      R.id.user_center_line,
      R.id.user_edit,
      R.id.user_ima,
      R.id.weixin,
      R.id.weixin_app,
      R.id.weixin_log_rela,
      R.id.zuji_line
  };

  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * Index i holds the view found for CLICKS[i], so the array length always equals CLICKS.length;
   * unbind needs these references to remove the listeners.
   */
  private final View[] clicked = new View[CLICKS.length];

  /**
   * Touches and configures views, so it must run on the main thread, after source has been
   * inflated with MineFragment's layout.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored before any lookup so unbind can later reach the same fragment instance and null its
    // fields.
    this.target = target;

    // Every field lookup is required: a missing id or a view of another class fails the whole
    // bind, and the quoted text names the field in that error.
    target.aboutUsRela = Utils.findRequiredViewAsType(source, R.id.about_us_rela, "field 'aboutUsRela'", RelativeLayout.class);
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
    target.chatEnterMore = Utils.findRequiredViewAsType(source, R.id.chat_enter_more, "field 'chatEnterMore'", ImageView.class);
    target.chatNum = Utils.findRequiredViewAsType(source, R.id.chat_num, "field 'chatNum'", TextView.class);
    target.commentLine = Utils.findRequiredViewAsType(source, R.id.comment_line, "field 'commentLine'", LinearLayout.class);
    target.companyrela = Utils.findRequiredViewAsType(source, R.id.company_rela, "field 'companyrela'", RelativeLayout.class);
    target.fabuLine = Utils.findRequiredViewAsType(source, R.id.fabu_line, "field 'fabuLine'", LinearLayout.class);
    target.favoriteLine = Utils.findRequiredViewAsType(source, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    target.fensLine = Utils.findRequiredViewAsType(source, R.id.fens_line, "field 'fensLine'", LinearLayout.class);
    target.focusLine = Utils.findRequiredViewAsType(source, R.id.focus_line, "field 'focusLine'", LinearLayout.class);
    target.functionRela = Utils.findRequiredViewAsType(source, R.id.function_rela, "field 'functionRela'", RelativeLayout.class);
    target.heimingdanRela = Utils.findRequiredViewAsType(source, R.id.heimingdan_rela, "field 'heimingdanRela'", RelativeLayout.class);
    target.helpCenterRela = Utils.findRequiredViewAsType(source, R.id.help_center_rela, "field 'helpCenterRela'", RelativeLayout.class);
    target.hudongLine = Utils.findRequiredViewAsType(source, R.id.hudong_line, "field 'hudongLine'", LinearLayout.class);
    target.huodong_view_rl = Utils.findRequiredViewAsType(source, R.id.huodong_view_rl, "field 'huodong_view_rl'", RelativeLayout.class);
    target.huodong_view_rl_middle = Utils.findRequiredViewAsType(source, R.id.huodong_view_rl_middle, "field 'huodong_view_rl_middle'", RelativeLayout.class);
    target.huozanLine = Utils.findRequiredViewAsType(source, R.id.huozan_line, "field 'huozanLine'", LinearLayout.class);
    target.icModuleMyGbanben = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gbanben, "field 'icModuleMyGbanben'", ImageView.class);
    target.icModuleMyGguanyuwm = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gguanyuwm, "field 'icModuleMyGguanyuwm'", ImageView.class);
    target.icModuleMyGkefu = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gkefu, "field 'icModuleMyGkefu'", ImageView.class);
    target.icModuleMyGongnengjieshao = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gongnengjieshao, "field 'icModuleMyGongnengjieshao'", ImageView.class);
    target.icModuleMyGpingjia = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gpingjia, "field 'icModuleMyGpingjia'", ImageView.class);
    target.icModuleMyGyijianfankui = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gyijianfankui, "field 'icModuleMyGyijianfankui'", ImageView.class);
    target.idKefuRela = Utils.findRequiredViewAsType(source, R.id.id_kefu_rela, "field 'idKefuRela'", RelativeLayout.class);
    target.idSetRela = Utils.findRequiredViewAsType(source, R.id.id_set_rela, "field 'idSetRela'", RelativeLayout.class);
    // The ima fields are looked up by matching ids; ima8 is not among them, so the layout need not
    // contain it for this binding.
    target.ima = Utils.findRequiredViewAsType(source, R.id.ima, "field 'ima'", ImageView.class);
    target.ima2 = Utils.findRequiredViewAsType(source, R.id.ima2, "field 'ima2'", ImageView.class);
    target.ima3 = Utils.findRequiredViewAsType(source, R.id.ima3, "field 'ima3'", ImageView.class);
    target.ima4 = Utils.findRequiredViewAsType(source, R.id.ima4, "field 'ima4'", ImageView.class);
    target.ima5 = Utils.findRequiredViewAsType(source, R.id.ima5, "field 'ima5'", ImageView.class);
    target.ima6 = Utils.findRequiredViewAsType(source, R.id.ima6, "field 'ima6'", ImageView.class);
    target.ima7 = Utils.findRequiredViewAsType(source, R.id.ima7, "field 'ima7'", ImageView.class);
    target.ima9 = Utils.findRequiredViewAsType(source, R.id.ima9, "field 'ima9'", ImageView.class);
    target.imavip = Utils.findRequiredViewAsType(source, R.id.imavip, "field 'imavip'", ImageView.class);
    target.kefuLine = Utils.findRequiredViewAsType(source, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    target.logInView = Utils.findRequiredViewAsType(source, R.id.log_in_view, "field 'logInView'", RelativeLayout.class);
    // Bound as a Button, so the view with this id in the layout must be a Button or a subclass.
    target.logOutBut = Utils.findRequiredViewAsType(source, R.id.log_out_but, "field 'logOutBut'", Button.class);
    target.logOutView = Utils.findRequiredViewAsType(source, R.id.log_out_view, "field 'logOutView'", RelativeLayout.class);
    target.lookThinkRela = Utils.findRequiredViewAsType(source, R.id.look_think_rela, "field 'lookThinkRela'", RelativeLayout.class);
    // The field name and the id differ here: maboutUsRela comes from my_about_us_rela.
    target.maboutUsRela = Utils.findRequiredViewAsType(source, R.id.my_about_us_rela, "field 'maboutUsRela'", RelativeLayout.class);
    target.messageEnterMore = Utils.findRequiredViewAsType(source, R.id.message_enter_more, "field 'messageEnterMore'", ImageView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    // Bound as a TextView, so the view with this id must be a TextView whatever its name suggests.
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.message_red_ima, "field 'messageRedIma'", TextView.class);
    target.mineChat = Utils.findRequiredViewAsType(source, R.id.mine_chat, "field 'mineChat'", RelativeLayout.class);
    target.mineChatIma = Utils.findRequiredViewAsType(source, R.id.mine_chat_ima, "field 'mineChatIma'", ImageView.class);
    target.mineCommenRela = Utils.findRequiredViewAsType(source, R.id.mine_commen_rela, "field 'mineCommenRela'", RelativeLayout.class);
    target.mineDynamicRela = Utils.findRequiredViewAsType(source, R.id.mine_dynamic_rela, "field 'mineDynamicRela'", RelativeLayout.class);
    target.mineLiveRela = Utils.findRequiredViewAsType(source, R.id.mine_live_rela, "field 'mineLiveRela'", RelativeLayout.class);
    target.mineMain = Utils.findRequiredViewAsType(source, R.id.mine_main, "field 'mineMain'", RelativeLayout.class);
    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", RelativeLayout.class);
    target.mineMessageIma = Utils.findRequiredViewAsType(source, R.id.mine_message_ima, "field 'mineMessageIma'", ImageView.class);
    target.mineShoucangRela = Utils.findRequiredViewAsType(source, R.id.mine_shoucang_rela, "field 'mineShoucangRela'", RelativeLayout.class);
    target.mineVideoRela = Utils.findRequiredViewAsType(source, R.id.mine_video_rela, "field 'mineVideoRela'", RelativeLayout.class);
    target.mineVipRela = Utils.findRequiredViewAsType(source, R.id.mine_vip_rela, "field 'mineVipRela'", RelativeLayout.class);
    // Bound as a plain View, so any view class with this id is accepted.
    target.mineVipRelaLine = Utils.findRequiredViewAsType(source, R.id.mine_vip_rela_line, "field 'mineVipRelaLine'", View.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
    target.my_id_kefu_rela = Utils.findRequiredViewAsType(source, R.id.my_id_kefu_rela, "field 'my_id_kefu_rela'", RelativeLayout.class);
    target.my_mine_chat = Utils.findRequiredViewAsType(source, R.id.my_mine_chat, "field 'my_mine_chat'", RelativeLayout.class);
    target.nameStyle = Utils.findRequiredViewAsType(source, R.id.name_style, "field 'nameStyle'", TextView.class);
    target.newCompanyName = Utils.findRequiredViewAsType(source, R.id.new_company_name, "field 'newCompanyName'", TextView.class);
    target.newFensLine = Utils.findRequiredViewAsType(source, R.id.new_fens_line, "field 'newFensLine'", LinearLayout.class);
    target.newFocusLine = Utils.findRequiredViewAsType(source, R.id.new_focus_line, "field 'newFocusLine'", LinearLayout.class);
    target.newHuozanLine = Utils.findRequiredViewAsType(source, R.id.new_huozan_line, "field 'newHuozanLine'", LinearLayout.class);
    target.newNumFens = Utils.findRequiredViewAsType(source, R.id.new_num_fens, "field 'newNumFens'", TextView.class);
    target.newNumFocus = Utils.findRequiredViewAsType(source, R.id.new_num_focus, "field 'newNumFocus'", TextView.class);
    target.newNumHuozan = Utils.findRequiredViewAsType(source, R.id.new_num_huozan, "field 'newNumHuozan'", TextView.class);
    target.newUserAddress = Utils.findRequiredViewAsType(source, R.id.new_user_address, "field 'newUserAddress'", TextView.class);
    target.newUserEdit = Utils.findRequiredViewAsType(source, R.id.new_user_edit, "field 'newUserEdit'", TextView.class);
    // The layout must declare this id as a CircleImageView, or the typed lookup fails.
    target.newUserIma = Utils.findRequiredViewAsType(source, R.id.new_user_ima, "field 'newUserIma'", CircleImageView.class);
    target.newUserIntor = Utils.findRequiredViewAsType(source, R.id.new_user_intor, "field 'newUserIntor'", TextView.class);
    target.newUserLine = Utils.findRequiredViewAsType(source, R.id.new_user_line, "field 'newUserLine'", LinearLayout.class);
    target.newUserName = Utils.findRequiredViewAsType(source, R.id.new_user_name, "field 'newUserName'", TextView.class);
    target.numFens = Utils.findRequiredViewAsType(source, R.id.num_fens, "field 'numFens'", TextView.class);
    target.numFocus = Utils.findRequiredViewAsType(source, R.id.num_focus, "field 'numFocus'", TextView.class);
    target.numHuozan = Utils.findRequiredViewAsType(source, R.id.num_huozan, "field 'numHuozan'", TextView.class);
    target.oaIma = Utils.findRequiredViewAsType(source, R.id.oa_ima, "field 'oaIma'", ImageView.class);
    target.oaLine = Utils.findRequiredViewAsType(source, R.id.oa_line, "field 'oaLine'", LinearLayout.class);
    target.oaMore = Utils.findRequiredViewAsType(source, R.id.oa_more, "field 'oaMore'", ImageView.class);
    target.oaMsgNum = Utils.findRequiredViewAsType(source, R.id.oa_msg_num, "field 'oaMsgNum'", ImageView.class);
    target.oaRela = Utils.findRequiredViewAsType(source, R.id.oa_rela, "field 'oaRela'", RelativeLayout.class);
    target.oldLine = Utils.findRequiredViewAsType(source, R.id.old_line, "field 'oldLine'", LinearLayout.class);
    target.oldlogInView = Utils.findRequiredViewAsType(source, R.id.old_log_in_view, "field 'oldlogInView'", LinearLayout.class);
    target.onlineChat = Utils.findRequiredViewAsType(source, R.id.online_chat, "field 'onlineChat'", RelativeLayout.class);
    target.onlineChatIcon = Utils.findRequiredViewAsType(source, R.id.online_chat_icon, "field 'onlineChatIcon'", ImageView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
    // qqLog takes its view from qq_log_rela, not from the qq id used by the field above.
    target.qqLog = Utils.findRequiredViewAsType(source, R.id.qq_log_rela, "field 'qqLog'", RelativeLayout.class);
    target.rankLine = Utils.findRequiredViewAsType(source, R.id.rank_line, "field 'rankLine'", LinearLayout.class);
    target.scorerela = Utils.findRequiredViewAsType(source, R.id.score_rela, "field 'scorerela'", RelativeLayout.class);
    target.settingIma = Utils.findRequiredViewAsType(source, R.id.setting_ima, "field 'settingIma'", ImageView.class);
    target.sexIma = Utils.findRequiredViewAsType(source, R.id.sex_ima, "field 'sexIma'", ImageView.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'tabLine'", LinearLayout.class);
    target.tempLine = Utils.findRequiredViewAsType(source, R.id.temp_line, "field 'tempLine'", LinearLayout.class);
    target.time_tv_2 = Utils.findRequiredViewAsType(source, R.id.time_tv_2, "field 'time_tv_2'", TextView.class);
    // The id spelling unReadMessageCount differs in case from the field name unreadMessageLb.
    target.unreadMessageLb = Utils.findRequiredViewAsType(source, R.id.unReadMessageCount, "field 'unreadMessageLb'", TextView.class);
    target.updataRela = Utils.findRequiredViewAsType(source, R.id.updata_rela, "field 'updataRela'", RelativeLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userBaseInfoLine = Utils.findRequiredViewAsType(source, R.id.user_base_info_line, "field 'userBaseInfoLine'", LinearLayout.class);
    target.userBgIma = Utils.findRequiredViewAsType(source, R.id.user_bg_ima, "field 'userBgIma'", ImageView.class);
    target.userCenterLine = Utils.findRequiredViewAsType(source, R.id.user_center_line, "field 'userCenterLine'", LinearLayout.class);
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'userEdit'", LinearLayout.class);
    // Like newUserIma, this view must be a CircleImageView.
    target.userIma = Utils.findRequiredViewAsType(source, R.id.user_ima, "field 'userIma'", CircleImageView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNianji = Utils.findRequiredViewAsType(source, R.id.user_nianji, "field 'userNianji'", TextView.class);
    target.version_text = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'version_text'", TextView.class);
    target.versionname_text = Utils.findRequiredViewAsType(source, R.id.versionname_text, "field 'versionname_text'", TextView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
    target.weixinApp = Utils.findRequiredViewAsType(source, R.id.weixin_app, "field 'weixinApp'", RelativeLayout.class);
    target.weixinAppIma = Utils.findRequiredViewAsType(source, R.id.weixin_app_ima, "field 'weixinAppIma'", ImageView.class);
    target.weixinLogRela = Utils.findRequiredViewAsType(source, R.id.weixin_log_rela, "field 'weixinLogRela'", RelativeLayout.class);
    target.zujiLine = Utils.findRequiredViewAsType(source, R.id.zuji_line, "field 'zujiLine'", LinearLayout.class);
    // A single listener instance serves every view in CLICKS, so its debouncing covers all of them
    // together rather than each view separately.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked has to tell the sources apart
        // itself, for example by v.getId().
        target.onViewClicked(v);
      }
    };
    // Walks CLICKS in array order and fills clicked at the same index, which is what lets unbind
    // undo each listener without a second id lookup.
    for (int i = 0; i < CLICKS.length; i++) {
      // Views already bound to fields above, such as about_us_rela, are looked up a second time
      // here, while ids such as argee_text, ic_bar_next_blac_rela and save_text have a click but
      // no field; a missing id fails the bind with the method named in the message.
      clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // Replaces any click listener the view already had.
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared just below, before the fields are nulled.
    MineFragment target = this.target;
    // A second unbind on the same instance ends here with an exception, since the first call left
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the fragment, and so a
    // repeated call fails at the check above.
    this.target = null;

    // Each field set in the constructor has a matching reset in this block; a field added to the
    // constructor needs one here too, or the fragment keeps that view after unbind.
    target.aboutUsRela = null;
    target.back_top = null;
    target.chatEnterMore = null;
    target.chatNum = null;
    target.commentLine = null;
    target.companyrela = null;
    target.fabuLine = null;
    target.favoriteLine = null;
    target.fensLine = null;
    target.focusLine = null;
    target.functionRela = null;
    target.heimingdanRela = null;
    target.helpCenterRela = null;
    target.hudongLine = null;
    target.huodong_view_rl = null;
    target.huodong_view_rl_middle = null;
    target.huozanLine = null;
    target.icModuleMyGbanben = null;
    target.icModuleMyGguanyuwm = null;
    target.icModuleMyGkefu = null;
    target.icModuleMyGongnengjieshao = null;
    target.icModuleMyGpingjia = null;
    target.icModuleMyGyijianfankui = null;
    target.idKefuRela = null;
    target.idSetRela = null;
    target.ima = null;
    target.ima2 = null;
    target.ima3 = null;
    target.ima4 = null;
    target.ima5 = null;
    target.ima6 = null;
    target.ima7 = null;
    target.ima9 = null;
    target.imavip = null;
    target.kefuLine = null;
    target.logInView = null;
    target.logOutBut = null;
    target.logOutView = null;
    target.lookThinkRela = null;
    target.maboutUsRela = null;
    target.messageEnterMore = null;
    target.messageNum = null;
    target.messageRedIma = null;
    target.mineChat = null;
    target.mineChatIma = null;
    target.mineCommenRela = null;
    target.mineDynamicRela = null;
    target.mineLiveRela = null;
    target.mineMain = null;
    target.mineMessage = null;
    target.mineMessageIma = null;
    target.mineShoucangRela = null;
    target.mineVideoRela = null;
    target.mineVipRela = null;
    target.mineVipRelaLine = null;
    target.mobileText = null;
    target.my_id_kefu_rela = null;
    target.my_mine_chat = null;
    target.nameStyle = null;
    target.newCompanyName = null;
    target.newFensLine = null;
    target.newFocusLine = null;
    target.newHuozanLine = null;
    target.newNumFens = null;
    target.newNumFocus = null;
    target.newNumHuozan = null;
    target.newUserAddress = null;
    target.newUserEdit = null;
    target.newUserIma = null;
    target.newUserIntor = null;
    target.newUserLine = null;
    target.newUserName = null;
    target.numFens = null;
    target.numFocus = null;
    target.numHuozan = null;
    target.oaIma = null;
    target.oaLine = null;
    target.oaMore = null;
    target.oaMsgNum = null;
    target.oaRela = null;
    target.oldLine = null;
    target.oldlogInView = null;
    target.onlineChat = null;
    target.onlineChatIcon = null;
    target.qq = null;
    target.qqLog = null;
    target.rankLine = null;
    target.scorerela = null;
    target.settingIma = null;
    target.sexIma = null;
    target.tabLine = null;
    target.tempLine = null;
    target.time_tv_2 = null;
    target.unreadMessageLb = null;
    target.updataRela = null;
    target.userAddress = null;
    target.userBaseInfoLine = null;
    target.userBgIma = null;
    target.userCenterLine = null;
    target.userEdit = null;
    target.userIma = null;
    target.userIntro = null;
    target.userName = null;
    target.userNianji = null;
    target.version_text = null;
    target.versionname_text = null;
    target.weixin = null;
    target.weixinApp = null;
    target.weixinAppIma = null;
    target.weixinLogRela = null;
    target.zujiLine = null;
    // Runs over the same indices the constructor filled, so every slot is non-null here when
    // construction completed.
    for (int i = 0; i < clicked.length; i++) {
      // Removing the listener stops later clicks on a still-living view from reaching
      // onViewClicked on a fragment whose fields are now null.
      clicked[i].setOnClickListener(null);
      // Drops the view reference so the binding no longer keeps the view alive.
      clicked[i] = null;
    }
  }
}
