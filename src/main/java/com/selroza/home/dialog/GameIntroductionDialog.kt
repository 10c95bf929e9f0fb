/*
 * Builds a bottom dialog with a game's description, developer name, version and filing number,
 * filling every view in init as the builder is constructed. The filing row is hidden when appbeian
 * is empty. One link opens the permission dialog through HomeDialogUtil with the game name and
 * pic1. The other opens ysqxurl in H5WebActivity under a privacy-policy title.
 */
package com.selroza.home.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.view.BaseDialogFragment
import com.selroza.home.R
import com.selroza.home.net.bean.GameDetailResult

class GameIntroductionDialog(
    activity: FragmentActivity?,
    gameName: String?,
    desc: String?,
    pic1: String?,
    gamePermissionDTO: GameDetailResult.GamePermissionDTO
) :
    BaseDialogFragment.Builder<BaseDialogFragment.Builder<*>?>(activity) {
    private val tvIntroduce: TextView
    private val ll_beian: LinearLayout
    private val tv_icp: TextView

    init {
        setGravity(Gravity.BOTTOM)
        setContentView(R.layout.dialog_game_introduction)
        tvIntroduce = findViewById(R.id.tv_introduce)
        tvIntroduce.text = desc
        ll_beian = findViewById(R.id.ll_beian)
        tv_icp = findViewById(R.id.tv_icp)
        // The text is set even when empty, and the whole row is then hidden below.
        tv_icp.text = gamePermissionDTO.appbeian
        if (TextUtils.isEmpty(gamePermissionDTO.appbeian)) {
            ll_beian.visibility = View.GONE
        } else {
            ll_beian.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_cp_name).text = gamePermissionDTO.cpname
        findViewById<TextView>(R.id.tv_version).text = gamePermissionDTO.game_version
        findViewById<TextView>(R.id.tv_look1).setOnClickListener {
            // gameName and pic1 are used only here and are passed through unchanged.
            HomeDialogUtil.popGamePermissionDialog(
                getActivity(),
                gameName,
                pic1,
                gamePermissionDTO
            )
        }
        findViewById<TextView>(R.id.tv_look2).setOnClickListener {
            H5WebActivity.startSelf(
                getActivity(),
                gamePermissionDTO.ysqxurl,
                "隐私政策"
            )
        }
    }
}
