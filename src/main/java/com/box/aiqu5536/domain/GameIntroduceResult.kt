/*
 * Holds a game-introduction response: a status code and message wrap an optional data object with
 * the game's text, images, video link, VIP tiers, photos and permission details. Every field is
 * nullable or defaulted, so anything missing from the source data stays null or false.
 */
package com.box.aiqu5536.domain

class GameIntroduceResult {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var gamename: String? = null
        var excerpt: String? = null
        var pic1: String? = null
        var pic3: String? = null
        var box_content: String? = null
        var videourl: String? = null
        var isvip: String? = null
        var vip: VipBean? = null
        var id: String? = null
        var fanli: String? = null
        var fanlimode: String? = null
        var photo: MutableList<PhotoBean>? = null
        var game_permission: GamePermissionBean? = null
        /**
         * Unlike the other fields this one is a non-null Boolean that defaults to false.
         */
        var isShowPermission:Boolean=false



        class VipBean {
            var isvip: String? = null
            var list: MutableList<ListBean>? = null

            /**
             * Each entry pairs a VIP level with its condition text and a gid, all kept as strings.
             */
            class ListBean {
                var viplevel: String? = null
                var condition: String? = null
                var gid: String? = null
            }
        }

        class PhotoBean {
            var url: String? = null
        }

        class GamePermissionBean{
             var permission: String?=null
             var cpname: String?=null
             var ysqxurl: String?=null
             var game_version: String? =null
        }

        class PermissionBean{
            var isCopy=false
            var isDown=false
        }
    }
}
