package com.box.util;

public class PhoneNumberUtil {
    /**
     * Hides the middle of a phone number: "13812345678" gives "138****5678". Numbers shorter than
     * 7 characters are returned as they are.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 7) {
            return phoneNumber;
        }
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
    }
}
