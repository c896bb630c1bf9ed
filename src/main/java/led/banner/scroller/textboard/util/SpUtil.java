/*
 * Stores the app's display settings, purchase and rating flags and usage counters in one private
 * SharedPreferences file, each under a fixed key with its own default. Typed getters and setters
 * delegate to generic int, long, string and boolean helpers. Those helpers do nothing when the
 * context is null: setters write nothing and getters return the given default. Int, long and
 * string writes go through apply, while boolean writes use commit. Integer lists are kept as
 * comma-joined strings.
 */
package led.banner.scroller.textboard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;

import led.banner.scroller.textboard.R;

public class SpUtil {

    /**
     * This is the name of the shared file. Every key below lives in it, so the key strings must
     * stay distinct.
     */
    private static final String DEFAULT_SHAREPREFERENCE = "default_sharepreference";
    private static final String ORIENTATION_KEY = "ORIENTATION_KEY";
    private static final String SPEED_KEY = "SPEED_KEY";
    private static final String SHAPE_KEY = "SHAPE_KEY";
    private static final String TEXT_KEY = "TEXT_KEY";
    private static final String FONT_KEY = "FONT_KEY";
    private static final String BG_COLOR_KEY = "BG_COLOR_KEY";
    private static final String BG_TYPE_KEY = "BG_TYPE_KEY";
    private static final String BLINK_SPEED_KEY = "BLINK_SPEED_KEY";
    private static final String TEXT_SIZE_KEY = "TEXT_SIZE_KEY";
    private static final String LOCKED_SHAPE_KEY = "LOCKED_SHAPE_KEY";
    private static final String PAYED_SHAPE_KEY = "PAYED_SHAPE_KEY";

    private static final String IS_RATED_KEY = "IS_RATED_KEY";
    private static final String CAN_RATED_KEY = "CAN_RATED_KEY";
    private static final String SUBSCRIBE_KEY = "SUBSCRIBE_KEY";
    private static final String TEXT_COLOR_TYPE_KEY = "TEXT_COLOR_TYPE_KEY";
    private static final String TEXT_COLOR_KEY = "TEXT_COLOR_KEY";

    private static final String LANG_KEY = "LANG_KEY";
    private static final String FIRST_LAUNCH_KEY = "FIRST_LAUNCH_KEY";

    private static final String DIALOG_COUNT_KEY = "DIALOG_COUNT_KEY";
    private static final String FIRST_CLICK_FONT_KEY = "FIRST_CLICK_FONT_KEY";
    private static final String FIRST_CLICK_BG_KEY = "FIRST_CLICK_BG_KEY";

    private static final String AD_CLICK_COUNT_KEY = "AD_CLICK_COUNT_KEY";
    private static final String AD_TIME_KEY = "AD_TIME_KEY";
    private static final String FIRST_LAUNCH_DATE_KEY = "FIRST_LAUNCH_DATE_KEY";


    public static void setOrientation(Context context, int newOrientation) {
        setInt(context, ORIENTATION_KEY, newOrientation);
    }

    public static int getOrientation(Context context) {
        // Returns 0 until setOrientation has stored a value.
        return getInt(context, ORIENTATION_KEY, 0);
    }


    public static void setSpeed(Context context, int newSpeed) {
        setInt(context, SPEED_KEY, newSpeed);
    }

    public static int getSpeed(Context context) {
        // Speed defaults to 2 rather than 0, unlike most settings here.
        return getInt(context, SPEED_KEY, 2);
    }

    public static void setShape(Context context, int shape) {
        setInt(context, SHAPE_KEY, shape);
    }

    public static int getShape(Context context) {
        return getInt(context, SHAPE_KEY, 0);
    }

    public static void setTextSize(Context context, int textSize) {
        setInt(context, TEXT_SIZE_KEY, textSize);
    }

    public static int getTextSize(Context context) {
        // Text size also starts at 2 when nothing is stored.
        return getInt(context, TEXT_SIZE_KEY, 2);
    }

    public static void setFont(Context context, int font) {
        setInt(context, FONT_KEY, font);
    }

