package com.taldavia.myapplication.kotlin.Utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil {
        //读取Assets里面的文件
        fun getAssetsFileText(context: Context, fileName: String):String{
            // open throws IOException if no asset has this name.
            val buffreader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
            var line: String?=null
            val result: StringBuilder = StringBuilder()
            //use 类似try....finnly 释放资源
            buffreader.use {
                // Only the first line is read. An empty file gives a null line, which append
                // writes as "null".
                line = it.readLine()
                result.append(line)
            }
            buffreader.close()
            return result.toString()
        }
}
