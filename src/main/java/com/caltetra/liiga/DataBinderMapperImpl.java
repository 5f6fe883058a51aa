/*
 * Finds the binding class for a layout and the layout for a root tag, using tables filled once
 * when the class loads. The static block calls add once per layout, which writes the same entry
 * into three maps: two keyed by layout id and one keyed by tag. getDataBinder picks the factory by
 * layout id, checks that the inflated root carries the matching tag and builds the binding, while
 * getLayoutId turns a tag back into an id. convertBrIdToString reads BR's field names by
 * reflection on first use, and collectDependencies names the one further mapper the merged mapper
 * adds.
 */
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
    /**
     * A constructor reference such as ActivityMainBindingImpl::new fits wherever that constructor
     * takes the component and the root view. getDataBinder returns the result unchanged, so the
     * factory stored for a layout decides which binding class the caller gets.
     */
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Maps each layout id to the exact tag its inflated root must carry. getDataBinder compares the
   * root's tag with it using equals, and also cuts the layout name out of it for its error
   * message, so each tag here starts with "layout/" and ends with a two-character suffix.
   */
  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  /**
   * Maps each layout id to the factory that builds its binding. When a layout id has no entry
   * here, getDataBinder treats the layout as not belonging to this mapper and returns null instead
   * of throwing.
   */
  private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();

  /**
   * Maps each tag back to its layout id, the reverse of ROOT_TAGS, and is read by getLayoutId. It
   * is a HashMap because its keys are strings; the two tables above are keyed by int ids.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Maps each BR id to its field name and is built on the first call to convertBrIdToString. It
   * stays null until then, and it is read and written only while the class lock is held.
   */
  private static SparseArray<String> brNames;

  static {
    // One line per layout: add(R.layout.<name>, "layout/<name>_0", <Name>BindingImpl::new).
    // Each area keeps its lines in its own block, in layout name order.

    // Shell
    add(R.layout.activity_main, "layout/activity_main_0", ActivityMainBindingImpl::new);
    // The tag must match the tag on fragment_main's root view exactly. Any difference, even in the
    // prefix or the suffix, makes getDataBinder throw IllegalArgumentException for this layout
    // instead of returning null.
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
    // Prefixes such as pager_item_, holder_ or view_ mean nothing to the mapper; it uses only the
    // id, the tag and the factory on each line.
    add(R.layout.pager_item_game, "layout/pager_item_game_0", PagerItemGameBindingImpl::new);
    add(R.layout.view_game_small, "layout/view_game_small_0", ViewGameSmallBindingImpl::new);

    // Article
    add(R.layout.fragment_article, "layout/fragment_article_0", FragmentArticleBindingImpl::new);
    // Because this line puts the pair into LAYOUT_IDS,
    // getLayoutId("layout/holder_article_body_image_0") returns
    // R.layout.holder_article_body_image.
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

    // Game details and the game dialogs
    add(R.layout.dialog_fragment_single_game_notifications, "layout/dialog_fragment_single_game_notifications_0", DialogFragmentSingleGameNotificationsBindingImpl::new);
    add(R.layout.fragment_game_details, "layout/fragment_game_details_0", FragmentGameDetailsBindingImpl::new);
    add(R.layout.fragment_game_details_comparison, "layout/fragment_game_details_comparison_0", FragmentGameDetailsComparisonBindingImpl::new);
    add(R.layout.fragment_game_details_events, "layout/fragment_game_details_events_0", FragmentGameDetailsEventsBindingImpl::new);
    add(R.layout.fragment_game_details_lineup, "layout/fragment_game_details_lineup_0", FragmentGameDetailsLineupBindingImpl::new);
    add(R.layout.fragment_game_details_shot_map, "layout/fragment_game_details_shot_map_0", FragmentGameDetailsShotMapBindingImpl::new);
    add(R.layout.fragment_game_details_stats, "layout/fragment_game_details_stats_0", FragmentGameDetailsStatsBindingImpl::new);
    add(R.layout.holder_before_game_stats_top_player, "layout/holder_before_game_stats_top_player_0", HolderBeforeGameStatsTopPlayerBindingImpl::new);
    // Tags are compared as whole strings, so this layout never clashes with holder_game_summary
    // below, even though both names end the same way. Each lookup needs the full tag.
    add(R.layout.holder_game_default_game_summary, "layout/holder_game_default_game_summary_0", HolderGameDefaultGameSummaryBindingImpl::new);
    add(R.layout.holder_game_stats_award_winner, "layout/holder_game_stats_award_winner_0", HolderGameStatsAwardWinnerBindingImpl::new);
    add(R.layout.holder_game_stats_goalie, "layout/holder_game_stats_goalie_0", HolderGameStatsGoalieBindingImpl::new);
    add(R.layout.holder_game_stats_goalie_header, "layout/holder_game_stats_goalie_header_0", HolderGameStatsGoalieHeaderBindingImpl::new);
    add(R.layout.holder_game_stats_period_filter, "layout/holder_game_stats_period_filter_0", HolderGameStatsPeriodFilterBindingImpl::new);
    add(R.layout.holder_game_stats_player, "layout/holder_game_stats_player_0", HolderGameStatsPlayerBindingImpl::new);
    add(R.layout.holder_game_stats_player_header, "layout/holder_game_stats_player_header_0", HolderGameStatsPlayerHeaderBindingImpl::new);
    add(R.layout.holder_game_stats_playoffs_period_filter, "layout/holder_game_stats_playoffs_period_filter_0", HolderGameStatsPlayoffsPeriodFilterBindingImpl::new);
    add(R.layout.holder_game_stats_selector, "layout/holder_game_stats_selector_0", HolderGameStatsSelectorBindingImpl::new);
    add(R.layout.holder_game_stats_team_comparison_row, "layout/holder_game_stats_team_comparison_row_0", HolderGameStatsTeamComparisonRowBindingImpl::new);
    add(R.layout.holder_game_stats_title, "layout/holder_game_stats_title_0", HolderGameStatsTitleBindingImpl::new);
    add(R.layout.holder_game_summary, "layout/holder_game_summary_0", HolderGameSummaryBindingImpl::new);
    add(R.layout.holder_period_title, "layout/holder_period_title_0", HolderPeriodTitleBindingImpl::new);
    add(R.layout.holder_periods, "layout/holder_periods_0", HolderPeriodsBindingImpl::new);
    add(R.layout.holder_playoffs_periods, "layout/holder_playoffs_periods_0", HolderPlayoffsPeriodsBindingImpl::new);
    add(R.layout.holder_shot_item, "layout/holder_shot_item_0", HolderShotItemBindingImpl::new);
    add(R.layout.holder_shotmap_period_stats, "layout/holder_shotmap_period_stats_0", HolderShotmapPeriodStatsBindingImpl::new);
    add(R.layout.holder_team_filter_item, "layout/holder_team_filter_item_0", HolderTeamFilterItemBindingImpl::new);
    add(R.layout.holder_timeline_event_goal, "layout/holder_timeline_event_goal_0", HolderTimelineEventGoalBindingImpl::new);
    add(R.layout.holder_timeline_event_goalkeeper, "layout/holder_timeline_event_goalkeeper_0", HolderTimelineEventGoalkeeperBindingImpl::new);
    // As in most lines here, the class name is the layout name with each part between underscores
    // capitalised and the underscores dropped. That is why goalkeeperchanges stays one word in
    // HolderTimelineEventGoalkeeperchangesBindingImpl.
    add(R.layout.holder_timeline_event_goalkeeperchanges, "layout/holder_timeline_event_goalkeeperchanges_0", HolderTimelineEventGoalkeeperchangesBindingImpl::new);
    add(R.layout.holder_timeline_event_no_goal, "layout/holder_timeline_event_no_goal_0", HolderTimelineEventNoGoalBindingImpl::new);
    add(R.layout.holder_timeline_event_penalty, "layout/holder_timeline_event_penalty_0", HolderTimelineEventPenaltyBindingImpl::new);
    add(R.layout.holder_timeline_game_not_started, "layout/holder_timeline_game_not_started_0", HolderTimelineGameNotStartedBindingImpl::new);
    add(R.layout.holder_timeline_milestone, "layout/holder_timeline_milestone_0", HolderTimelineMilestoneBindingImpl::new);
    add(R.layout.holder_timeline_no_events, "layout/holder_timeline_no_events_0", HolderTimelineNoEventsBindingImpl::new);
    add(R.layout.holder_timeline_timeout, "layout/holder_timeline_timeout_0", HolderTimelineTimeoutBindingImpl::new);
    add(R.layout.holder_timeline_winning_shot_event, "layout/holder_timeline_winning_shot_event_0", HolderTimelineWinningShotEventBindingImpl::new);
    add(R.layout.players_list_dropdown_menu_popup_item, "layout/players_list_dropdown_menu_popup_item_0", PlayersListDropdownMenuPopupItemBindingImpl::new);
    // A part that starts with a digit keeps its letters as they are, so 2nd becomes
    // ViewLineupPlayer2ndGoalieBindingImpl.
    add(R.layout.view_lineup_player_2nd_goalie, "layout/view_lineup_player_2nd_goalie_0", ViewLineupPlayer2ndGoalieBindingImpl::new);
    add(R.layout.view_lineup_player_away, "layout/view_lineup_player_away_0", ViewLineupPlayerAwayBindingImpl::new);
    add(R.layout.view_lineup_player_home, "layout/view_lineup_player_home_0", ViewLineupPlayerHomeBindingImpl::new);
    add(R.layout.view_lineup_referee, "layout/view_lineup_referee_0", ViewLineupRefereeBindingImpl::new);
    add(R.layout.view_shot_map_header, "layout/view_shot_map_header_0", ViewShotMapHeaderBindingImpl::new);

    // Stats
    add(R.layout.activity_stats_table, "layout/activity_stats_table_0", ActivityStatsTableBindingImpl::new);
    add(R.layout.dialog_fragment_stats_filter, "layout/dialog_fragment_stats_filter_0", DialogFragmentStatsFilterBindingImpl::new);
    add(R.layout.fragment_player_stats_details, "layout/fragment_player_stats_details_0", FragmentPlayerStatsDetailsBindingImpl::new);
    add(R.layout.fragment_standings, "layout/fragment_standings_0", FragmentStandingsBindingImpl::new);
    add(R.layout.fragment_stat_highlights, "layout/fragment_stat_highlights_0", FragmentStatHighlightsBindingImpl::new);
    add(R.layout.fragment_stats_main, "layout/fragment_stats_main_0", FragmentStatsMainBindingImpl::new);
    add(R.layout.fragment_stats_table, "layout/fragment_stats_table_0", FragmentStatsTableBindingImpl::new);
    add(R.layout.holder_qualification_line, "layout/holder_qualification_line_0", HolderQualificationLineBindingImpl::new);
    add(R.layout.holder_standings_header, "layout/holder_standings_header_0", HolderStandingsHeaderBindingImpl::new);
    add(R.layout.holder_stats_divider, "layout/holder_stats_divider_0", HolderStatsDividerBindingImpl::new);
    add(R.layout.holder_stats_table_header_space, "layout/holder_stats_table_header_space_0", HolderStatsTableHeaderSpaceBindingImpl::new);
    add(R.layout.holder_stats_table_row, "layout/holder_stats_table_row_0", HolderStatsTableRowBindingImpl::new);
    add(R.layout.holder_team_standing, "layout/holder_team_standing_0", HolderTeamStandingBindingImpl::new);
    add(R.layout.view_filter, "layout/view_filter_0", ViewFilterBindingImpl::new);
    add(R.layout.view_filter_group, "layout/view_filter_group_0", ViewFilterGroupBindingImpl::new);
    // A worked example of the error message in getDataBinder: the tag
    // "layout/view_stat_highlight_player_2_0" has 37 characters, so substring(7, 35) returns the
    // 28 characters "view_stat_highlight_player_2". The name keeps its own _2, and only the final
    // _0 is cut.
    add(R.layout.view_stat_highlight_player_2, "layout/view_stat_highlight_player_2_0", ViewStatHighlightPlayer2BindingImpl::new);
    add(R.layout.view_stat_highlight_team, "layout/view_stat_highlight_team_0", ViewStatHighlightTeamBindingImpl::new);
    add(R.layout.view_stats_table_header, "layout/view_stats_table_header_0", ViewStatsTableHeaderBindingImpl::new);
    add(R.layout.view_team_filter, "layout/view_team_filter_0", ViewTeamFilterBindingImpl::new);

    // Playoffs
    add(R.layout.fragment_playoffs, "layout/fragment_playoffs_0", FragmentPlayoffsBindingImpl::new);
    add(R.layout.fragment_playoffs_phase, "layout/fragment_playoffs_phase_0", FragmentPlayoffsPhaseBindingImpl::new);
    add(R.layout.holder_finals_img, "layout/holder_finals_img_0", HolderFinalsImgBindingImpl::new);
    add(R.layout.holder_playoff_pair, "layout/holder_playoff_pair_0", HolderPlayoffPairBindingImpl::new);
    // This layout and holder_playoff_pair above are separate layouts with separate tags and
    // factories; only the exact spelling ties a tag to its line.
    add(R.layout.holder_playoffpair_unknown, "layout/holder_playoffpair_unknown_0", HolderPlayoffpairUnknownBindingImpl::new);

    // Teams, team & player
    add(R.layout.fragment_favorite_team_selection, "layout/fragment_favorite_team_selection_0", FragmentFavoriteTeamSelectionBindingImpl::new);
    add(R.layout.fragment_player, "layout/fragment_player_0", FragmentPlayerBindingImpl::new);
    add(R.layout.fragment_team, "layout/fragment_team_0", FragmentTeamBindingImpl::new);
    add(R.layout.fragment_teams, "layout/fragment_teams_0", FragmentTeamsBindingImpl::new);
    add(R.layout.holder_favorite_team, "layout/holder_favorite_team_0", HolderFavoriteTeamBindingImpl::new);
    add(R.layout.holder_favorite_teams_description, "layout/holder_favorite_teams_description_0", HolderFavoriteTeamsDescriptionBindingImpl::new);
    add(R.layout.holder_favorite_teams_title, "layout/holder_favorite_teams_title_0", HolderFavoriteTeamsTitleBindingImpl::new);
    add(R.layout.holder_player_biography_item, "layout/holder_player_biography_item_0", HolderPlayerBiographyItemBindingImpl::new);
    add(R.layout.holder_player_details_data_row, "layout/holder_player_details_data_row_0", HolderPlayerDetailsDataRowBindingImpl::new);
    add(R.layout.holder_player_details_data_row_goalie, "layout/holder_player_details_data_row_goalie_0", HolderPlayerDetailsDataRowGoalieBindingImpl::new);
    add(R.layout.holder_player_details_info, "layout/holder_player_details_info_0", HolderPlayerDetailsInfoBindingImpl::new);
    add(R.layout.holder_player_details_row_header, "layout/holder_player_details_row_header_0", HolderPlayerDetailsRowHeaderBindingImpl::new);
    add(R.layout.holder_player_details_row_header_goalie, "layout/holder_player_details_row_header_goalie_0", HolderPlayerDetailsRowHeaderGoalieBindingImpl::new);
    add(R.layout.holder_player_details_space, "layout/holder_player_details_space_0", HolderPlayerDetailsSpaceBindingImpl::new);
    add(R.layout.holder_player_details_stats, "layout/holder_player_details_stats_0", HolderPlayerDetailsStatsBindingImpl::new);
    add(R.layout.holder_player_details_stats_goalie, "layout/holder_player_details_stats_goalie_0", HolderPlayerDetailsStatsGoalieBindingImpl::new);
    add(R.layout.holder_player_details_title, "layout/holder_player_details_title_0", HolderPlayerDetailsTitleBindingImpl::new);
    add(R.layout.holder_player_sponsors, "layout/holder_player_sponsors_0", HolderPlayerSponsorsBindingImpl::new);
    add(R.layout.holder_team, "layout/holder_team_0", HolderTeamBindingImpl::new);
    add(R.layout.holder_team_player, "layout/holder_team_player_0", HolderTeamPlayerBindingImpl::new);
    add(R.layout.holder_team_player_role, "layout/holder_team_player_role_0", HolderTeamPlayerRoleBindingImpl::new);

    // Account
    add(R.layout.dialog_change_password, "layout/dialog_change_password_0", DialogChangePasswordBindingImpl::new);
    add(R.layout.dialog_delete_user, "layout/dialog_delete_user_0", DialogDeleteUserBindingImpl::new);
    add(R.layout.dialog_email_is_in_use, "layout/dialog_email_is_in_use_0", DialogEmailIsInUseBindingImpl::new);
    add(R.layout.dialog_update_profile_age_value, "layout/dialog_update_profile_age_value_0", DialogUpdateProfileAgeValueBindingImpl::new);
    add(R.layout.dialog_update_profile_gender_value, "layout/dialog_update_profile_gender_value_0", DialogUpdateProfileGenderValueBindingImpl::new);
    add(R.layout.fragment_account_login_forgot_password, "layout/fragment_account_login_forgot_password_0", FragmentAccountLoginForgotPasswordBindingImpl::new);
    add(R.layout.fragment_account_login_form, "layout/fragment_account_login_form_0", FragmentAccountLoginFormBindingImpl::new);
    add(R.layout.fragment_account_login_main, "layout/fragment_account_login_main_0", FragmentAccountLoginMainBindingImpl::new);
    add(R.layout.fragment_account_login_reset_password, "layout/fragment_account_login_reset_password_0", FragmentAccountLoginResetPasswordBindingImpl::new);
    add(R.layout.fragment_profile_form, "layout/fragment_profile_form_0", FragmentProfileFormBindingImpl::new);
    add(R.layout.fragment_profile_home, "layout/fragment_profile_home_0", FragmentProfileHomeBindingImpl::new);
    add(R.layout.fragment_profile_main, "layout/fragment_profile_main_0", FragmentProfileMainBindingImpl::new);
    add(R.layout.fragment_sign_up_completed, "layout/fragment_sign_up_completed_0", FragmentSignUpCompletedBindingImpl::new);
    add(R.layout.fragment_sign_up_form_page_1, "layout/fragment_sign_up_form_page_1_0", FragmentSignUpFormPage1BindingImpl::new);
    add(R.layout.fragment_sign_up_form_page_2, "layout/fragment_sign_up_form_page_2_0", FragmentSignUpFormPage2BindingImpl::new);
    add(R.layout.fragment_sign_up_form_social_login, "layout/fragment_sign_up_form_social_login_0", FragmentSignUpFormSocialLoginBindingImpl::new);
    add(R.layout.fragment_sign_up_main, "layout/fragment_sign_up_main_0", FragmentSignUpMainBindingImpl::new);
    add(R.layout.fragment_sign_up_verify_code, "layout/fragment_sign_up_verify_code_0", FragmentSignUpVerifyCodeBindingImpl::new);
    add(R.layout.holder_profile_details_gender, "layout/holder_profile_details_gender_0", HolderProfileDetailsGenderBindingImpl::new);
    add(R.layout.holder_profile_details_header, "layout/holder_profile_details_header_0", HolderProfileDetailsHeaderBindingImpl::new);
    add(R.layout.holder_profile_details_item, "layout/holder_profile_details_item_0", HolderProfileDetailsItemBindingImpl::new);
    add(R.layout.holder_profile_details_notification_banner, "layout/holder_profile_details_notification_banner_0", HolderProfileDetailsNotificationBannerBindingImpl::new);
    add(R.layout.holder_profile_details_notification_checkbox, "layout/holder_profile_details_notification_checkbox_0", HolderProfileDetailsNotificationCheckboxBindingImpl::new);
    add(R.layout.holder_profile_details_notification_switch, "layout/holder_profile_details_notification_switch_0", HolderProfileDetailsNotificationSwitchBindingImpl::new);
    add(R.layout.holder_profile_details_notification_switch_all_games, "layout/holder_profile_details_notification_switch_all_games_0", HolderProfileDetailsNotificationSwitchAllGamesBindingImpl::new);
    add(R.layout.holder_profile_details_notification_switch_favourite_games, "layout/holder_profile_details_notification_switch_favourite_games_0", HolderProfileDetailsNotificationSwitchFavouriteGamesBindingImpl::new);
    add(R.layout.holder_profile_details_small_header, "layout/holder_profile_details_small_header_0", HolderProfileDetailsSmallHeaderBindingImpl::new);
    add(R.layout.holder_profile_details_switch, "layout/holder_profile_details_switch_0", HolderProfileDetailsSwitchBindingImpl::new);
    add(R.layout.holder_profile_divider, "layout/holder_profile_divider_0", HolderProfileDividerBindingImpl::new);
    add(R.layout.holder_profile_header_add_info, "layout/holder_profile_header_add_info_0", HolderProfileHeaderAddInfoBindingImpl::new);
    add(R.layout.holder_profile_header_main, "layout/holder_profile_header_main_0", HolderProfileHeaderMainBindingImpl::new);
    add(R.layout.holder_profile_header_notifications, "layout/holder_profile_header_notifications_0", HolderProfileHeaderNotificationsBindingImpl::new);
    add(R.layout.holder_profile_header_progress, "layout/holder_profile_header_progress_0", HolderProfileHeaderProgressBindingImpl::new);
    add(R.layout.holder_profile_menu_item, "layout/holder_profile_menu_item_0", HolderProfileMenuItemBindingImpl::new);
    add(R.layout.holder_profile_order_item, "layout/holder_profile_order_item_0", HolderProfileOrderItemBindingImpl::new);
    add(R.layout.view_account_info_form, "layout/view_account_info_form_0", ViewAccountInfoFormBindingImpl::new);
    add(R.layout.view_account_password, "layout/view_account_password_0", ViewAccountPasswordBindingImpl::new);
    add(R.layout.view_account_password_form, "layout/view_account_password_form_0", ViewAccountPasswordFormBindingImpl::new);
    add(R.layout.view_profile_additional_gender_form, "layout/view_profile_additional_gender_form_0", ViewProfileAdditionalGenderFormBindingImpl::new);
    add(R.layout.view_profile_additional_info_form, "layout/view_profile_additional_info_form_0", ViewProfileAdditionalInfoFormBindingImpl::new);

    // SMS login
    add(R.layout.fragment_login_request_sms, "layout/fragment_login_request_sms_0", FragmentLoginRequestSmsBindingImpl::new);
    add(R.layout.fragment_login_verify_sms_code, "layout/fragment_login_verify_sms_code_0", FragmentLoginVerifySmsCodeBindingImpl::new);
    add(R.layout.fragment_sms_login_main, "layout/fragment_sms_login_main_0", FragmentSmsLoginMainBindingImpl::new);

    // Season cards
    add(R.layout.fragment_borrow_season_card, "layout/fragment_borrow_season_card_0", FragmentBorrowSeasonCardBindingImpl::new);
    add(R.layout.fragment_season_card, "layout/fragment_season_card_0", FragmentSeasonCardBindingImpl::new);
    add(R.layout.holder_season_card_back_image, "layout/holder_season_card_back_image_0", HolderSeasonCardBackImageBindingImpl::new);
    // Here the factory builds HolderSeasonCardBindingImpl, whose name does not spell out the
    // layout's club_card part. Once the tag layout/holder_season_card_club_card_0 matches,
    // getDataBinder returns whatever this factory makes.
    add(R.layout.holder_season_card_club_card, "layout/holder_season_card_club_card_0", HolderSeasonCardBindingImpl::new);
    add(R.layout.holder_season_card_qr_code, "layout/holder_season_card_qr_code_0", HolderSeasonCardQrCodeBindingImpl::new);
    // A layout whose name starts with layout_ still gets the "layout/" folder prefix, so its tag
    // begins layout/layout_. The substring in getDataBinder removes only the first seven
    // characters and leaves the name whole.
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
    add(R.layout.dialog_mobile_purchase_age_restriction, "layout/dialog_mobile_purchase_age_restriction_0", DialogMobilePurchaseAgeRestrictionBindingImpl::new);
    add(R.layout.dialog_mobile_purchase_product, "layout/dialog_mobile_purchase_product_0", DialogMobilePurchaseProductBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_cart, "layout/fragment_mobile_purchase_cart_0", FragmentMobilePurchaseCartBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_checkout, "layout/fragment_mobile_purchase_checkout_0", FragmentMobilePurchaseCheckoutBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_feedback, "layout/fragment_mobile_purchase_feedback_0", FragmentMobilePurchaseFeedbackBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_feedback_success, "layout/fragment_mobile_purchase_feedback_success_0", FragmentMobilePurchaseFeedbackSuccessBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_home, "layout/fragment_mobile_purchase_home_0", FragmentMobilePurchaseHomeBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_main, "layout/fragment_mobile_purchase_main_0", FragmentMobilePurchaseMainBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_order_status, "layout/fragment_mobile_purchase_order_status_0", FragmentMobilePurchaseOrderStatusBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_orders, "layout/fragment_mobile_purchase_orders_0", FragmentMobilePurchaseOrdersBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_product_list, "layout/fragment_mobile_purchase_product_list_0", FragmentMobilePurchaseProductListBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_profile, "layout/fragment_mobile_purchase_profile_0", FragmentMobilePurchaseProfileBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_receipt, "layout/fragment_mobile_purchase_receipt_0", FragmentMobilePurchaseReceiptBindingImpl::new);
    add(R.layout.fragment_mobile_purchase_seat_selection, "layout/fragment_mobile_purchase_seat_selection_0", FragmentMobilePurchaseSeatSelectionBindingImpl::new);
    // The blocks are grouped by area rather than in overall name order. The order of the add calls
    // has no effect on lookups, because each table is looked up by key and never scanned, unless a
    // layout id or a tag is added twice.
    add(R.layout.fragment_receipts_main, "layout/fragment_receipts_main_0", FragmentReceiptsMainBindingImpl::new);
    add(R.layout.holder_mobile_purchase_card, "layout/holder_mobile_purchase_card_0", HolderMobilePurchaseCardBindingImpl::new);
    add(R.layout.holder_mobile_purchase_cart_product, "layout/holder_mobile_purchase_cart_product_0", HolderMobilePurchaseCartProductBindingImpl::new);
    add(R.layout.holder_mobile_purchase_message, "layout/holder_mobile_purchase_message_0", HolderMobilePurchaseMessageBindingImpl::new);
    add(R.layout.holder_mobile_purchase_order, "layout/holder_mobile_purchase_order_0", HolderMobilePurchaseOrderBindingImpl::new);
    add(R.layout.holder_mobile_purchase_payment_option, "layout/holder_mobile_purchase_payment_option_0", HolderMobilePurchasePaymentOptionBindingImpl::new);
    add(R.layout.holder_mobile_purchase_product, "layout/holder_mobile_purchase_product_0", HolderMobilePurchaseProductBindingImpl::new);
    add(R.layout.holder_mobile_purchase_profile_header, "layout/holder_mobile_purchase_profile_header_0", HolderMobilePurchaseProfileHeaderBindingImpl::new);
    add(R.layout.holder_mobile_purchase_profile_menu_item, "layout/holder_mobile_purchase_profile_menu_item_0", HolderMobilePurchaseProfileMenuItemBindingImpl::new);
    add(R.layout.holder_mobile_purchase_receipt_product, "layout/holder_mobile_purchase_receipt_product_0", HolderMobilePurchaseReceiptProductBindingImpl::new);
    add(R.layout.holder_mobile_purchase_restaurant, "layout/holder_mobile_purchase_restaurant_0", HolderMobilePurchaseRestaurantBindingImpl::new);
    add(R.layout.view_mobile_purchase_arena_map, "layout/view_mobile_purchase_arena_map_0", ViewMobilePurchaseArenaMapBindingImpl::new);
    add(R.layout.view_mobile_purchase_category_listings, "layout/view_mobile_purchase_category_listings_0", ViewMobilePurchaseCategoryListingsBindingImpl::new);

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
    // After this last entry, no code here writes to ROOT_TAGS, FACTORIES or LAYOUT_IDS again, so
    // the lookup methods only read them.
    add(R.layout.view_error, "layout/view_error_0", ViewErrorBindingImpl::new);
  }

  /**
   * Writes one layout into all three tables. If the same layout id is added twice, the two
   * SparseArrays keep only the later tag and factory, while LAYOUT_IDS keeps both tags, each still
   * pointing at that id. If the same tag is added with two ids, the later id is kept.
   */
  private static void add(int layoutId, String rootTag, BindingFactory factory) {
    ROOT_TAGS.put(layoutId, rootTag);
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put(rootTag, layoutId);
  }

  /**
   * Called with a freshly inflated root and the id of the layout it came from. For an unknown id
   * it returns null, which lets the merged mapper try the other mappers it holds. For a known id
   * it either builds the binding through a constructor reference or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The factory is looked up first, so for a layout id with no entry it returns null without
    // looking at the view or its tag.
    BindingFactory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A known layout whose root has no tag throws here instead of returning null, so no other
    // mapper gets the chance to bind it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This cannot be null here, because add stores a tag for each layout id that has a factory.
    String rootTag = ROOT_TAGS.get(layoutId);
    // equals compares the String tag with the Object taken from the view. A tag of another type,
    // or the right name with a different prefix or suffix, falls through to the exception below.
    if (rootTag.equals(tag)) {
      // The component is passed to the binding constructor exactly as it was received.
      return factory.create(component, view);
    }
    // substring(7, length - 2) removes the 7-character "layout/" and the 2-character "_0". For
    // example, "layout/holder_game_0" has 20 characters, so characters 7 to 17 give holder_game.
    throw new IllegalArgumentException("The tag for " + rootTag.substring(7, rootTag.length() - 2) + " is invalid. Received: " + tag);
  }

  /**
   * Returning null leaves a lookup with several root views to the other mappers the merged mapper
   * holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a layout whose root is <merge> has several root views, and none has.
    return null;
  }

  /**
   * Turns a root view's tag back into its layout id. A valid resource id is never 0, so 0 is
   * returned both for a null tag and for a tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key here, so this early return gives the same
    // 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag. The check on the next line stops that null from being
    // unboxed to int, which would throw NullPointerException.
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the BR field name for a binding variable id: 31 gives "state" and 0 gives "_all",
   * while an id that BR lacks, such as 3, gives null. Every call holds the class lock, not only
   * the first one that builds the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Locking on the class means that two first calls on different threads build the table only
    // once, and no caller sees brNames while it is being filled.
    synchronized (DataBinderMapperImpl.class) {
      if (brNames == null) {
        // The names are BR's field names, so a name added to BR needs nothing here.
        SparseArray<String> names = new SparseArray<>();
        // getFields returns the public fields, and each field of BR is a public static final int,
        // so each field becomes one entry.
        for (Field field : BR.class.getFields()) {
          try {
            // getInt accepts null as the instance because the fields are static. If two names
            // shared an id, the one later in getFields order would win, and Java does not define
            // that order.
            names.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // getFields returns only public fields, so this exception is not expected for BR. It
            // is rethrown unchecked because the overridden method declares no checked exception.
            throw new IllegalStateException(e);
          }
        }
        // brNames is assigned only after the loop, so it is either null or complete. If the loop
        // fails, it stays null and the next call tries again.
        brNames = names;
      }
      // After the first call, a lookup costs only this get while the lock is held.
      return brNames.get(localId);
    }
  }

  /**
   * MergedDataBinderMapper adds each mapper listed here, so a lookup this mapper cannot answer
   * also reaches the data-binding library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one mapper is added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
