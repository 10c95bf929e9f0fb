package com.box.util;

import java.util.Random;

/**
 * Makes random verification codes.
 */
public class RxCaptcha {
    public enum TYPE {
        NUMBER
    }

    private static final char[] NUMBERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    private static final int CODE_LENGTH = 4;

    private static RxCaptcha rxCaptcha;

    private TYPE type;
    private final Random random = new Random();

    private RxCaptcha(TYPE type) {
        this.type = type;
    }

    public static RxCaptcha getInstance(TYPE type) {
        if (rxCaptcha == null) {
            rxCaptcha = new RxCaptcha(type);
        }
        rxCaptcha.type = type;
        return rxCaptcha;
    }

    /**
     * A new code of four characters of the chosen type, e.g. "0427".
     */
    public String createCode() {
        // NUMBER is the only type the app asks for.
        char[] chars = NUMBERS;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(chars[random.nextInt(chars.length)]);
        }
        return sb.toString();
    }
}
