package com.mt.instdown;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black_50 = 0x7f050022;
        public static final int gray_2 = 0x7f050077;
        public static final int primary = 0x7f05026f;
        public static final int trans = 0x7f05028c;
        public static final int white = 0x7f050290;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 0x7f070076;
        public static final int arrow_right = 0x7f070077;
        public static final int border_dark = 0x7f07007a;
        public static final int border_dark_26dp = 0x7f07007b;
        public static final int default_dot = 0x7f070099;
        public static final int divider = 0x7f07009f;
        public static final int empty_profile = 0x7f0700a0;
        public static final int gradient_with_rounded_corner = 0x7f0700a3;
        public static final int home_background = 0x7f0700a4;
        public static final int how_to_make_bg = 0x7f0700a5;
        public static final int iap_d = 0x7f0700a6;
        public static final int iap_logo = 0x7f0700a7;
        public static final int iap_logo_rw = 0x7f0700a8;
        public static final int ic_back = 0x7f0700a9;
        public static final int ic_bookmark = 0x7f0700aa;
        public static final int ic_check_feature = 0x7f0700ab;
        public static final int ic_circle = 0x7f0700ac;
        public static final int ic_circle_purchase = 0x7f0700ad;
        public static final int ic_close = 0x7f0700af;
        public static final int ic_collage = 0x7f0700b0;
        public static final int ic_download = 0x7f0700b1;
        public static final int ic_empty_icon_for_collections = 0x7f0700b2;
        public static final int ic_empty_icon_for_posts = 0x7f0700b3;
        public static final int ic_how_to_download = 0x7f0700b4;
        public static final int ic_info = 0x7f0700b5;
        public static final int ic_instagram = 0x7f0700b6;
        public static final int ic_launcher_background = 0x7f0700b8;
        public static final int ic_launcher_foreground = 0x7f0700b9;
        public static final int ic_mail = 0x7f0700bd;
        public static final int ic_notification = 0x7f0700c2;
        public static final int ic_placeholder_cover = 0x7f0700c3;
        public static final int ic_plus = 0x7f0700c5;
        public static final int ic_premium = 0x7f0700c6;
        public static final int ic_private_account_pp = 0x7f0700c7;
        public static final int ic_reels = 0x7f0700c8;
        public static final int ic_restore = 0x7f0700c9;
        public static final int ic_splash = 0x7f0700ca;
        public static final int ic_video = 0x7f0700cb;
        public static final int placeholder = 0x7f070111;
        public static final int profile_place_holder = 0x7f070112;
        public static final int rectangle_black_5dp_radius = 0x7f070113;
        public static final int rectangle_dark_14dp_radius = 0x7f070114;
        public static final int rectangle_for_animation = 0x7f070115;
        public static final int rectangle_gradient_16dp_radius = 0x7f070116;
        public static final int rectangle_gradient_5dp_radius = 0x7f070117;
        public static final int rectangle_white_12dp_radius = 0x7f070118;
        public static final int rectangle_white_14dp_radius = 0x7f070119;
        public static final int rectangle_white_16dp_radius = 0x7f07011a;
        public static final int rectangle_white_5dp_radius = 0x7f07011b;
        public static final int rectangle_white_opacity_20_16dp_radius = 0x7f07011c;
        public static final int remove_ads_icon = 0x7f07011d;
        public static final int selected_dot = 0x7f07011f;
        public static final int splash_screen_bg = 0x7f070120;
        public static final int step_first_image = 0x7f070121;
        public static final int step_fourth_image = 0x7f070122;
        public static final int step_second_image = 0x7f070123;
        public static final int step_third_image = 0x7f070124;
        public static final int tab_layout_default_dot = 0x7f070125;
        public static final int tab_layout_selected_dot = 0x7f070126;
        public static final int tab_layout_selected_dot_two = 0x7f070127;
        public static final int tab_selector = 0x7f070128;
        public static final int tab_selector_two = 0x7f070129;
        public static final int term_bottom_sheet_background = 0x7f07012a;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sf_pro_rounded_medium = 0x7f080000;
        public static final int sf_pro_rounded_regular = 0x7f080001;
        public static final int sf_pro_rounded_semi_bold = 0x7f080002;

        private font() {
        }
    }

    public static final class id {
        public static final int action_global_collectionsBottomSheet = 0x7f09003d;
        public static final int action_global_postDetailCarouselFragment = 0x7f09003e;
        public static final int action_global_postDetailReelsFragment = 0x7f09003f;
        public static final int action_global_postDetailStoriesFragment = 0x7f090040;
        public static final int action_global_subscriptionFragment = 0x7f090041;
        public static final int action_global_termAndConditionsBottomSheet = 0x7f090042;
        public static final int action_global_userSearchFragment = 0x7f090043;
        public static final int action_savedPostFragment_to_postSettingsDialogFragment = 0x7f09004a;
        public static final int action_userSearchFragment_to_downloadProfileImageDialogFragment = 0x7f09004c;
        public static final int action_viewPagerFragment_to_howToMakeBottomSheet = 0x7f09004d;
        public static final int action_viewPagerFragment_to_savedPostFragment = 0x7f09004e;
        public static final int adView = 0x7f090051;
        public static final int addCollectionButton = 0x7f090053;
        public static final int addToBookmarkVideoButton = 0x7f090054;
        public static final int animation_view = 0x7f09005f;
        public static final int appCompatTextView = 0x7f090062;
        public static final int appCompatTextView2 = 0x7f090063;
        public static final int appCompatTextView3 = 0x7f090064;
        public static final int appCompatTextView4 = 0x7f090065;
        public static final int appCompatTextView5 = 0x7f090066;
        public static final int backButton = 0x7f09006f;
        public static final int bannerLayout = 0x7f090070;
        public static final int bookmarkForRv = 0x7f090077;
        public static final int bookmarkTextView = 0x7f090078;
        public static final int cancel_button = 0x7f090086;
        public static final int closeButton = 0x7f090099;
        public static final int collectionNameEditText = 0x7f09009c;
        public static final int collectionRecyclerView = 0x7f09009d;
        public static final int collectionsBottomSheet = 0x7f09009e;
        public static final int collectionsFragment = 0x7f09009f;
        public static final int contentImageView = 0x7f0900a5;
        public static final int countTextView = 0x7f0900ab;
        public static final int customSliderView = 0x7f0900b2;
        public static final int customStorySliderView = 0x7f0900b3;
        public static final int deleteButton = 0x7f0900bb;
        public static final int descTextView = 0x7f0900be;
        public static final int dividerView = 0x7f0900cc;
        public static final int dividerView1 = 0x7f0900cd;
        public static final int downloadButton = 0x7f0900cf;
        public static final int downloadProfileImageDialogFragment = 0x7f0900d0;
        public static final int downloadStoriesButton = 0x7f0900d1;
        public static final int downloadStoryButton = 0x7f0900d2;
        public static final int emptyAccountLayout = 0x7f0900e3;
        public static final int emptyAccountMessageText = 0x7f0900e4;
        public static final int emptyTextView = 0x7f0900e5;
        public static final int eulaTextView = 0x7f0900ea;
        public static final int firstButton = 0x7f0900f4;
        public static final int freeTrialLayout = 0x7f0900ff;
        public static final int goInstagramButton = 0x7f090105;
        public static final int guideline3 = 0x7f09010e;
        public static final int guideline4 = 0x7f09010f;
        public static final int guideline5 = 0x7f090110;
        public static final int guideline6 = 0x7f090111;
        public static final int guideline7 = 0x7f090112;
        public static final int helpButton = 0x7f090115;
        public static final int homeFragment = 0x7f090119;
        public static final int howToAddBookmarkButton = 0x7f09011d;
        public static final int howToMakeBottomSheet = 0x7f09011e;
        public static final int iap_d = 0x7f09011f;
        public static final int imageView = 0x7f090127;
        public static final int imageViewContainer = 0x7f090128;
        public static final int monthlyDetailTextView = 0x7f090162;
        public static final int monthlyLayout = 0x7f090163;
        public static final int monthlyTitleTextView = 0x7f090164;
        public static final int nameTextView = 0x7f09017e;
        public static final int navHostFragment = 0x7f09017f;
        public static final int nav_graph = 0x7f090181;
        public static final int nextButton = 0x7f09018d;
        public static final int oneItemView = 0x7f090199;
        public static final int overlayImageView = 0x7f09019c;
        public static final int overlayLayout = 0x7f09019d;
        public static final int postDetailCarouselFragment = 0x7f0901ad;
        public static final int postDetailReelsFragment = 0x7f0901ae;
        public static final int postDetailStoriesFragment = 0x7f0901af;
        public static final int postImageView = 0x7f0901b0;
        public static final int postSettingsDialogFragment = 0x7f0901b2;
        public static final int premiumButton = 0x7f0901b3;
        public static final int privacyPolicyTextView = 0x7f0901b5;
        public static final int privateAccountLayout = 0x7f0901b6;
        public static final int progress_loader = 0x7f0901b9;
        public static final int recyclerIndicator = 0x7f0901bd;
        public static final int recyclerView = 0x7f0901be;
        public static final int relativeLayout2 = 0x7f0901c0;
        public static final int restorePurchaseTextView = 0x7f0901c2;
        public static final int rootLayout = 0x7f0901c9;
        public static final int savedPostFragment = 0x7f0901cf;
        public static final int searchView = 0x7f0901d8;
        public static final int secondButton = 0x7f0901e3;
        public static final int settingsImageButton = 0x7f0901e7;
        public static final int shapeImageView = 0x7f0901e8;
        public static final int storyImageView = 0x7f09020e;
        public static final int subsButton = 0x7f090212;
        public static final int subscriptionFragment = 0x7f090213;
        public static final int tabLayout = 0x7f090215;
        public static final int termAndConditionsBottomSheet = 0x7f090224;
        public static final int termOfUseTextView = 0x7f090225;
        public static final int textView = 0x7f09022d;
        public static final int textView2 = 0x7f09022e;
        public static final int textView3 = 0x7f09022f;
        public static final int textView6 = 0x7f090230;
        public static final int title = 0x7f09023b;
        public static final int titleTextView = 0x7f09023d;
        public static final int toolbarTextView = 0x7f090240;
        public static final int trialCheckImageView = 0x7f09024b;
        public static final int trialDetailTextView = 0x7f09024c;
        public static final int trialSaveImageView = 0x7f09024d;
        public static final int trialTitleTextView = 0x7f09024e;
        public static final int typeImageView = 0x7f090250;
        public static final int userImageView = 0x7f090257;
        public static final int userNameTextView = 0x7f090258;
        public static final int userNickNameTextView = 0x7f090259;
        public static final int userSearchFragment = 0x7f09025a;
        public static final int view = 0x7f09025d;
        public static final int viewPager = 0x7f09025e;
        public static final int viewPagerFragment = 0x7f09025f;
        public static final int webView = 0x7f090268;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int alert_dialog_add_collection = 0x7f0c001d;
        public static final int bottom_sheet_collections = 0x7f0c001e;
        public static final int bottom_sheet_how_to_make = 0x7f0c001f;
        public static final int bottom_sheet_term_and_conditions = 0x7f0c0020;
        public static final int dialog_fragment_download_profile_image = 0x7f0c0033;
        public static final int dialog_fragment_post_settings = 0x7f0c0034;
        public static final int fragment_collections = 0x7f0c0035;
        public static final int fragment_home = 0x7f0c0036;
        public static final int fragment_post_detail_carousel = 0x7f0c0037;
        public static final int fragment_post_detail_reels = 0x7f0c0038;
        public static final int fragment_post_detail_story = 0x7f0c0039;
        public static final int fragment_saved_post = 0x7f0c003a;
        public static final int fragment_subscription = 0x7f0c003b;
        public static final int fragment_user_search = 0x7f0c003c;
        public static final int fragment_view_pager = 0x7f0c003d;
        public static final int item_bookmark = 0x7f0c003e;
        public static final int item_how_to_make = 0x7f0c0040;
        public static final int item_loading = 0x7f0c0041;
        public static final int item_user_search = 0x7f0c0043;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int click = 0x7f110000;
        public static final int loading = 0x7f110002;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f12001d;
        public static final int app_open_unit_id = 0x7f12001e;
        public static final int banner_unit_id = 0x7f120020;
        public static final int banner_unit_id_2 = 0x7f120021;
        public static final int can_send_mail = 0x7f120029;
        public static final int cancel = 0x7f12002a;
        public static final int collection_name_error = 0x7f120031;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120033;
        public static final int default_web_client_id = 0x7f120048;
        public static final int delete = 0x7f120049;
        public static final int delete_collection = 0x7f12004a;
        public static final int delete_video = 0x7f12004b;
        public static final int do_you_want_delete = 0x7f12004d;
        public static final int download_post = 0x7f12004f;
        public static final int download_profile_picture = 0x7f120050;
        public static final int download_reels = 0x7f120051;
        public static final int download_story = 0x7f120053;
        public static final int first_step = 0x7f120060;
        public static final int first_step_desc = 0x7f120061;
        public static final int fourth_step = 0x7f120062;
        public static final int fourth_step_desc = 0x7f120063;
        public static final int gcm_defaultSenderId = 0x7f120064;
        public static final int google_api_key = 0x7f120067;
        public static final int google_app_id = 0x7f120068;
        public static final int google_crash_reporting_api_key = 0x7f120069;
        public static final int google_storage_bucket = 0x7f12006a;
        public static final int help = 0x7f12006b;
        public static final int how_to_add_bookmark = 0x7f12006f;
        public static final int how_to_download = 0x7f120070;
        public static final int how_to_make_download = 0x7f120071;
        public static final int instmarker = 0x7f120077;
        public static final int interstitial_unit_id = 0x7f120078;
        public static final int network_error = 0x7f1200d6;
        public static final int next_step = 0x7f1200d7;
        public static final int no_content_yet = 0x7f1200d8;
        public static final int no_content_yet_text = 0x7f1200d9;
        public static final int no_story_found = 0x7f1200da;
        public static final int ok = 0x7f1200e2;
        public static final int please_insert_instagram_post_or_reels_link = 0x7f1200ec;
        public static final int please_try_later = 0x7f1200ed;
        public static final int post = 0x7f1200ee;
        public static final int post_added_success = 0x7f1200ef;
        public static final int post_detail_not_found = 0x7f1200f0;
        public static final int premium = 0x7f1200f1;
        public static final int private_account = 0x7f1200f3;
        public static final int private_account_title = 0x7f1200f4;
        public static final int project_id = 0x7f1200f5;
        public static final int reels = 0x7f1200f7;
        public static final int remove_ads = 0x7f1200f8;
        public static final int rename = 0x7f1200f9;
        public static final int rename_collection = 0x7f1200fa;
        public static final int rewarded_unit_id = 0x7f1200fc;
        public static final int second_step = 0x7f120106;
        public static final int second_step_desc = 0x7f120107;
        public static final int story = 0x7f12010b;
        public static final int third_step = 0x7f120110;
        public static final int third_step_desc = 0x7f120111;
        public static final int update_message = 0x7f120114;
        public static final int update_message_button_ok = 0x7f120115;
        public static final int update_message_not_ok = 0x7f120116;
        public static final int update_title = 0x7f120117;
        public static final int url_error = 0x7f120118;
        public static final int url_error_2 = 0x7f120119;
        public static final int user_not_found = 0x7f12011a;
        public static final int you_haven_t_yet_created_a_collection = 0x7f12011e;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogTheme = 0x7f130002;
        public static final int BottomNavigation_ActiveItemTextAppearance = 0x7f13010f;
        public static final int BottomNavigation_InActiveItemTextAppearance = 0x7f130110;
        public static final int CustomBottomSheetDialogTheme = 0x7f130114;
        public static final int CustomBottomSheetStyle = 0x7f130115;
        public static final int NegativeButtonStyle = 0x7f130129;
        public static final int PositiveButtonStyle = 0x7f130138;
        public static final int Theme_splashScreenTheme = 0x7f130253;
        public static final int Theme_statusBarTransparent = 0x7f130254;
        public static final int circleImageView = 0x7f130427;
        public static final int roundedImageView = 0x7f130428;
        public static final int roundedImageView26dp = 0x7f130429;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {
        }
    }
}
