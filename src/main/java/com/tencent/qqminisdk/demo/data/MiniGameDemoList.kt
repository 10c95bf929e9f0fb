/*
 * Holds a fixed list of mini game demo entries, each pairing an ID string with a display title,
 * filled once when the object is first used.
 */
package com.tencent.qqminisdk.demo.data

object MiniGameDemoList {

    val miniGameList = arrayListOf<MiniGameData>()

    /**
     * The list keeps the order of these adds, and it stays mutable afterwards.
     */
    init {
        miniGameList.add(MiniGameData("1112241340", "羊了个羊"))
        miniGameList.add(MiniGameData("1112173744", "咸鱼之王"))
        miniGameList.add(MiniGameData("1109508198", "胡莱三国"))
        miniGameList.add(MiniGameData("363", "欢乐斗地主"))
        miniGameList.add(MiniGameData("1109836759", "火柴人神射手"))
        miniGameList.add(MiniGameData("1109877621", "末日之路"))
        miniGameList.add(MiniGameData("1110905462", "水排序谜题"))
    }


}
