package com.velraria.islandqueen;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorPrimary = 2131099708;
        public static final int colorPrimaryDark = 2131099709;
        public static final int colorSecondary = 2131099710;
        public static final int colorTertiary = 2131099711;
        public static final int fsdk_blue = 2131099808;
        public static final int ic_launcher_background = 2131099835;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 2131230845;
        public static final int ic_launcher_foreground = 2131231052;
        public static final int ic_location_route = 2131231059;
        public static final int ic_logo_transparent = 2131231061;
        public static final int ic_notification = 2131231079;
        public static final int ic_ticket_logo = 2131231109;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951727;
        public static final int branch_host1 = 2131951788;
        public static final int branch_host2 = 2131951789;
        public static final int branch_host3 = 2131951790;
        public static final int branch_host4 = 2131951791;
        public static final int branch_schema = 2131951792;
        public static final int branch_schema_property_id = 2131951793;
        public static final int branch_sdk_key = 2131951794;
        public static final int branch_sdk_key_test = 2131951795;
        public static final int branch_test_mode = 2131951796;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951819;
        public static final int com_google_firebase_crashlytics_version_control_info = 2131951820;
        public static final int default_web_client_id = 2131951881;
        public static final int firebase_database_url = 2131951931;
        public static final int fsdk_sailing_time = 2131952044;
        public static final int fsdk_select_ticket_title = 2131952058;
        public static final int fsdk_use_ticket = 2131952096;
        public static final int gcm_defaultSenderId = 2131952116;
        public static final int google_api_key = 2131952120;
        public static final int google_app_id = 2131952121;
        public static final int google_crash_reporting_api_key = 2131952122;
        public static final int google_storage_bucket = 2131952126;
        public static final int magic_link_domain = 2131952236;
        public static final int magic_link_fallback_url = 2131952237;
        public static final int magic_link_ios_bundle_id = 2131952238;
        public static final int project_id = 2131952405;

        private string() {
        }
    }
}
