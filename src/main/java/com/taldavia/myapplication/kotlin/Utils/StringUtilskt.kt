/*
 * Small Kotlin helpers: a reified Gson parse, a string repeater and a counting closure.
 */
package com.taldavia.myapplication.kotlin.Utils

import com.google.gson.Gson

//定义一个内联函数，使用inline修饰
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, T::class.java)
/**
 * For example, "ab" with 3 gives "ababab"; zero or less gives "".
 */
fun String.loopNumber(number:Int):String{
    val sb = StringBuilder()
    for (i in 0 until number){
        sb.append(this)
    }
    return sb.toString()
}
fun makeFun(): ()-> Unit {
    //通过将count变为一个闭包来定义一个函数来打印此变量的生命周期
    //用到了高阶函数，我们在makeFun()内部构建了另一个函数并返回
    var count: Int=0
    return {count++;println(count)}
}
