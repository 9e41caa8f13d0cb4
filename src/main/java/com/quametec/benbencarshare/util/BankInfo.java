package com.quametec.benbencarshare.util;

/**
 * Tells the bank of a card from the first six digits of its number (the issuer's BIN), for a
 * few common debit cards. The names are those of the bank list on the withdrawal screen.
 */
public class BankInfo {

    /**
     * BINS[i] pairs with NAMES[i], so both arrays must keep the same length and order. A bank with
     * several prefixes appears once per prefix.
     */
    private static final String[] BINS = {
            "622202", "621226", "955880",
            "622848",
            "622700", "621700", "436742",
            "621661", "601382",
            "622588", "622580",
            "622262",
            "622690",
            "622660",
            "622622",
            "622568",
            "622521",
    };

    private static final String[] NAMES = {
            "工商银行", "工商银行", "工商银行",
            "农业银行",
            "建设银行", "建设银行", "建设银行",
            "中国银行", "中国银行",
            "招商银行", "招商银行",
            "交通银行",
            "中信银行",
            "中国光大银行",
            "中国民生银行",
            "广发银行",
            "上海浦东发展银行",
    };

    /**
     * The bank of the card whose number starts at offset in charBin, or ConstUtil.UNKOWN_CARDNUM
     * when the prefix is not in the table or the number is too short.
     */
    public static String getNameOfBank(char[] charBin, int offset) {
        // Fewer than six chars from offset gives the unknown result, e.g. a length of 8 with an
        // offset of 3.
        if (charBin == null || charBin.length - offset < 6) {
            return ConstUtil.UNKOWN_CARDNUM;
        }
        // An exact six-char match, so a space or a dash within those chars makes the card unknown.
        String bin = new String(charBin, offset, 6);
        for (int i = 0; i < BINS.length; i++) {
            if (BINS[i].equals(bin)) {
                return NAMES[i];
            }
        }
        return ConstUtil.UNKOWN_CARDNUM;
    }
}
