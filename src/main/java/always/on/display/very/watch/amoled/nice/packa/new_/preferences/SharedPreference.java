/*
 * Wraps one private SharedPreferences file named by PREFER_NAME, with a typed getter and setter
 * for each app setting. The state is static: each constructor call replaces the context, pref and
 * editor shared by every instance, and the constructor must run at least once before any other
 * call, since _context starts out null. Each getter fetches the file again from that context and
 * returns a fixed default when the key is absent. Each setter fetches the file, opens a new
 * editor, writes one key and commits.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPreference {
    public static final String PREFER_NAME = "BlockerPrefrences";
    public static SharedPreferences pref;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    public static int PRIVATE_MODE = 0;

    /**
     * Assigned by the constructor; every setter opens its own editor rather than using this one.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Static, so the context from the most recent constructor call serves all instances.
     */
    private static Context _context;

    // Preference keys
    public static String clock_memo_tetx = "u_code";
    public static String screen_status = "u_msgcode";
    public static String clock_color_value = "u_id";
    public static String babttery_status = "u_organid";
    public static String amoled_scrren_brightness = "u_firstname";
    public static String single_tap = "login";
    public static String clock_selected_number = "lastmsgid";
    public static String filing_tap = "duhurtime";
    public static String clock_memo_size = "asrtime";
    public static String clock_font_number = "totalsendsms";
    public static String sms_error_status = "errorstatus";
    public static String clock_mainservice = "tddownloadsms";
    public static String noti_service = "tdsendsms";
    public static String doubble_tap = "duhuralarm";
    public static String clock_font_size = "totalitems";
     public static String isha_alarm = "ishaalarm";

    @SuppressLint("CommitPrefEdits")
    public SharedPreference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();

    }

/**
 * Defaults to 1 when never set; CustomizeClocks loads this into its 0 to 100 seek bar.
 */
public int getAmoled_scrren_brightness() {
    pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
    return pref.getInt(amoled_scrren_brightness, 1);
}

    public boolean getBabttery_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(babttery_status, false);
    }

    public int getClock_color_value() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // Color.WHITE is 0xFFFFFFFF, which reads as -1 as a signed int.
        return pref.getInt(clock_color_value, Color.WHITE);
    }

    public int getClock_font_number() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // Defaults when never set: font number 41, font size 30, memo size 30.
        return pref.getInt(clock_font_number, 41);
    }

    public int getClock_font_size() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_font_size, 30);
    }

    /**
     * The primitive from getBoolean is autoboxed, so this never returns null, and callers that
     * compare it with == true unbox it.
     */
    public Boolean getClock_mainservice() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(clock_mainservice, false);
    }

    public int getClock_memo_size() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_memo_size, 30);
    }

    public String getClock_memo_tetx() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // When no memo has been saved, this default text is returned instead.
        return pref.getString(clock_memo_tetx, "write memo text");
    }

    /**
     * Uses the same key as setClock_selected_number and defaults to 0.
     */
    public int getClok_selected_number() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(clock_selected_number, 0);
    }

    public Boolean getDoubble_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // Single and double tap default to true; every other flag here defaults to false.
        return pref.getBoolean(doubble_tap, true);
    }

    public Boolean getFiling_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(filing_tap, false);
    }

    public Boolean getNoti_service() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(noti_service, false);
    }

    public Boolean getScreen_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(screen_status, false);
    }

    public boolean getSingle_tap() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getBoolean(single_tap, true);
    }

    public int getSms_error_status() {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        return pref.getInt(sms_error_status, 0);
    }

    public void setAmoled_scrren_brightness(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(amoled_scrren_brightness, value);
        // commit() writes to disk before it returns and reports success as a boolean, which is not
        // checked here; every setter follows this same pattern.
        edit.commit();
    }

    /**
     * A Boolean parameter is unboxed for putBoolean, so passing null throws a
     * NullPointerException; the same holds for setClock_mainservice, setDoubble_tap and
     * setNoti_service.
     */
    public void setBabttery_status(Boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(babttery_status, value);
        edit.commit();
    }

    public void setClock_color_value(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(clock_color_value, value);
        edit.commit();
    }

    public void setClock_font_number(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(clock_font_number, value);
        edit.commit();
    }

    public void setClock_font_size(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(clock_font_size, value);
        edit.commit();
    }

    /**
     * FirstActivity writes this flag when it starts or stops OverlayService and on each onCreate.
     */
    public void setClock_mainservice(Boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(clock_mainservice, value);
        edit.commit();
    }

    public void setClock_memo_size(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(clock_memo_size, value);
        edit.commit();
    }

    public void setClock_memo_tetx(String value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        // SharedPreferences treats a null string as a removal of the key, so the getter then
        // returns its default memo text.
        edit.putString(clock_memo_tetx, value);
        edit.commit();
    }

    public void setClock_selected_number(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(clock_selected_number, value);
        edit.commit();
    }

    public void setDoubble_tap(Boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(doubble_tap, value);
        edit.commit();
    }

    public void setFiling_tap(boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(filing_tap, value);
        edit.commit();
    }

    public void setNoti_service(Boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(noti_service, value);
        edit.commit();
    }

    public void setScreen_status(boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(screen_status, value);
        edit.commit();
    }

    public void setSingle_tap(boolean value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(single_tap, value);
        edit.commit();
    }

    /**
     * Stored as an int; the matching getter returns 0 when nothing has been saved.
     */
    public void setSms_error_status(int value) {
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(sms_error_status, value);
        edit.commit();
    }
}
