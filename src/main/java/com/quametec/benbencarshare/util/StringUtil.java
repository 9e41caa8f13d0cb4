package com.quametec.benbencarshare.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    /**
     * Rounds half up to the given number of decimals, e.g. (116.3974289, 6) gives 116.397429.
     */
    public static double changeToNumberDicemal1(double value, int decimals) {
        // valueOf goes through Double.toString, so rounding works on the decimal form shown. For
        // example, (2.675, 2) gives 2.68, where the raw binary value would round to 2.67.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to the given number of decimals, for display: (1234.56f, 0) gives "1235".
     */
    public static String changeToNumberDicemal(float value, int decimals) {
        // String.valueOf keeps the float's short decimal form instead of widened double digits.
        // toPlainString never uses an exponent, so (1234.56f, -2) gives "1200".
        return new BigDecimal(String.valueOf(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Shows a server time "yyyy-MM-dd HH:mm:ss" (with or without a fraction of a second such as
     * ".0") as "yyyy-MM-dd HH:mm". Text in any other form is returned as it is, null as "".
     */
    public static String getData(String time) {
        if (time == null) {
            return "";
        }
        try {
            // parse reads from the start and ignores trailing text, which is how ".0" is accepted.
            // The formats are created on each call because SimpleDateFormat is not thread-safe.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A month, day, hour or minute with two digits: "1" gives "01", "12" stays "12".
     */
    public static String handleMonth(String number) {
        // Null throws. "" stays "" and longer text is unchanged.
        return number.length() == 1 ? "0" + number : number;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String number) {
        // matches must cover the whole text: "1", one digit 3 to 9, then nine digits, 11 in all.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    /**
     * A bank card number: 13 to 19 digits whose last digit is the Luhn check digit of the others.
     */
    public static boolean checkBankCardNumber(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the right. Every second digit, starting left of the check digit, is doubled,
        // and 9 is taken off results over 9, so 8 gives 16 and then 7.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = cardNumber.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Hides the middle four digits of a mobile number: "13812345678" gives "138****5678".
     * Shorter text is returned as it is.
     */
    public static String changeMobileShow(String mobile) {
        if (mobile == null || mobile.length() < ConstUtil.MOBLIE_NUM) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
