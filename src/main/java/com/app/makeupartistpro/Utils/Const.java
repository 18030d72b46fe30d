package com.app.makeupartistpro.Utils;

import com.app.makeupartistpro.R;

public class Const {

    /** G E N E R A L */
    public final static String WEBSITE_LINK = "http://glamourstudio.example/";
    public static String COPYRIGHT = "© Glamour Studio 2017";
    // Splash screen logo
    public static int logo_Splash = R.drawable.ic_splash_logo;

    /**
     * M A I N    A C T I V I T Y
     */
    private static String BASE_URL = "http://samples.example/glamourstudio/";
    private static String HTML_CONTENT = "file:///android_asset/html/index.html";
    /**
     * Starts at BASE_URL and keeps any value written at runtime only for the life of the process;
     * it is not stored anywhere.
     */
    public static String URL_TO_LOAD = BASE_URL;
    public static String NOTIFICATION_URL = "http://notify.example/app/one-signal-api.php";

    /**
     * A B O U T    U S
     */
    // About us bitmap
    public static int About_As_Logo = R.drawable.ic_about_us_logo;
    // Company name
    public static String COMPANY_NAME = "Glamour Studio";
    // About us content
    public static String ABOUT_CONTENT = "Glamour Studio offers you the best make up tutorial video's and the latest new about make up artists";


    /**
     * C O N T A C T    U S
     * */
    // Contact us info
    public static String Contact_Us_Title1 = "Phone:";
    /**
     * Contact fields come in numbered groups of title, content and icon, which ContactFragment
     * reads in order from 1 to 6.
     */
    public static String Contact_Us_Content1 = "(+1) 55 50 10 00 0";
    public static int Contact_Us_Icon1 = R.drawable.ic_phone;

    public static String Contact_Us_Title2 = "E-mail:";
    public static String Contact_Us_Content2 = "hello@glamourstudio.example";
    public static int Contact_Us_Icon2 = R.drawable.ic_email;

    public static String Contact_Us_Title3 = "Address:";
    public static String Contact_Us_Content3 = "100 Sample Road Springfield";
    public static int Contact_Us_Icon3 = R.drawable.ic_adress;

    public static String Contact_Us_Title4 = "Facebook:";
    public static String Contact_Us_Content4 = "Glamour Studio";
    public static int Contact_Us_Icon4 = R.drawable.ic_facebook;

    public static String Contact_Us_Title5 = "Instagram:";
    public static String Contact_Us_Content5 = "Glamour Studio";
    public static int Contact_Us_Icon5 = R.drawable.ic_instagram;

    /**
     * The sixth group has no icon field, so ContactFragment leaves that row's icon unset.
     */
    public static String Contact_Us_Title6 = "";
    public static String Contact_Us_Content6 = "";
    /**
     * N A V I G A T I O N    D R A W E R
     * */
    //logo
    public static int logo_drawer = R.drawable.ic_header_logo;
    //background of main header
    public static int Header_drawer = R.drawable.header;

    // Item 1:
    public static String Item1 = "Home";
    /**
     * Each ItemN label pairs with the IconN drawable id of the same number.
     */
    public static int Icon1 = R.drawable.ic_menu_home;

    // Item 2:
    public static String Item2 = "Notifications";
    public static int Icon2 = R.drawable.ic_menu_notification;

    // Item 3:
    public static String Item3 = "About Us";
    public static int Icon3 = R.drawable.ic_menu_about_us;

    // Item 4:
    public static String Item4 = "Contact Us";
    public static int Icon4 = R.drawable.ic_menu_contact_us;

    // Item 5:
    public static String Item5 = "Share!";
    public static int Icon5 = R.drawable.ic_menu_share;

}
