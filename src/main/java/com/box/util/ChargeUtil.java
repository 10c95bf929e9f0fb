package com.box.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class ChargeUtil {
    /**
     * A new order number: the local time to the second followed by four random digits, e.g.
     * "202401311530071234".
     */
    public static String getOutTradeNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        return time + (1000 + new Random().nextInt(9000));
    }
}
