package com.box.aiqu5536.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a resident ID card number: 18 characters, a real birth date, and the check character.
 */
public class IDCardValidate {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns "" for a valid number, else the message to show. A birth date the parser cannot read
     * throws ParseException.
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        String id = idCard.toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return "身份证号码长度应该为18位";
        }
        String birthday = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date date = format.parse(birthday);
        if (date.after(new Date())) {
            return "身份证生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (id.charAt(17) != CHECK_CODES.charAt(sum % 11)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }
}
