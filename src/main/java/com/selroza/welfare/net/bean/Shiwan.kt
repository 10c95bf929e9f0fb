package com.selroza.welfare.net.bean

/**
 * Every field is non-null with no default. Counts and codes such as finished and task_label are
 * kept as strings, so callers must parse them before doing arithmetic or comparisons.
 */
data class Shiwan(

        val cellAbstract: String,//返现额度
        val content: String,//任务要求
        val excerpt: String,//任务描述
        val finished: String,//已被领取的任务数量（单位：件）
        val gameid: Int,//试玩游戏自增 id
        val gamename: String,//游戏名称
        val id: Int,//试玩任务自增 id
        val integral: Int,//奖励积分（0:无积分）
        val is_beta: Int,//是否为内测游戏
        val level: Int,//已开放的 VIP 特权标签[0:不展示且不可领取,1:展示为（会&闪光）,2:展示为（仅会）]
        val limited: Int,//任务限领件数
        val name_sub: String,
        val people: Int,//当前领取状态
        val pic: String,//游戏图片地址
        val score: Int,//试玩任务的难度（1~5）
        val start_time: Int,//领取任务时间戳
        val task_label: String,// 任务标签（0:无标签 1:新人专享 2:返利升级）
        val task_time: Int,//任务限时（无倒计时时值为 0）
        val tid: String,//游戏 id
        val timeString: String,
        val tips: String,//任务说明
        val title: String,//任务标题
        val reward_method: String

)
