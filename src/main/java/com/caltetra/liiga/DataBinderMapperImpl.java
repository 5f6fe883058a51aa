package com.caltetra.liiga;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.databinding.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, in place of the one the data-binding compiler writes: it knows
 * every layout that has a binding class, checks the tag its root view carries
 * ("layout/<name>_0") and builds the binding. DataBindingUtil.inflate, setContentView and bind
 * reach it through androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Builds a layout's binding from its inflated root view; the Impl constructor fits it. */
  interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static SparseArray<String> brNames;

  static {
    // One line per layout: add(R.layout.<name>, "layout/<name>_0", <Name>BindingImpl::new).
    // Each area keeps its lines in its own block, in layout name order.

    // Shell
    add(R.layout.activity_main, "layout/activity_main_0", ActivityMainBindingImpl::new);
    add(R.layout.fragment_main, "layout/fragment_main_0", FragmentMainBindingImpl::new);

    // Home, feeds & video
    add(R.layout.fragment_home_feed, "layout/fragment_home_feed_0", FragmentHomeFeedBindingImpl::new);
    add(R.layout.fragment_home_liiga, "layout/fragment_home_liiga_0", FragmentHomeLiigaBindingImpl::new);
    add(R.layout.fragment_home_team, "layout/fragment_home_team_0", FragmentHomeTeamBindingImpl::new);
    add(R.layout.fragment_video_player, "layout/fragment_video_player_0", FragmentVideoPlayerBindingImpl::new);
    add(R.layout.holder_banner_ad, "layout/holder_banner_ad_0", HolderBannerAdBindingImpl::new);
    add(R.layout.holder_carbox_ad, "layout/holder_carbox_ad_0", HolderCarboxAdBindingImpl::new);
    add(R.layout.holder_home_large_image_item, "layout/holder_home_large_image_item_0", HolderHomeLargeImageItemBindingImpl::new);
    add(R.layout.holder_home_tweet_item, "layout/holder_home_tweet_item_0", HolderHomeTweetItemBindingImpl::new);
    add(R.layout.pager_item_game, "layout/pager_item_game_0", PagerItemGameBindingImpl::new);
    add(R.layout.view_game_small, "layout/view_game_small_0", ViewGameSmallBindingImpl::new);

    // Article
    add(R.layout.fragment_article, "layout/fragment_article_0", FragmentArticleBindingImpl::new);
    add(R.layout.holder_article_body_image, "layout/holder_article_body_image_0", HolderArticleBodyImageBindingImpl::new);
    add(R.layout.holder_article_date, "layout/holder_article_date_0", HolderArticleDateBindingImpl::new);
    add(R.layout.holder_article_ingress, "layout/holder_article_ingress_0", HolderArticleIngressBindingImpl::new);
    add(R.layout.holder_article_main_image, "layout/holder_article_main_image_0", HolderArticleMainImageBindingImpl::new);
    add(R.layout.holder_article_paragraph, "layout/holder_article_paragraph_0", HolderArticleParagraphBindingImpl::new);
    add(R.layout.holder_article_table_row_content, "layout/holder_article_table_row_content_0", HolderArticleTableRowContentBindingImpl::new);
    add(R.layout.holder_article_title, "layout/holder_article_title_0", HolderArticleTitleBindingImpl::new);
    add(R.layout.holder_article_web_view, "layout/holder_article_web_view_0", HolderArticleWebViewBindingImpl::new);

    // Games & game details
    add(R.layout.dialog_fragment_game_list_filter, "layout/dialog_fragment_game_list_filter_0", DialogFragmentGameListFilterBindingImpl::new);
    add(R.layout.fragment_games_list, "layout/fragment_games_list_0", FragmentGamesListBindingImpl::new);
    add(R.layout.fragment_season_games, "layout/fragment_season_games_0", FragmentSeasonGamesBindingImpl::new);
    add(R.layout.holder_date, "layout/holder_date_0", HolderDateBindingImpl::new);
    add(R.layout.holder_game, "layout/holder_game_0", HolderGameBindingImpl::new);
    add(R.layout.view_game_state, "layout/view_game_state_0", ViewGameStateBindingImpl::new);

    // Stats
    add(R.layout.view_filter, "layout/view_filter_0", ViewFilterBindingImpl::new);
    add(R.layout.view_stats_table_header, "layout/view_stats_table_header_0", ViewStatsTableHeaderBindingImpl::new);
    add(R.layout.view_team_filter, "layout/view_team_filter_0", ViewTeamFilterBindingImpl::new);

    // Playoffs
    add(R.layout.fragment_playoffs, "layout/fragment_playoffs_0", FragmentPlayoffsBindingImpl::new);
    add(R.layout.fragment_playoffs_phase, "layout/fragment_playoffs_phase_0", FragmentPlayoffsPhaseBindingImpl::new);
    add(R.layout.holder_finals_img, "layout/holder_finals_img_0", HolderFinalsImgBindingImpl::new);
    add(R.layout.holder_playoff_pair, "layout/holder_playoff_pair_0", HolderPlayoffPairBindingImpl::new);
    add(R.layout.holder_playoffpair_unknown, "layout/holder_playoffpair_unknown_0", HolderPlayoffpairUnknownBindingImpl::new);

    // Teams, team & player

    // Account
    add(R.layout.fragment_account_login_forgot_password, "layout/fragment_account_login_forgot_password_0", FragmentAccountLoginForgotPasswordBindingImpl::new);
    add(R.layout.fragment_account_login_form, "layout/fragment_account_login_form_0", FragmentAccountLoginFormBindingImpl::new);
    add(R.layout.fragment_account_login_main, "layout/fragment_account_login_main_0", FragmentAccountLoginMainBindingImpl::new);
    add(R.layout.view_account_info_form, "layout/view_account_info_form_0", ViewAccountInfoFormBindingImpl::new);
    add(R.layout.view_account_password, "layout/view_account_password_0", ViewAccountPasswordBindingImpl::new);
    add(R.layout.view_account_password_form, "layout/view_account_password_form_0", ViewAccountPasswordFormBindingImpl::new);

    // SMS login

    // Season cards
    add(R.layout.fragment_borrow_season_card, "layout/fragment_borrow_season_card_0", FragmentBorrowSeasonCardBindingImpl::new);
    add(R.layout.fragment_season_card, "layout/fragment_season_card_0", FragmentSeasonCardBindingImpl::new);
    add(R.layout.holder_season_card_back_image, "layout/holder_season_card_back_image_0", HolderSeasonCardBackImageBindingImpl::new);
    add(R.layout.holder_season_card_club_card, "layout/holder_season_card_club_card_0", HolderSeasonCardBindingImpl::new);
    add(R.layout.holder_season_card_qr_code, "layout/holder_season_card_qr_code_0", HolderSeasonCardQrCodeBindingImpl::new);
    add(R.layout.layout_season_card_borrow_details, "layout/layout_season_card_borrow_details_0", LayoutSeasonCardBorrowDetailsBindingImpl::new);
    add(R.layout.layout_season_card_borrowed_from_details, "layout/layout_season_card_borrowed_from_details_0", LayoutSeasonCardBorrowedFromDetailsBindingImpl::new);
    add(R.layout.layout_season_card_details, "layout/layout_season_card_details_0", LayoutSeasonCardDetailsBindingImpl::new);
    add(R.layout.layout_season_card_non_qr, "layout/layout_season_card_non_qr_0", LayoutSeasonCardNonQrBindingImpl::new);

    // Products, coupons, payment, receipts, web store
    add(R.layout.fragment_obtain_coupon, "layout/fragment_obtain_coupon_0", FragmentObtainCouponBindingImpl::new);
    add(R.layout.fragment_payment_card_details, "layout/fragment_payment_card_details_0", FragmentPaymentCardDetailsBindingImpl::new);
    add(R.layout.fragment_payment_error, "layout/fragment_payment_error_0", FragmentPaymentErrorBindingImpl::new);
    add(R.layout.fragment_payment_main, "layout/fragment_payment_main_0", FragmentPaymentMainBindingImpl::new);
    add(R.layout.fragment_payment_receipt, "layout/fragment_payment_receipt_0", FragmentPaymentReceiptBindingImpl::new);
    add(R.layout.fragment_product_details, "layout/fragment_product_details_0", FragmentProductDetailsBindingImpl::new);
    add(R.layout.fragment_products_available, "layout/fragment_products_available_0", FragmentProductsAvailableBindingImpl::new);
    add(R.layout.fragment_products_main, "layout/fragment_products_main_0", FragmentProductsMainBindingImpl::new);
    add(R.layout.fragment_products_receipts, "layout/fragment_products_receipts_0", FragmentProductsReceiptsBindingImpl::new);
    add(R.layout.fragment_receipt_details, "layout/fragment_receipt_details_0", FragmentReceiptDetailsBindingImpl::new);
    add(R.layout.fragment_web_store, "layout/fragment_web_store_0", FragmentWebStoreBindingImpl::new);
    add(R.layout.holder_product, "layout/holder_product_0", HolderProductBindingImpl::new);
    add(R.layout.holder_purchased_empty, "layout/holder_purchased_empty_0", HolderPurchasedEmptyBindingImpl::new);
    add(R.layout.holder_purchased_login_needed, "layout/holder_purchased_login_needed_0", HolderPurchasedLoginNeededBindingImpl::new);
    add(R.layout.holder_purchased_receipt, "layout/holder_purchased_receipt_0", HolderPurchasedReceiptBindingImpl::new);
    add(R.layout.view_product_details, "layout/view_product_details_0", ViewProductDetailsBindingImpl::new);
    add(R.layout.view_receipt, "layout/view_receipt_0", ViewReceiptBindingImpl::new);

    // Mobile purchase

    // Notifications
    add(R.layout.dialog_fragment_all_notifications, "layout/dialog_fragment_all_notifications_0", DialogFragmentAllNotificationsBindingImpl::new);
    add(R.layout.fragment_notification_channels, "layout/fragment_notification_channels_0", FragmentNotificationChannelsBindingImpl::new);
    add(R.layout.fragment_notification_settings, "layout/fragment_notification_settings_0", FragmentNotificationSettingsBindingImpl::new);
    add(R.layout.holder_notification_channel_settings, "layout/holder_notification_channel_settings_0", HolderNotificationChannelSettingsBindingImpl::new);

    // Messaging
    add(R.layout.fragment_messaging, "layout/fragment_messaging_0", FragmentMessagingBindingImpl::new);
    add(R.layout.holder_message_item, "layout/holder_message_item_0", HolderMessageItemBindingImpl::new);

    // Menu
    add(R.layout.fragment_menu, "layout/fragment_menu_0", FragmentMenuBindingImpl::new);
    add(R.layout.holder_menu_header, "layout/holder_menu_header_0", HolderMenuHeaderBindingImpl::new);
    add(R.layout.holder_menu_item, "layout/holder_menu_item_0", HolderMenuItemBindingImpl::new);
    add(R.layout.holder_menu_login, "layout/holder_menu_login_0", HolderMenuLoginBindingImpl::new);
    add(R.layout.holder_menu_subtitle, "layout/holder_menu_subtitle_0", HolderMenuSubtitleBindingImpl::new);
    add(R.layout.holder_menu_version_number, "layout/holder_menu_version_number_0", HolderMenuVersionNumberBindingImpl::new);

    // Onboarding
    add(R.layout.activity_onboarding, "layout/activity_onboarding_0", ActivityOnboardingBindingImpl::new);
    add(R.layout.fragment_on_boarding_info_screen, "layout/fragment_on_boarding_info_screen_0", FragmentOnBoardingInfoScreenBindingImpl::new);
    add(R.layout.fragment_on_boarding_location, "layout/fragment_on_boarding_location_0", FragmentOnBoardingLocationBindingImpl::new);
    add(R.layout.fragment_on_boarding_welcome_screen, "layout/fragment_on_boarding_welcome_screen_0", FragmentOnBoardingWelcomeScreenBindingImpl::new);

    // Ads
    add(R.layout.fragment_road_block_ad, "layout/fragment_road_block_ad_0", FragmentRoadBlockAdBindingImpl::new);

    // Errors
    add(R.layout.holder_empty, "layout/holder_empty_0", HolderEmptyBindingImpl::new);
    add(R.layout.holder_error, "layout/holder_error_0", HolderErrorBindingImpl::new);
    add(R.layout.view_error, "layout/view_error_0", ViewErrorBindingImpl::new);
  }

  private static void add(int layoutId, String rootTag, BindingFactory factory) {
    ROOT_TAGS.put(layoutId, rootTag);
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put(rootTag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String rootTag = ROOT_TAGS.get(layoutId);
    if (rootTag.equals(tag)) {
      return factory.create(component, view);
    }
    throw new IllegalArgumentException("The tag for " + rootTag.substring(7, rootTag.length() - 2) + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a layout whose root is <merge> has several root views, and none has.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    synchronized (DataBinderMapperImpl.class) {
      if (brNames == null) {
        // The names are BR's field names, so a name added to BR needs nothing here.
        SparseArray<String> names = new SparseArray<>();
        for (Field field : BR.class.getFields()) {
          try {
            names.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
        brNames = names;
      }
      return brNames.get(localId);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
