package com.mt.mtcustomviews;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034145;

    public static final int black_95 = 2131034147;

    public static final int blu_purple = 2131034148;

    public static final int cerise = 2131034165;

    public static final int charcoal_grey = 2131034166;

    public static final int coral = 2131034178;

    public static final int dark = 2131034179;

    public static final int dark_color = 2131034180;

    public static final int dark_color_5 = 2131034181;

    public static final int dark_grey = 2131034182;

    public static final int dark_indigo = 2131034183;

    public static final int dark_two = 2131034184;

    public static final int gray_400 = 2131034232;

    public static final int gray_600 = 2131034233;

    public static final int gray_white = 2131034234;

    public static final int grayish = 2131034235;

    public static final int grey = 2131034236;

    public static final int grey_purple = 2131034237;

    public static final int grey_purple_two = 2131034238;

    public static final int light_blue_400 = 2131034241;

    public static final int light_blue_600 = 2131034242;

    public static final int lipstick = 2131034243;

    public static final int orange = 2131034732;

    public static final int overlay_color_transparent = 2131034733;

    public static final int pink = 2131034734;

    public static final int purple_200 = 2131034744;

    public static final int purple_500 = 2131034745;

    public static final int purple_700 = 2131034746;

    public static final int red = 2131034747;

    public static final int teal_200 = 2131034760;

    public static final int teal_700 = 2131034761;

    public static final int transparent = 2131034765;

    public static final int warm_grey = 2131034766;

    public static final int warm_grey_two = 2131034767;

    public static final int white = 2131034768;

    public static final int white_15 = 2131034769;

    public static final int white_20 = 2131034770;

    public static final int white_50 = 2131034771;

    public static final int white_70 = 2131034772;

    private color() {}
  }

  public static final class drawable {
    public static final int carousel_post_type_bg = 2131165316;

    public static final int cursor_bg = 2131165336;

    public static final int ic_launcher_background = 2131165368;

    public static final int ic_launcher_foreground = 2131165369;

    public static final int ic_play = 2131165380;

    public static final int item_story_slider_border = 2131165388;

    public static final int placeholder = 2131165457;

    public static final int search_normal = 2131165470;

    public static final int url_search_edittext_bg = 2131165486;

    public static final int url_search_find_button_bg_active = 2131165487;

    public static final int url_search_find_button_bg_inactive = 2131165488;

    public static final int url_search_paste_bg = 2131165489;

    private drawable() {}
  }

  public static final class font {
    public static final int sf_pro_rounded_medium = 2131230720;

    public static final int sf_pro_rounded_regular = 2131230721;

    public static final int sf_pro_rounded_semi_bold = 2131230722;

    private font() {}
  }

  public static final class id {
    public static final int carouselRecyclerView = 2131296391;

    public static final int currentItemPosition = 2131296430;

    public static final int dots_indicator = 2131296462;

    public static final int findVideoButton = 2131296499;

    public static final int guideline2 = 2131296525;

    public static final int linearLayout = 2131296572;

    public static final int pasteTextView = 2131296678;

    public static final int postImageView = 2131296688;

    public static final int recyclerIndicator = 2131296701;

    public static final int recyclerView = 2131296702;

    public static final int relativeLayout = 2131296703;

    public static final int rootLayout = 2131296713;

    public static final int storyImageView = 2131296782;

    public static final int titleTextView = 2131296829;

    public static final int urlEditText = 2131296853;

    private id() {}
  }

  public static final class layout {
    public static final int item_carousel_post_slider = 2131492927;

    public static final int item_story_slider = 2131492930;

    public static final int mt_custom_carousel_post_slider_view = 2131492950;

    public static final int mt_custom_story_slider_view = 2131492951;

    public static final int mt_custom_url_search_view = 2131492952;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static final int annual = 2131886108;

    public static final int bookmark = 2131886114;

    public static final int cancel = 2131886122;

    public static final int carousel_count = 2131886123;

    public static final int collection_name = 2131886128;

    public static final int collection_name_error = 2131886129;

    public static final int collections = 2131886130;

    public static final int create_a_collection = 2131886151;

    public static final int divider = 2131886156;

    public static final int download_completed = 2131886158;

    public static final int download_stories = 2131886162;

    public static final int download_video = 2131886164;

    public static final int enter_collection_name = 2131886165;

    public static final int eula = 2131886168;

    public static final int find_video = 2131886175;

    public static final int give_permission = 2131886181;

    public static final int go_to_instagram = 2131886182;

    public static final int hint_for_url = 2131886189;

    public static final int home = 2131886190;

    public static final int in_app_purchase_error_message = 2131886195;

    public static final int in_app_purchase_success_message = 2131886196;

    public static final int in_app_purchase_success_message2 = 2131886197;

    public static final int instagram_post_reels_story_link_or_username = 2131886198;

    public static final int monthly = 2131886233;

    public static final int monthly_button_text = 2131886234;

    public static final int more = 2131886235;

    public static final int ok = 2131886306;

    public static final int only_2_88_mo = 2131886307;

    public static final int open_on_instagram = 2131886308;

    public static final int paste = 2131886310;

    public static final int permission_required = 2131886315;

    public static final int post_added_success = 2131886319;

    public static final int privacy_policy = 2131886322;

    public static final int rate_our_app = 2131886326;

    public static final int restore_purchase = 2131886331;

    public static final int save_42 = 2131886340;

    public static final int share_friends = 2131886344;

    public static final int start_my_free_3_days = 2131886345;

    public static final int subscribe_now = 2131886348;

    public static final int support = 2131886349;

    public static final int term_and_conditions = 2131886350;

    public static final int term_of_use = 2131886351;

    public static final int this_account_is_private_you_must_search_for_a_public_account_to_view_posts = 2131886354;

    public static final int todo = 2131886355;

    public static final int url_error = 2131886360;

    public static final int video = 2131886363;

    public static final int what_you_get = 2131886364;

    public static final int you_haven_t_bookmarked_yet = 2131886365;

    private string() {}
  }

  public static final class style {
    public static final int Theme_InstDown = 2131952138;

    public static final int roundedImageView = 2131952680;

    public static final int roundedImageView26dp = 2131952681;

    private style() {}
  }
}
