package com.umeng;

public final class R {

	private R(){}

	public static final class drawable {
		public static final int umeng_socialize_btn_bg = 0x7f0808de;

		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 0x7f0808dd;
		public static final int umeng_socialize_copy = 0x7f0808df;
		public static final int umeng_socialize_copyurl = 0x7f0808e0;
		public static final int umeng_socialize_delete = 0x7f0808e1;
		public static final int umeng_socialize_edit_bg = 0x7f0808e3;
		public static final int umeng_socialize_menu_default = 0x7f0808e5;
		public static final int umeng_socialize_more = 0x7f0808e6;
		public static final int umeng_socialize_share_music = 0x7f0808e9;
		public static final int umeng_socialize_share_video = 0x7f0808ea;
		public static final int umeng_socialize_share_web = 0x7f0808eb;
	}

	public static final class id {
		public static final int progress_bar_parent = 0x7f090664;

		private id() {
		}

		public static final int umeng_share_btn = 0x7f0908ec;
		public static final int root = 0x7f090714;
		public static final int socialize_image_view = 0x7f0907c8;
		public static final int socialize_text_view = 0x7f0907c9;
		public static final int umeng_back = 0x7f0908e1;
		public static final int umeng_del = 0x7f0908ea;
		public static final int umeng_image_edge = 0x7f0908eb;
		public static final int umeng_share_icon = 0x7f0908ed;
		public static final int umeng_socialize_follow = 0x7f0908ee;
		public static final int umeng_socialize_follow_check = 0x7f0908ef;
		public static final int umeng_socialize_share_bottom_area = 0x7f0908f0;
		public static final int umeng_socialize_share_edittext = 0x7f0908f1;
		public static final int umeng_socialize_share_titlebar = 0x7f0908f2;
		public static final int umeng_socialize_share_word_num = 0x7f0908f3;
		public static final int umeng_socialize_titlebar = 0x7f0908f4;
		public static final int umeng_title = 0x7f0908f5;
		public static final int umeng_web_title = 0x7f0908f6;
		public static final int webView = 0x7f090964;
	}

	public static final class layout {
		public static final int umeng_socialize_oauth_dialog = 0x7f0c01f6;

		private layout() {
		}

		public static final int socialize_share_menu_item = 0x7f0c01cf;
		public static final int umeng_socialize_share = 0x7f0c01f7;
	}

	public static final class string {
		public static final int umeng_socialize_sharetodouban = 0x7f110620;
		public static final int umeng_socialize_sharetolinkin = 0x7f110621;
		public static final int umeng_socialize_sharetorenren = 0x7f110622;
		public static final int umeng_socialize_sharetosina = 0x7f110623;
		public static final int umeng_socialize_sharetotencent = 0x7f110624;
		public static final int umeng_socialize_sharetotwitter = 0x7f110625;

		public static final int app_name = 2131820642;
		private string() {
		}
	}
	
	public static final class style {
		public static final int umeng_socialize_popup_dialog = 0x7f120335;
		
		public static final int Theme_UMDefault = 0x7f120211;

		private style() {
		}

		
	}
	
}
