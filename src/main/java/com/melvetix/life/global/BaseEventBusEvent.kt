/*
 * EventBus message pairing an integer code with an optional data payload.
 */
package com.melvetix.life.global

class BaseEventBusEvent<T>() {
    var code = 0
    var data: T? = null

    constructor(code: Int, data: T) : this() {
        this.code = code
        this.data = data
    }
}
