/*
 * Pairs a color int with a flag marking whether it is chosen.
 */
package com.melvetix.life.model.bean

/**
 * 字体颜色
 */
class FontColor {
    var color = 0
    var choose = false

    constructor(color: Int, choose: Boolean) {
        this.color = color
        this.choose = choose
    }
}
