/*
 * Holds app-wide string keys, fragment tags and ad placement IDs in one object. The const values
 * are inlined where used; the var fields are process-wide mutable state that any code may reassign
 * at run time, and they go back to these values on each process start.
 */
package com.melvetix.life.global

object Constants {

    /**
     * 穿山甲appid
     * **/
    const val CSJ_ID = "YOUR_CSJ_APP_ID"
    const val CSJ_SPLASH_AD_ID = "YOUR_CSJ_SPLASH_AD_ID"

    const val APP_ID_SY = "YOUR_SY_APP_ID"
    const val WEB_PAGE_URL = "url"
    const val WEB_PAGE_TITLE = "title"
    const val WEB_PAGE_IS_NEEDHEAD = "needHeader"
    const val FRAGMENT_SMALL_VIDEO_TAG = "fragment_small_video"
    const val FRAGMENT_HOME_TAG = "fragment_home"
    /**
     * Starts true on every process start, since nothing here persists it.
     */
    var FIRST_ENTER_APP = true

    const val YM_KEY = "YOUR_YM_APP_KEY"

    /**
     * Placement IDs default to 0 except the few given explicit values below.
     */
    var POSID_FULLSCREEN: Long = 0
    var POSID_SPLASHSCREEN: Long = 0
    var POSID_INTERSTITIAL: Long = 0
    var POSID_REWARD: Long = 0
    var POSID_DRAW: Long = 0
    var POSID_FEED_TYPE_1: Long = 7325000015
    var POSID_FEED_TYPE_2: Long = 0
    var POSID_FEED_TYPE_3: Long = 0
    var POSID_FEED_TYPE_4: Long = 0
    var POSID_FEED_TYPE_5: Long = 0
    var POSID_FEED_TYPE_6: Long = 0
    var POSID_FEED_TYPE_7: Long = 0
    var POSID_FEED_TYPE_8: Long = 0

    /**
     * This group has no type 6 entry, unlike the POSID_FEED_TYPE group above.
     */
    var POSID_CONFIG_FEED_TYPE_1: Long = 0
    var POSID_CONFIG_FEED_TYPE_2: Long = 0
    var POSID_CONFIG_FEED_TYPE_3: Long = 0
    var POSID_CONFIG_FEED_TYPE_4: Long = 0
    var POSID_CONFIG_FEED_TYPE_5: Long = 0
    var POSID_CONFIG_FEED_TYPE_7: Long = 0
    var POSID_CONFIG_FEED_TYPE_8: Long = 0

    var POSID_NATIVE_IMAGE: Long = 0
    var POSID_NATIVE_VIDEO: Long = 0

    var POSID_FEED_PAGE_1: Long = 0
    var POSID_FEED_PAGE_2: Long = 0
    var POSID_FEED_PAGE_3: Long = 0

    /**
     * 横向信息流具体页面
     * **/
    var POSID_HORIZONTAL_FEED_PAGE: Long = 7325000008
    /**
     * Starts with the same value as the horizontal feed page ID.
     */
    var POSID_HORIZONTAL_IMAGE_PAGE: Long = 7325000008

    var POSID_ENTRY_TYPE1: Long = 0
    var POSID_ENTRY_TYPE2: Long = 0
    var POSID_ENTRY_TYPE3: Long = 0
    var POSID_ENTRY_TYPE4: Long = 0
    var POSID_ENTRY_TYPE5: Long = 0

    var POSID_CONTENT_PAGE: Long = 0
    var POSID_HOTSPOT_PAGE: Long = 0
}