    public static int getFont(Context context) {
        return getInt(context, FONT_KEY, 0);
    }

    public static void setTextColor(Context context, int colorId) {
        setInt(context, TEXT_COLOR_KEY, colorId);
    }

    public static int getTextColor(Context context) {
        // Text color defaults to 5, while its color type below defaults to 0.
        return getInt(context, TEXT_COLOR_KEY, 5);
    }

    public static void setTextColorType(Context context, int colorType) {
        setInt(context, TEXT_COLOR_TYPE_KEY, colorType);
    }

    public static int getTextColorType(Context context) {
        return getInt(context, TEXT_COLOR_TYPE_KEY, 0);
    }

    public static void setBgColor(Context context, int bgId) {
        setInt(context, BG_COLOR_KEY, bgId);
    }

    public static int getBgColor(Context context) {
        return getInt(context, BG_COLOR_KEY, 0);
    }

    public static void setBgType(Context context, int bgType) {
        setInt(context, BG_TYPE_KEY, bgType);
    }

    public static int getBgType(Context context) {
        return getInt(context, BG_TYPE_KEY, 0);
    }

    public static void setBlinkSpeed(Context context, int blinkSpeed) {
        setInt(context, BLINK_SPEED_KEY, blinkSpeed);
    }

    public static int getBlinkSpeed(Context context) {
        return getInt(context, BLINK_SPEED_KEY, 0);
    }

    public static String getText(Context context) {
        // With no stored text, the fallback is the type_hint string resource. That resource is
        // read on each call, so it follows the current locale.
        return getString(context, TEXT_KEY, context.getString(R.string.type_hint));
    }

    public static void setText(Context context, String text) {
        setString(context, TEXT_KEY, text);
    }

