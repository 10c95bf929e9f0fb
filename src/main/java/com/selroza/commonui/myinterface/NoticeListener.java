/*
 * Two outcomes: cancel with no data, or sure carrying a Bundle.
 */
package com.selroza.commonui.myinterface;

import android.os.Bundle;

public interface NoticeListener {
    void cancel();
    void sure(Bundle data);
}
