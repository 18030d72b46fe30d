package com.qualavex;

public final class R {
    public static final class color {
        public static final int aqua = 0x7f0b001d;
        public static final int black = 0x7f0b0022;
        public static final int blue = 0x7f0b0023;
        public static final int fuchsia = 0x7f0b0062;
        public static final int gray = 0x7f0b0063;
        public static final int green = 0x7f0b0064;
        public static final int lime = 0x7f0b0067;
        public static final int maroon = 0x7f0b0068;
        public static final int navy = 0x7f0b0075;
        public static final int olive = 0x7f0b0078;
        public static final int purple = 0x7f0b0081;
        public static final int red = 0x7f0b0082;
        public static final int silver = 0x7f0b0089;
        public static final int teal = 0x7f0b008e;
        public static final int white = 0x7f0b008f;
        public static final int yellow = 0x7f0b0090;
    }

	public static final class drawable {
		public static final int btn_normal = 0x7f020053;
		public static final int icon = 0x7f02009c;
	}

    public static final class id {
        public static final int alertMessage = 0x7f0c00d7;
        public static final int alertOkButton = 0x7f0c00d9;
        public static final int link = 0x7f0c00d8;
        public static final int relativeLayoutLoginInput = 0x7f0c00ab;
        public static final int textView1 = 0x7f0c00d6;
        public static final int webView = 0x7f0c00ac;
    }

    public static final class layout {
        public static final int loadwebsite = 0x7f040035;
        public static final int privacypolicy = 0x7f040050;
    }

    public static final class string {
        public static final int app_name = 0x7f060046;
        public static final int ok = 0x7f060058;
        public static final int policy_text = 0x7f060059;
        public static final int policy_url = 0x7f06005a;
    }
}
