/*
 * Reports the size of a file or of a whole directory tree as readable text. getFileOrFilesSize
 * either recurses through a directory or reads a single file, then sums the bytes. It passes the
 * total to FormetFileSize, which scales it by powers of 1024 into B, KB, MB or GB. Any exception
 * while measuring is logged, and the size reported is then 0.
 */
package com.special.synthesize.common.util

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class FileSizeUtil {

    companion object {

        /**
         * 转换文件大小
         */
        private fun FormetFileSize(fileS: Long): String {
            val df: NumberFormat = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
            val size = fileS.toDouble()
            val kb = size / 1024
            val mb = size / 1048576
            val gb = size / 1073741824
            // The thresholds are strict. Exactly 1024 bytes gives kb = 1.0, which is not above
            // 1.0, so the result is "1024.0B".
            val fileSizeString: String = if (gb > 1.0) {
                "${df.format(gb).toDouble()}GB"
            } else if (mb > 1.0) {
                "${df.format(mb).toDouble()}MB"
            } else if (!(kb > 1.0)) {
                "${df.format(size).toDouble()}B"
            } else {
                "${df.format(kb).toDouble()}KB"
            }
            return fileSizeString
        }

        /**
         * 获取文件大小，文件不存在时创建该文件
         */
        private fun getFileSize(file: File): Long {
            var size: Long = 0
            if (file.exists()) {
                val fis: FileInputStream
                fis = FileInputStream(file)
                size = fis.channel.size()
                fis.close()
            } else {
                // Measuring a path that does not exist creates it as an empty file and reports 0.
                // If its parent directory is missing, createNewFile throws, and the caller catches
                // that.
                file.createNewFile()
            }
            return size
        }

        /**
         * 递归获取目录下所有文件的大小
         */
        private fun getFileSizes(f: File): Long {
            var size: Long = 0
            // If listFiles returns null, for example for an unreadable directory, the loop throws.
            // getFileOrFilesSize then catches it and reports 0 for the whole path, not a partial
            // sum.
            val flist = f.listFiles()
            for (i in flist.indices) {
                size = if (flist[i].isDirectory) {
                    size + getFileSizes(flist[i])
                } else {
                    size + getFileSize(flist[i])
                }
            }
            return size
        }

        fun getFileOrFilesSize(filePath: String): String {
            val file = File(filePath)
            var blockSize: Long = 0
            try {
                // A path that does not exist is not a directory, so it falls through to
                // getFileSize, which creates it.
                if (file.isDirectory) {
                    blockSize = getFileSizes(file)
                } else {
                    blockSize = getFileSize(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("_Master", "获取文件大小失败!")
            }
            return FormetFileSize(blockSize)
        }
    }
}
