/*
 * Reversibly scrambles a string by swapping characters. encrypt swaps index 2 with the
 * second-to-last character, then swaps the last character with a middle one; decrypt performs the
 * same two swaps in reverse order, restoring the input. The middle index is length / 2 for odd
 * lengths and length / 2 - 2 for even ones.
 */
package com.selvarel.packerp.common.util;

public class UtilPassword {
    /**
     * 加密 不够安全
     * @param str
     * @return
     */
    public static String encrypt(String str) {
        String out = null;
        if (str == null || str.equals("")) {
            out = null;
        } else {
            // Non-empty input needs at least three characters, since index 2 is read; shorter
            // strings throw ArrayIndexOutOfBoundsException.
            int length = str.length();
            char a[] = new char[length];
            for (int i = 0; i < length; i++) {
                a[i] = str.charAt(i);
            }
            //将下标为2的字符与倒数第二个字符用普通方法交换
            char temp2 = a[2];
            a[2] = a[length - 2];
            a[length - 2] = temp2;
            //将最后一个数字放在中间位置
            char temp3 = a[length - 1];
            if (length % 2 == 0) {//偶数
                a[length - 1] = a[length / 2 - 2];
                a[length / 2 - 2] = temp3;
            }
            if (length % 2 == 1) {//奇数
                a[length - 1] = a[length / 2];
                a[length / 2] = temp3;
            }
            // Example: abcdef becomes abedcf after the first swap, then afedcb; decrypt turns
            // afedcb back into abcdef.
            out = new String(a);
        }
        return out;
    }

    /**
     * 解密 不够安全
     * @param str
     * @return
     */
    public static String decrypt(String str) {
        String out = null;
        if (str == null || str.equals("")) {
            out = null;
        } else {
            int length = str.length();
            char a[] = new char[length];
            for (int i = 0; i < length; i++) {
                a[i] = str.charAt(i);
            }
            //将中间位置的字符择出放在结尾
            char temp2 = a[length - 1];
            if (length % 2 == 0) {//偶数
                a[length - 1] = a[length / 2 - 2];
                a[length / 2 - 2] = temp2;
            }
            if (length % 2 == 1) {//奇数
                a[length - 1] = a[length / 2];
                a[length / 2] = temp2;
            }
            //将下标为2的字符与倒数第二个字符用普通方法交换
            char temp3 = a[2];
            a[2] = a[length - 2];
            a[length - 2] = temp3;
            out = new String(a);
        }
        return out;
    }
}
