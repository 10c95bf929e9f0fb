/*
 * Shows a bottom dialog with the first-charge and later-charge discounts as 折 values. Each ratio
 * is multiplied by ten and rounded half-up to one decimal place, or to two when the ratio is below
 * 0.1. Tapping the text closes the dialog.
 */
package com.selroza.home.dialog

import android.view.Gravity
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.selroza.commonui.view.BaseDialogFragment
import com.selroza.home.R

import java.math.BigDecimal

class GameIntroductionZheKouDialog(activity: FragmentActivity?, firstpay: Float, otherpay: Float) :
    BaseDialogFragment.Builder<BaseDialogFragment.Builder<*>?>(activity) {
    private val tvZhekou: TextView

    init {
        setGravity(Gravity.BOTTOM)
        setContentView(R.layout.dialog_game_introduction_zhekou)
        tvZhekou = findViewById(R.id.tv_discount)
        var zhe1: Double
        val ff: Double = firstpay.toDouble()
        // For example, 0.85f gives 8.5. With 0.055f one decimal would give 0.5, but the branch
        // below gives 0.55.
        zhe1 = BigDecimal(ff).multiply(BigDecimal(10))
            .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        // BigDecimal(0.1) holds the exact double value, which is slightly above one tenth.
        if (BigDecimal(ff).compareTo(BigDecimal(0.1)) < 0) {
            zhe1 = BigDecimal(ff).multiply(BigDecimal(10))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
        var zhe2: Double
        val dd: Double = otherpay.toDouble()
        zhe2 = BigDecimal(dd).multiply(BigDecimal(10))
            .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        if (BigDecimal(dd).compareTo(BigDecimal(0.1)) < 0) {
            zhe2 = BigDecimal(dd).multiply(BigDecimal(10))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
        // The doubles print through string concatenation, so 8.5 and 9.0 give "首充8.5折·续充9.0折".
        tvZhekou.text = "首充" + zhe1 + "折·续充" + zhe2 + "折"
        tvZhekou.setOnClickListener {

            dismiss()
        }
    }
}
