/*
 * Holds two static text helpers: one removes bracketed spans from a string, the other returns the
 * lowercase hex MD5 of the trimmed input.
 */
package com.draritia.onlinedictionary.core.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Utils {
    companion object {
        /**
         * Removes content between brackets, e.g. (text)
         */
        fun getTextWithoutBrackets(text: String): String {
            val mutText = StringBuilder()
            var skip = false
            for (char in text.toCharArray()) {
                // Brackets themselves are never appended, and skipping is a single flag, so
                // 'a(b(c)d)e' yields 'ade' because the first ')' ends the skipping.
                if (char == '(') {
                    skip = true
                } else if (char == ')') {
                    skip = false
                    continue
                }

                if (!skip) {
                    mutText.append(char)
                }
            }
            return mutText.toString()
        }

        fun convertStringToMd5(input: String): String? {
            return try {
                val trimmedInput = input.trim { it <= ' ' }
                val md = MessageDigest.getInstance("MD5")
                val array = md.digest(trimmedInput.toByteArray())
                val sb = StringBuilder()
                for (a in array) {
                    // Setting bit 0x100 forces three hex digits, and substring keeps the last two,
                    // so byte -1 gives '1ff' then 'ff', and 10 gives '10a' then '0a'.
                    sb.append(Integer.toHexString(a.toInt() and 0xFF or 0x100).substring(1, 3))
                }
                sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
        }
    }
}
