package com.taldavia.myapplication.kotlin.Utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil {
        //读取Assets里面的文件
        fun getAssetsFileText(context: Context, fileName: String):String{
            // open throws IOException if no asset has this name.
            val buffreader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
            val result: StringBuilder = StringBuilder()
            //use 类似try....finnly 释放资源
            buffreader.use {
                // The whole file is read. An empty file gives an empty string.
                result.append(it.readText())
            }
            buffreader.close()
            return result.toString()
        }
}
