package com.ya.game.sanwang;

public final class R {
	
	public static final class drawable {
		public final static int icon = 0x7f020000;
		public final static int ssdk_oks_shake_to_share_back = 0x7f020001;
	}
	
	
	public static final class attr {
	}
	
	public static final class string {
		public final static int cancel = 0x7f030000;
		public final static int finish = 0x7f030001;
		public final static int sharing = 0x7f030002;
		public final static int share = 0x7f030004;
		public final static int share_to = 0x7f030003;
		public final static int share_completed = 0x7f030006;
		public final static int share_canceled = 0x7f030007;
		public final static int select_one_plat_at_least = 0x7f030008;
		public final static int multi_share = 0x7f030005;
		public final static int list_friends = 0x7f030009;
		public final static int pull_to_refresh = 0x7f03000b;
		public final static int release_to_refresh = 0x7f03000c;
		public final static int refreshing = 0x7f03000d;
		public final static int share_failed = 0x7f03000a;
		public final static int shake2share = 0x7f03000e;
		public final static int select_a_friend = 0x7f03000f;
		public final static int weibo_oauth_regiseter = 0x7f030010;
		public final static int weibo_upload_content = 0x7f030012;
		public final static int website = 0x7f030011;
		public final static int wechat_client_inavailable = 0x7f030013;
		public final static int google_plus_client_inavailable = 0x7f030014;
		public final static int qq_client_inavailable = 0x7f030015;
		public final static int pinterest_client_inavailable = 0x7f030016;
		public final static int instagram_client_inavailable = 0x7f030017;
		public final static int yixin_client_inavailable = 0x7f030018;
		public final static int line_client_inavailable = 0x7f030019;
		public final static int kakaotalk_client_inavailable = 0x7f03001a;
		public final static int kakaostory_client_inavailable = 0x7f03001b;
		public final static int whatsapp_client_inavailable = 0x7f03001c;
		public final static int sinaweibo = 0x7f03001d;
		public final static int tencentweibo = 0x7f03001e;
		public final static int qzone = 0x7f03001f;
		public final static int wechat = 0x7f030020;
		public final static int wechatmoments = 0x7f030021;
		public final static int wechatfavorite = 0x7f030022;
		public final static int renren = 0x7f030025;
		public final static int kaixin = 0x7f030026;
		public final static int email = 0x7f030027;
		public final static int shortmessage = 0x7f030028;
		public final static int sohumicroblog = 0x7f030029;
		public final static int sohusuishenkan = 0x7f03002a;
		public final static int neteasemicroblog = 0x7f03002b;
		public final static int facebook = 0x7f030023;
		public final static int twitter = 0x7f030024;
		public final static int youdao = 0x7f03002d;
		public final static int douban = 0x7f03002c;
		public final static int evernote = 0x7f03002e;
		public final static int linkedin = 0x7f03002f;
		public final static int googleplus = 0x7f030030;
		public final static int foursquare = 0x7f030031;
		public final static int qq = 0x7f030032;
		public final static int pinterest = 0x7f030033;
		public final static int flickr = 0x7f030034;
		public final static int tumblr = 0x7f030035;
		public final static int dropbox = 0x7f030036;
		public final static int vkontakte = 0x7f030037;
		public final static int instagram = 0x7f030038;
		public final static int yixin = 0x7f030039;
		public final static int yixinmoments = 0x7f03003a;
		public final static int mingdao = 0x7f03003b;
		public final static int line = 0x7f03003e;
		public final static int whatsapp = 0x7f030040;
		public final static int kakaotalk = 0x7f03003c;
		public final static int kakaostory = 0x7f03003d;
		public final static int bluetooth = 0x7f03003f;
		public final static int pocket = 0x7f030041;
		public final static int instapaper = 0x7f030042;
		public final static int instapaper_email = 0x7f030043;
		public final static int instapaper_pwd = 0x7f030044;
		public final static int instapaper_login = 0x7f030045;
		public final static int instapaper_logining = 0x7f030046;
		public final static int instapager_email_or_password_incorrect = 0x7f030047;
		public final static int facebookmessenger = 0x7f030048;
		public final static int share_to_qzone = 0x7f030049;
		public final static int share_to_qzone_default = 0x7f03004d;
		public final static int share_to_qq = 0x7f03004a;
		public final static int share_to_mingdao = 0x7f03004c;
		public final static int use_login_button = 0x7f03004e;
		public final static int mingdao_share_content = 0x7f03004b;
		public final static int app_name = 0x7f03004f;
	}
	
}
