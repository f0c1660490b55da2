/*
 * Pairs an image int with a flag marking whether it is chosen.
 */
package com.melvetix.life.model.bean

/**
 * 天气
 */
class WeatherBean {
    var img = 0
    var choose = false

    constructor(img: Int, choose: Boolean) {
        this.img = img
        this.choose = choose
    }
}
