/*
 * Classifies a file name by the text after its last dot, compared case-insensitively. Names with
 * no usable extension or an unlisted one get the same unknown-type text.
 */
package com.peldeto.sousuo.activity.download

object FileTypeDetector {

    // 常见文件类型
    const val FILE_IMAGE = "IMAGE"
    const val FILE_VIDEO = "VIDEO"
    const val FILE_AUDIO = "AUDIO"
    const val FILE_PDF = "PDF"
    const val FILE_DOC = "DOC"
    const val FILE_XLS = "XLS"
    const val FILE_ZIP = "ZIP"
    const val FILE_TEXT = "TEXT"

    fun getFileType(fileName: String): String {
        val extension = getFileExtension(fileName)
        if (extension == null) {
            return "未知类型"
        }

        return when (extension.lowercase()) {
            "jpg", "jpeg", "png", "gif" -> FILE_IMAGE
            "mp4", "avi", "mov" -> FILE_VIDEO
            "mp3", "wav", "ogg" -> FILE_AUDIO
            "pdf" -> FILE_PDF
            "doc", "docx" -> FILE_DOC
            "xls", "xlsx" -> FILE_XLS
            "zip", "rar" -> FILE_ZIP
            "txt" -> FILE_TEXT
            else -> "未知类型"
        }
    }

    // 提取文件扩展名
    private fun getFileExtension(fileName: String): String? {
        val index = fileName.lastIndexOf('.')
        // A dot at index 0 gives no extension, so ".zip" is unknown. A trailing dot gives an empty
        // extension, which is also unknown, while "a.tar.gz" yields gz.
        return if (index != -1 && index != 0) {
            // 确保点号不是第一个字符
            fileName.substring(index + 1)
        } else {
            null
        }
    }


}
