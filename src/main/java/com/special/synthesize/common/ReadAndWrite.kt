package com.special.synthesize.common

import android.content.Context

class ReadAndWrite {
    companion object {
        /**
         * 读取
         *
         * @param context
         * @param file 文件名
         * @param key
         * @return 没有时为空字符串
         */
        @JvmStatic
        fun read(context: Context, file: String, key: String): String? {
            // A missing key returns "" rather than null.
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "")
        }

        /**
         * 写入
         *
         * @param context
         * @param file 文件名
         * @param key
         * @param value
         */
        @JvmStatic
        fun write(context: Context, file: String, key: String, value: String?) {
            // apply writes to disk asynchronously, but a read right after still sees the new
            // value. A null value removes the key.
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }
    }
}
