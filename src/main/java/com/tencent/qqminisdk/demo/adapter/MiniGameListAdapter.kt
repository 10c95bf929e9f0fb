/*
 * RecyclerView adapter over MiniGameDemoList.miniGameList: each row shows an app id and name,
 * stores the id in the row's tag, and shares one click listener that starts that mini app through
 * MiniSDK.
 */
package com.tencent.qqminisdk.demo.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selroza.home.ui.qq_mini_game.data.MiniGameData
import com.selroza.home.ui.qq_mini_game.data.MiniGameDemoList
import com.tencent.qqmini.sdk.MiniSDK
import com.sellafen.sy.R

class MiniGameListAdapter(private val activity: Activity) : RecyclerView.Adapter<MiniGameListAdapter.MiniGameVH>() {

    /**
     * One listener is shared by all rows; it reads the app id back from the clicked view's tag and
     * returns early when the tag is not a String.
     */
    private val itemClickListener = View.OnClickListener { v ->
        val appId = v.tag as? String ?: return@OnClickListener
        MiniSDK.startMiniAppById(activity, appId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniGameVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_game_view2, parent, false)
        return MiniGameVH(inflate)
    }

    override fun onBindViewHolder(holder: MiniGameVH, position: Int) {
        val data: MiniGameData = MiniGameDemoList.miniGameList[position]
        // An entry with appId "a1" and appName "Chess" is shown as "a1:Chess".
        holder.tvTitle.text = "${data.appId}:${data.appName}"
        holder.itemView.tag = data.appId
        holder.itemView.setOnClickListener(itemClickListener)
    }

    /**
     * The size is read from the shared list on every call, so changes to that list need a notify
     * call before rows match.
     */
    override fun getItemCount(): Int = MiniGameDemoList.miniGameList.size

    class MiniGameVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }
}
