/*
 * MD5 hex helpers for strings, files and byte arrays. md5Hex returns uppercase hex of the string's
 * default-charset bytes. md5File streams a file, md5FileMapped memory-maps it and md5Bytes hashes
 * an array, and these three produce lowercase hex. Failures are logged and returned as null rather
 * than thrown.
 */
package base.common.hash;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {
    /**
     * The two tables are identical lowercase digit tables: toHex indexes HEX_LOWER and
     * appendHexByte indexes HEX_CHARS.
     */
    private static final char[] HEX_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * The get override skips ThreadLocal storage, so every call creates a fresh MessageDigest and
     * no digest state is shared between calls or threads. If the lookup fails, get returns null.
     */
    private static final ThreadLocal<MessageDigest> md5Digest = new ThreadLocal<MessageDigest>() {
        public MessageDigest get() {
            return this.createDigest();
        }

        public MessageDigest createDigest() {
            MessageDigest digester = null;

            try {
                digester = MessageDigest.getInstance("MD5");
            } catch (Throwable throwable) {
                TagLogger.logThrowable(throwable);
            }
            return digester;
        }
    };

    /**
     * 生成32大写MD5
     */
    public static String md5Hex(String plainText) {
        //32位输出，字母部分大写
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text depends on that
            // charset; a null plainText throws, is caught below and yields null.
            md.update(plainText.getBytes());//update处理
            byte[] encrypt = md.digest();//调用该方法完成计算
            int cnt = 0;
            char[] newCnt = new char[32];
            // Each of the 16 digest bytes becomes two hex chars, high nibble first. For example,
            // byte 0xA7 (-89) gives (icnt >>> 4) & 15 = 10, which is 'a', then 7. The & 15 removes
            // the sign bits that >>> leaves on a negative byte promoted to int.
            for (int i = 0; i < 16; i++) {
                byte icnt = encrypt[i];
                newCnt[cnt++] = hexDigits[(icnt >>> 4) & 15];
                newCnt[cnt++] = hexDigits[icnt & 15];
            }
            // The lowercase table is uppercased afterwards, so a successful result is 32 uppercase
            // hex chars.
            return new String(newCnt).toUpperCase();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    /**
     * 转为小写十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        // A null array is treated as empty and gives an empty string.
        final int length = bytes == null ? 0 : bytes.length;
        final StringBuilder hex = new StringBuilder(length * 2);
        for (int i = 0; i < length; ++i) {
            // Masking with 0xF0 before the shift keeps the index in 0 to 15 even for negative
            // bytes.
            hex.append(HEX_LOWER[(bytes[i] & 0xF0) >>> 4]).append(HEX_LOWER[bytes[i] & 0x0F]);
        }
        return hex.toString();

    }

    /**
     * 指定文件路径生成32小写MD5串
     */
    public static String md5File(File filePath) {
        InputStream fis = null;
        String md5String = null;
        try {
            byte[] buf = new byte[1024];
            fis = new FileInputStream(filePath);

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            int bytesLen = 0;
            // Reads up to 1024 bytes at a time until read returns -1; an empty file yields the MD5
            // of no input.
            while ((bytesLen = fis.read(buf)) > 0) {
                md5.update(buf, 0, bytesLen);
            }
            md5String = toHex(md5.digest());
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } finally {
            // The stream is closed whether hashing succeeded or not; errors from close are only
            // logged.
            if (!CheckUtils.isNull(fis)) {
                try {
                    fis.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }
            }
        }
        return md5String;
    }

    public static String md5FileMapped(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();
            // Maps the whole file read-only using file.length(). A mapping failure, including a
            // size above Integer.MAX_VALUE, is caught and yields null.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            // A null digest from a failed lookup throws on update, ends in the catch and makes the
            // method return null.
            MessageDigest digester = md5Digest.get();
            digester.update(byteBuffer);
            String md5 = digestToHex(digester.digest());
            return md5;
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }
            }
        }

        return null;
    }

    public static String md5Bytes(byte bytes[]) {
        // An array judged empty by CheckUtils returns null rather than the MD5 of zero bytes.
        if (CheckUtils.isEmpty(bytes))
            return null;

        MessageDigest digest = md5Digest.get();
        if (CheckUtils.isNull(digest))
            return null;

        digest.update(ByteBuffer.wrap(bytes));

        return digestToHex(digest.digest());
    }

    private static String digestToHex(byte digest[]) {
        return toHexRange(digest, 0, digest.length);
    }

    private static String toHexRange(byte digest[], int start, int length) {
        StringBuffer sb = new StringBuffer(length * 2);
        // finish is exclusive; digestToHex passes the whole digest, so 16 bytes give 32 chars.
        int finish = start + length;
        for (int i = start; i < finish; i++) {
            appendHexByte(digest[i], sb);
        }
        return sb.toString();
    }

    private static void appendHexByte(byte b, StringBuffer sb) {
        // Masking before the shift keeps negative bytes in range: 0xF3 gives index 15, which is
        // 'f', then 3.
        char c1 = HEX_CHARS[(b & 0xf0) >> 4];
        char c2 = HEX_CHARS[b & 0xf];

        sb.append(c1);
        sb.append(c2);
    }
}
