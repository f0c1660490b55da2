/*
 * Integer codes for events, grouped by leading digit: 1 for login and user state, 2 for the home
 * screen, 3 and 4 for other app-level events.
 */
package com.melvetix.life.global

object EventCode {
    const val LOGIN_TIME_HAS_EXPIRED: Int = 1000001
    const val LOGIN_AND_OPERATOR: Int = 1000002
    const val SET_LOGINT_OUT: Int = 1000003
    const val REFRESH_LOGIN_STATE : Int = 1000004
    const val FINISH_LOGIN_VIEW : Int = 1000005
    const val USER_REFRESH_USER_STATE : Int = 1000006
    const val LOGIN_SUCCESS_BY_SY : Int = 1000007
    const val USER_MODIFY_INFO : Int = 1000008


    const val HOME_DRAWER_LAYOUT_SWITCH: Int = 2000001
    const val HOME_DRAWER_LAYOUT_STATE_CHANGE: Int = 2000002
    const val HOME_REFRESH: Int = 2000003
    /**
     * Same value as HOME_REFRESH, so a check on the code alone matches both.
     */
    const val HOME_DRAWER_LAYOUT_LISTENER_REGISTER_SWITCH : Int = 2000003
    const val HOME_TAB_SLID_EVENT : Int = 2000004

    const val TEENAGER_MODE_EVENT : Int = 3000001
    /**
     * Same value as TEENAGER_MODE_EVENT.
     */
    const val WHETHER_THE_SOFT_KEYBOARD_IS_UP: Int = 3000001
    const val SET_COLOR : Int = 3000002

    const val FRONT_AND_BACK_SWITCHOVER_EVENT : Int = 4000001
}