    /**
     * Every int setter passes through here. Because the method is public, other code can write any
     * int key into the same file.
     */
    public static void setInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            SharedPreferences.Editor editor = settings.edit();
            // apply updates the in-memory map at once, so a getInt right after this call sees the
            // new value before the disk write completes.
            editor.putInt(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            }
        }
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            // If a key was written with a different type, SharedPreferences throws
            // ClassCastException. Each key must therefore keep a single type.
            return settings.getInt(key, defValue);
        }
        return defValue;
    }

    public static void setLong(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            }
        }
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            // The same one-type-per-key rule applies to long values such as the ad time and the
            // first-launch date.
            return settings.getLong(key, defValue);
        }
        return defValue;
    }

    public static void setString(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            }
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            // The default is returned both when the key is absent and when the context is null.
            return settings.getString(key, defValue);
        }
        return defValue;
    }

    public static SharedPreferences getDefaultSharePreference(Context context) {
        // MODE_PRIVATE limits the file to this app. Unlike the helpers above, this method has no
        // null guard on the context.
        return context.getSharedPreferences(DEFAULT_SHAREPREFERENCE, Context.MODE_PRIVATE);
    }

    public static void setLockedShapeList(Context context, ArrayList<Integer> lockedList) {
        // Each item gets a trailing comma, so [3, 5] is stored as "3,5,".
        StringBuilder result = new StringBuilder();
        for (Integer item : lockedList) {
            result.append(item).append(",");
        }
        setString(context, LOCKED_SHAPE_KEY, result.toString());
    }

    public static ArrayList<Integer> getLockedShapeList(Context context) {
        // With nothing stored, the default "-1" yields the one-element list [-1].
        String s = getString(context, LOCKED_SHAPE_KEY, "-1");
        // String.split drops trailing empty strings, so "3,5," splits to ["3","5"] and the list
        // comes back as [3, 5].
        String[] split = s.split(",");
        ArrayList<Integer> alreadyUnlockedList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            alreadyUnlockedList.add(Integer.valueOf(split[i]));
        }
        return alreadyUnlockedList;
    }

    public static void setPayedShapeList(Context context, ArrayList<Integer> alreadyPayedList) {
        StringBuilder result = new StringBuilder();
        for (Integer item : alreadyPayedList) {
            result.append(item).append(",");
        }
        // Saving replaces the whole stored string, including the default ids returned before
        // anything was saved.
        setString(context, PAYED_SHAPE_KEY, result.toString());
    }

    public static ArrayList<Integer> getPayedShapeList(Context context) {
        // These ten ids are returned whenever the key has never been written.
        String s = getString(context, PAYED_SHAPE_KEY, "4,6,8,12,15,17,7,11,13,14");
        String[] split = s.split(",");
        ArrayList<Integer> payedList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            // Integer.valueOf parses each piece, and the order of the string is kept.
            payedList.add(Integer.valueOf(split[i]));
        }
        return payedList;
    }

    public static void setCanRate(Context context, boolean canRate) {
        setBoolean(context, CAN_RATED_KEY, canRate);
    }

    public static boolean getCanRate(Context context) {
        // Reads false until setCanRate(true) has been stored.
        return getBoolean(context, CAN_RATED_KEY, false);
    }

    public static void setIsRated(Context context, boolean isRated) {
        setBoolean(context, IS_RATED_KEY, isRated);
    }

    public static boolean IsRated(Context context) {
        return getBoolean(context, IS_RATED_KEY, false);
    }

    public static void setIsSub(Context context, boolean isSub) {
        setBoolean(context, SUBSCRIBE_KEY, isSub);
    }

    public static boolean IsSub(Context context) {
        // Not subscribed until a purchase is acknowledged.
        return getBoolean(context, SUBSCRIBE_KEY, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(key, value);
            // commit writes synchronously on the calling thread, unlike the apply used by the
            // other setters.
            editor.commit();
        }
    }


    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            SharedPreferences settings = getDefaultSharePreference(context);
            return settings.getBoolean(key, defValue);
        }
        return defValue;
    }

    public static void setLang(Context context, int lang) {
        setInt(context, LANG_KEY, lang);
    }

    public static int getLang(Context context) {
        // Language is stored as an int index and defaults to 0.
        return getInt(context, LANG_KEY, 0);
    }

    public static void setIsFirstLaunch(Context context, boolean isFirstLaunch) {
        setBoolean(context, FIRST_LAUNCH_KEY, isFirstLaunch);
    }

    public static boolean IsFirstLaunch(Context context) {
        // Reads true until setIsFirstLaunch(false) has been stored.
        return getBoolean(context, FIRST_LAUNCH_KEY, true);
    }

    public static void setDialogCount(Context context, int count) {
        setInt(context, DIALOG_COUNT_KEY, count);
    }

    public static int getDialogCount(Context context) {
        return getInt(context, DIALOG_COUNT_KEY, 0);
    }

    public static void setIsFirstClickFont(Context context, boolean first) {
        setBoolean(context, FIRST_CLICK_FONT_KEY, first);
    }

    public static boolean IsFirstClickFont(Context context) {
        // Both first-click flags also default to true.
        return getBoolean(context, FIRST_CLICK_FONT_KEY, true);
    }

    public static void setIsFirstClickBg(Context context, boolean first) {
        setBoolean(context, FIRST_CLICK_BG_KEY, first);
    }

    public static boolean IsFirstClickBg(Context context) {
        return getBoolean(context, FIRST_CLICK_BG_KEY, true);
    }

    public static void setAdClickCount(Context context, int count) {
        // The count is stored exactly as passed. Nothing in this class increments it.
        setInt(context, AD_CLICK_COUNT_KEY, count);
    }

    public static int getAdClickCount(Context context) {
        return getInt(context, AD_CLICK_COUNT_KEY, 0);
    }

    public static long getAdTime(Context context) {
        // Returns 0 when no ad time has been stored.
        return getLong(context, AD_TIME_KEY, 0);
    }

    public static void setAdTime(Context context, long time) {
        setLong(context, AD_TIME_KEY, time);
    }

    public static long getFirstLaunchDate(Context context) {
        // Returns 0 when the first-launch date was never set. Otherwise it returns the long
        // exactly as it was stored.
        return getLong(context, FIRST_LAUNCH_DATE_KEY, 0);
    }

    public static void setFirstLaunchDate(Context context, long date) {
        setLong(context, FIRST_LAUNCH_DATE_KEY, date);
    }
}
